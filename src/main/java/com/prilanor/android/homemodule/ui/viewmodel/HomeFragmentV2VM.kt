/*
 * Holds the home screen's data, fetching the header data, task list, publish-page info and
 * campaign popup from network APIs and exposing each result through LiveData for observers. A
 * refresh calls testPageData, which requests the header data and, without waiting for it, the task
 * list using the stored sortType. Loading indicators are closed on both the success and error
 * callbacks, so a failed request does not leave them showing.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.util.Log
import androidx.collection.ArrayMap
import app.diversion.UserLocalCache
import com.prilanor.android.common.bean.CampaignChargeBean
import service.CommonService
import app.api.HomeTaskApi as HomeService
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2
import com.prilanor.android.homemodule.ui.bean.HomePublishInitBean
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.homemodule.view.HomeFilterBar
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel.JetPackEvent
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import app.util3.liveDataOf
import app.network.ApiClient

class HomeFragmentV2VM : JetPackListViewModel() {

    /**
     * Both API clients are created on first use and reused afterwards.
     */
    private val api by lazy { ApiClient.getInstance().create(HomeService::class.java) }

    private val apiCommon by lazy { ApiClient.getInstance().create(CommonService::class.java) }

    val homeData = liveDataOf<HomeDataBeanV2>()

    val homeMultiListData = liveDataOf<List<HomeTaskItem>>()

    val publishInitData = liveDataOf<HomePublishInitBean>()

    val campaignChargeBean = liveDataOf<CampaignChargeBean>()

    var bannerPosition = 0

    /**
     * Looks up the filter bar's default type in its type map and falls back to 0 when no entry is
     * found.
     */
    private var sortType = (HomeFilterBar.getTypeMap().value as Map<*, *>)[HomeFilterBar.getDefaultType()] as Int? ?: 0//默认是0

    private var needList = 0

    private var keyWorld :String? = null

    private var needFansTask = 0

    var tabPosition = 0 // 选择哪个tab

    private var isRefreshError = false

    var homePosition = 0 // home当前选择在哪个tab


    /**
     * 设置投稿tab
     */
    fun getTouGaoData() {
        async2({
            apiCommon.fetchHomeSettingInfo(0)
        }, { _, _ ->
        }) {
            // Only a non-null newestTaskId is cached and used to refresh the tab, and the error
            // callback ignores failures.
            if (it?.newestTaskId != null) {
                Log.i("tougao_tag","homefragment newestTaskId :  ${it?.newestTaskId}")
                UserLocalCache.addTaskId(it?.newestTaskId)
                UserLocalCache.tryRefreshTougaoTab(null, it?.newestTaskId, false)
            }


        }
    }

    fun loadCampaignChargeInfo() {
        async8(false) {
            request { api.getHomePopup() }
            onSuccess {
                campaignChargeBean.value = it
            }
            // Setting null on failure tells observers there is no popup to show.
            onError { _, _ ->
                campaignChargeBean.value = null
            }
        }

    }

    fun testPageData() {
        async2({
            api.getHomeData()
        }, { _, _ ->
            finishRefresh()
        }) {
            // finishRefresh runs on both paths so the refresh indicator stops, but the empty view
            // is hidden only when a body arrived.
            finishRefresh()
            it?.let {
                postJetPackEvent(JetPackEvent(HIDE_EMPTY_TAG, null))
                homeData.value = it
            }
        }


        // Uses filterType 0 and no keyword.
        getHomeListData(sortType, 0, null)
    }

    override fun onRefresh() {
        super.onRefresh()
        testPageData()
    }


    fun loadPublishInitData() {
        async7({
            api.getFansIncPublishPageInfo()
        }) {
            publishInitData.value = it
        }
    }

    /**
     * 获取tab列表数据
     */
    fun getHomeListData(sortType: Int, filterType: Int?, keyWorld: String? = null) {
        showLoadingDialog()
        val u = ArrayMap<String, String>()
        u["sortType"] = sortType.toString()
        // A null filterType is sent as the text "null", because toString is called on the nullable
        // value.
        u["filterType"] = filterType.toString()
        keyWorld?.let { u["keyword"] = it }
        u["wp"] = getWp()
        async2({
            api.getContributeList(u)
        }, { _, _ ->
            hintProgress()
        }) {
            // Closes the dialog opened by showLoadingDialog, and a null body or list keeps the
            // previous list in homeMultiListData.
            hintProgress()
            it?.let {
                it.submitListTask?.let {
                    homeMultiListData.value = it
                }
            }
        }
    }

    override fun onLoadMore() {

    }

    companion object {
        /**
         * Tag for the event that tells the view to hide its empty state.
         */
        const val HIDE_EMPTY_TAG = "HomeFragmentV2VM_hide_empty"
        var lastKeyword: String? = null
            private set
    }

}
