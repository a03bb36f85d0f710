/*
 * Loads a paged list of HomeTaskItem from the contribute-list endpoint, merging caller-supplied
 * JSON with the stored sort, filter and keyword values into one string map. setQueryParam should
 * run first, because onRefresh and onLoadMore reuse the isCurTab and jsonParams it stores. A
 * refresh clears the wp cursor and replaces dataList, while load-more appends to it; both post
 * true to notifyLiveData when rows arrive. Each successful response also hands its newest task id
 * to UserLocalCache.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.util.Log
import androidx.collection.ArrayMap
import app.api.HomeTaskApi as HomeService
import app.core.AppConfig
import app.diversion.UserLocalCache
import app.network.ApiClient
import app.util3.liveDataOf
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import org.json.JSONObject

class HomeTaskListFragmentVM : JetPackListViewModel() {
    private val api by lazy { ApiClient.getInstance().create(HomeService::class.java) }

    override fun onRefresh() {
        super.onRefresh()
        // Passes the stored isCurTab and jsonParams, so values set through setQueryParam apply to
        // every refresh.
        getHomeListData(true, isCurTab, jsonParams)
    }

    override fun onLoadMore() {
        getHomeListData(false, isCurTab, jsonParams)
    }

    private var sortType:Int? = 0
    private var filterType:Int? = 0
    private var keyWorld:String? = null
    var isUseKeyWord = false
    var isCurTab = false
    /**
     * This only stores values and sends no request, so a refresh or load-more must follow for new
     * filters to apply.
     */
    fun setQueryParam(
        sortType:Int?,
        filterType: Int?,
        keyWorld: String?=null,
        isCurTab :Boolean,
        jsonParams: JSONObject?
    ) {
        this.sortType = sortType
        this.keyWorld = keyWorld
        this.filterType = filterType
        this.isCurTab = isCurTab
        this.jsonParams = jsonParams
    }

    val dataList = arrayListOf<HomeTaskItem>()
    val notifyLiveData = liveDataOf<Boolean> ()
    var jsonParams:JSONObject? = null
    fun getHomeListData(isRefresh: Boolean = false, isCurTab:Boolean = false, jsonParams: JSONObject?) {
        if(isRefresh) {
            // Clearing the cursor makes this request start from the first page.
            wp = ""
            showLoadingDialog()
        }

        val map = ArrayMap<String, String>()
        // Every key in jsonParams is copied as a string, and a sortType or filterType key in it is
        // overwritten just below.
        jsonParams?.let {
            it.keys()?.forEach { key ->
                map[key] = it[key].toString()
            }
        }
        // A null sortType or filterType is sent as the text "null".
        map["sortType"] = sortType.toString()
        map["filterType"] = filterType.toString()

        keyWorld?.let {
            map["keyword"] = it
        }
        wp?.let { map["wp"] = it }
        if(AppConfig.DEBUG) {
            Log.d("@xx_tougao","投稿参数")
            map.forEach { Log.d("@xx_tougao", "key=${it.key}   value=${it.value}") }
        }
        async2({ api.getContributeList(map)}, { code, err ->
            hintProgress()
            // Only a failed load-more reports loadMoreFail; a failed refresh just hides the
            // progress indicator.
            if (!isRefresh) {
                loadMoreFail()
            }
        }, {
            if(isRefresh) {
                hintProgress()
            }
            it?.let {
                finishRefresh()
                // Stores the server's cursor, which the next load-more sends as wp.
                wp = it.wp
                if (isRefresh) {
                    // A null submitListTask leaves dataList as it was and posts nothing.
                    it.submitListTask?.let {
                        dataList.clear()
                        dataList.addAll(it)
                        notifyLiveData.postValue(true)
                    }
                } else {
                    it.submitListTask?.let {
                        dataList.addAll(it)
                        notifyLiveData.postValue(true)
                    }
                }
                // The isEnd flag decides whether paging may continue.
                loadMoreCompleteOrEnd(it.isEnd)
                Log.i("tougao_tag",""+isCurTab+" tougao fragment newestTaskId :  "+it.newestTaskId)
                // The newest task id goes to the cache, along with whether this is the current
                // tab.
                UserLocalCache.addTaskId(it.newestTaskId)
                UserLocalCache.tryRefreshTougaoTab(null,it.newestTaskId, isCurTab)
            }
        })
    }


}
