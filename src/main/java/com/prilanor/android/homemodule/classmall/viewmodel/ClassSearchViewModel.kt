/*
 * Backs a course search screen with three things: a paged list of star recommendations, a local
 * search history kept in MMKV, and keyword suggestions. Refresh and load-more both go through
 * recommend, which sends the shared paging cursor wp to getStarRecommend and saves the returned wp
 * for the next page. Results go into recommendList, and notifyLiveData tells observers to redraw.
 * The history methods read the whole stored list, change it, save it back under one key and push
 * it to classMallHistoryList.
 */
package com.prilanor.android.homemodule.classmall.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.util2.MmkvStore
import app.util3.liveDataOf
import app.course.CourseApi
import com.prilanor.android.homemodule.ui.bean.ClassMallHistoryListWrap
import com.prilanor.android.homemodule.ui.bean.RecommendClassBean
import com.prilanor.android.homemodule.ui.bean.RecommendListBean
import com.prilanor.android.homemodule.ui.bean.SearchRecommendBean
import com.prilanor.android.homemodule.ui.bean.SearchRecommendListBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClassSearchViewModel : JetPackListViewModel() {

    //课程搜索相关
    private val api: CourseApi by lazy {
        ApiClient.getInstance().create(CourseApi::class.java)
    }

    /**
     * Holds the latest suggestion request so that a newer keyword can cancel it before launching
     * its own.
     */
    private var searchResultScope: Job? = null

    /**
     * Changes to this plain list are announced through notifyLiveData, not by the list itself.
     */
    val recommendList = ArrayList<RecommendClassBean>()
    val classMallHistoryList: MutableLiveData<List<String>> = liveDataOf()
    val searchRecommendList = liveDataOf<List<SearchRecommendBean>>()

    override fun onRefresh() {
        super.onRefresh()
        recommend(true)
    }

    override fun onLoadMore() {
        recommend(false)
    }

    /**
     * On failure, a refresh shows the empty view and a load-more reports failure. On success, wp
     * always advances, a refresh replaces the list and a load-more appends to it. A null list
     * changes nothing and posts nothing, but isEnd == 1 still marks the last page.
     */
    private fun recommend(isRefresh: Boolean = false) {
        async2(
            {
                api.getStarRecommend(wp)
            },
            { _, _ ->
                if (isRefresh) {
                    showEmptyView()
                } else {
                    loadMoreFail()
                }
            },
            { response: RecommendListBean? ->
                response?.let {
                    wp = it.wp
                    if (isRefresh) {
                        it.list?.let { list ->
                            recommendList.clear()
                            recommendList.addAll(list)
                            notifyLiveData.postValue(true)
                        }
                    } else {
                        it.list?.let { list ->
                            recommendList.addAll(list)
                            notifyLiveData.postValue(true)
                        }
                    }
                    loadMoreCompleteOrEnd(it.isEnd == 1)
                }
            }
        )
    }

    val notifyLiveData = liveDataOf<Boolean>()

    /**
     * Sends the same request as recommend, but also closes the loading dialog on both outcomes. On
     * failure it shows the empty view only when this is not a refresh.
     */
    private fun searchResult(isRefresh: Boolean = false) {
        if (isRefresh) {
            postViewModelEvent()
        }
        async2(
            {
                api.getStarRecommend(wp)
            },
            { _, _ ->
                dismissLoadingDialog()
                if (!isRefresh) {
                    showEmptyView()
                }
            },
            { response: RecommendListBean? ->
                dismissLoadingDialog()
                response?.let {
                    wp = it.wp
                    if (isRefresh) {
                        it.list?.let { list ->
                            recommendList.clear()
                            recommendList.addAll(list)
                            notifyLiveData.postValue(true)
                        }
                    } else {
                        it.list?.let { list ->
                            recommendList.addAll(list)
                            notifyLiveData.postValue(true)
                        }
                    }
                    loadMoreCompleteOrEnd(it.isEnd == 1)
                }
            }
        )
    }

    /**
     * Returns null when nothing is stored under the key or the stored wrapper has no history.
     */
    fun findHistoryLocal(): List<String>? {
        return MmkvStore.instance.getObject(
            "class_search_history",
            ClassMallHistoryListWrap::class.java
        )?.history
    }

    /**
     * 通知界面刷新历史记录
     */
    fun getHistoryList() {
        // Assigning value directly means this must run on the main thread.
        classMallHistoryList.value = findHistoryLocal()
    }

    fun insertLocal(item: String) {
        // Null when no history is saved or the stored list is not an ArrayList; in both cases the
        // history restarts with just this item.
        val list = findHistoryLocal() as? ArrayList<String>
        if (list == null) {
            val history = ArrayList<String>()
            history.add(item)
            putLocalSearchClass(history)
            return
        }
        // 新的搜索词添加到第一位，最多保留5条
        val position = list.indexOf(item)
        // Example: [a,b,c,d,e] plus new f keeps the first four and gives [f,a,b,c,d]. Re-searching
        // c in [a,b,c] moves it to the front, giving [c,a,b].
        if (position < 0) {
            val historyList: ArrayList<String>
            if (list.size > 4) {
                historyList = list.take(4) as ArrayList<String>
                historyList.add(0, item)
                putLocalSearchClass(historyList)
            } else {
                list.add(0, item)
                putLocalSearchClass(list)
            }
        } else {
            list.removeAt(position)
            list.add(0, item)
            putLocalSearchClass(list)
        }
    }

    /**
     * 历史记录Item删除事件回调
     *
     * @param text 要删除的历史搜索词
     */
    fun onItemDelete(text: String) {
        val list = findHistoryLocal() as? ArrayList<String>
        list?.remove(text)
        // If no list was found, a wrapper with a null history is saved and observers are not
        // notified.
        putLocalSearchClass(list)
    }

    private fun putLocalSearchClass(history: ArrayList<String>?) {
        val wrap = ClassMallHistoryListWrap()
        wrap.history = history
        MmkvStore.instance.putObject("class_search_history", wrap)
        // Observers are updated only when there is a list to show.
        history?.let {
            classMallHistoryList.value = history
        }
    }

    /**
     * 搜索推荐词
     * @param keyWord 搜索的关键词
     */
    fun searchRecommendResult(keyWord: String) {
        searchResultScope?.cancel()
        searchResultScope = viewModelScope.launch {
            // A null response or list leaves the previous suggestions on screen.
            NetCoroutine.async(
                this,
                { api.getSearchRecommend(keyWord) },
                false,
                onSuccess = { response: SearchRecommendListBean? ->
                    response?.list?.let {
                        searchRecommendList.value = it
                    }
                }
            )
        }
    }
}
