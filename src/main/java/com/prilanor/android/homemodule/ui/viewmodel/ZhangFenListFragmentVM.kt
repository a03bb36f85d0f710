/*
 * Loads a paged list for a screen: refresh and load-more both go through getHomeListData, which
 * builds request parameters from the stored query settings and calls the task API. Responses fill
 * the shared dataList, which is replaced on refresh and appended on load-more, and notifyLiveData
 * tells the view to redraw. Values set by setQueryParam take effect on the next request.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.api.HomeTaskApi as HomeService
import com.prilanor.android.homemodule.ui.bean.HomeListDataBean
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import app.network.ApiClient
import org.json.JSONObject
import app.util3.liveDataOf

class ZhangFenListFragmentVM : JetPackListViewModel() {

    private val api by lazy {
        ApiClient.getInstance().create(HomeService::class.java)
    }

    val dataList = ArrayList<HomeTaskItem>()
    val notifyLiveData: MutableLiveData<Boolean> = liveDataOf()


    /**
     * sortType starts at 0 and filterType starts at null; a null value is still added to the
     * request parameters.
     */
    private var sortType: Int? = 0
    private var filterType: Int? = null

    private var jsonParams: JSONObject? = null


    override fun onRefresh() {
        super.onRefresh()
        getHomeListData(true)
    }

    override fun onLoadMore() {
        getHomeListData(false)
    }

    private fun getHomeListData(isRefresh: Boolean = false) {
        if (isRefresh) showLoadingDialog()
        // Extra query parameters are copied first, then the fixed ones are set.
        val params = ArrayMap<String, Any?>()
        jsonParams?.let {
            val keys = it.keys()
            keys?.iterator()?.forEach { key ->
                params[key] = jsonParams?.get(key)
            }
        }
        params["sortType"] = sortType
        params["filterType"] = filterType
        // Sends the value that setWp last stored from a response, so each load-more continues from
        // the previous page.
        params["wp"] = getWp()
        async2(
            { api.getFansIncPublishList(params as Map<String, Any>) },
            { code, msg ->
                hintProgress()
                // When a refresh fails, the code only hides the progress indicator and leaves
                // dataList unchanged.
                if (!isRefresh) {
                    loadMoreFail()
                }
            }, { bean: HomeListDataBean? ->
                if (isRefresh) hintProgress()
                bean?.let {
                    setWp(it.wp)
                    if (isRefresh) {
                        // If a refresh returns a null list, the old items are kept and no
                        // notification is posted.
                        it.list?.let { list ->
                            dataList.clear()
                            dataList.addAll(list)
                            notifyLiveData.postValue(true)
                        }
                    } else {
                        it.list?.let { list ->
                            dataList.addAll(list)
                            notifyLiveData.postValue(true)
                        }
                    }
                    // setEnd is still called when the list is null.
                    setEnd(it.isEnd)
                }
            })
    }

    fun setQueryParam(sortType: Int?, filterType: Int?, jsonParams: JSONObject?) {
        this.sortType = sortType
        this.filterType = filterType
        this.jsonParams = jsonParams
    }
}
