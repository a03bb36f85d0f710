package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.homemodule.service.HomeService
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import livedata.liveDataOf
import app.network.ApiClient

/**
 * Paged task list; currentWp and updateWp carry the page cursor between requests.
 */
class YinLiuTaskListFragmentVM : JetPackListViewModel() {

    private val api: HomeService by lazy { ApiClient.getInstance().create(HomeService::class.java) }

    private var filterType :Int? = 0
    private var sortType :Int? = 0
    private var keyWorld : String? = null

    val dataList = arrayListOf<HomeTaskItem>()

    val notifyLiveData: MutableLiveData<Boolean> = liveDataOf()


    override fun onRefresh() {
        super.onRefresh()
        getHomeListData(true)
    }

    override fun onLoadMore() {
        getHomeListData()
    }


    // the first argument is stored in filterType, the second in sortType
    fun setQueryParam(sortType: Int?, filterType: Int?, keyWorld: String? = null) {
        this.filterType = sortType
        this.sortType = filterType
        this.keyWorld = keyWorld
    }



    private fun getHomeListData(isRefresh: Boolean = false) {
        if (isRefresh) {
            showLoadingDialog()
        }
        async2({
            api.getFlowTaskList(
                filterType,
                keyWorld,
                sortType,
                wp
            )
        }, onError = { _, _ ->
            hintProgress()
            if (!isRefresh) {
                // Only a failed page append is marked on the footer; a failed refresh just hides
                // progress.
                loadMoreFail()
            }
        }, onSuccess = {
            if (isRefresh) {
                hintProgress()
            }
            it?.let { bean ->
                finishRefresh()
                wp = bean.wp
                if (isRefresh) {
                    // A null list leaves dataList as it was and posts no notification.
                    bean.list?.let { list ->
                        dataList.clear()
                        dataList.addAll(list)
                        notifyLiveData.postValue(true)
                    }
                } else {
                    bean.list?.let { list ->
                        dataList.addAll(list)
                        notifyLiveData.postValue(true)
                    }
                }
                // Applied whenever a body arrives, even if its list was null.
                loadMoreCompleteOrEnd(bean.isEnd)

            }
        })
    }

}
