package com.prilanor.android.homemodule.ui.viewmodel

import app.api.HomeTaskApi
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import livedata.liveDataOf
import app.network.ApiClient

class DaiHuoTaskListFragmentVM() : JetPackListViewModel() {
    private val api by lazy(ApiLazyInitializer)

    private var queryStatus: Int? = 0
    private var queryType: Int? = 0
    private var querySort: Int? = 0
    var from: Int? = 0

    val dataList = arrayListOf<HomeTaskItem>()
    val notifyLiveData = liveDataOf<Boolean>()

    private fun getHomeListData(isRefresh: Boolean = false) {
        if (isRefresh) {
            showLoadingDialog()
        }

        // Entry point 2 always queries with fixed status and sort values
        if (from == 2) {
            // This runs on every request, so while from is 2 the status and sort given to
            // setQueryParam are replaced each time.
            queryStatus = 5
            querySort = 1
        }
        async2({
            api.getGoodsTaskList(queryStatus, queryType, querySort, wp)
        }, { _, _ ->
            hintProgress()
            // A failed refresh only hides progress. A failed load-more must also end the footer's
            // loading state.
            if (isRefresh.not()) {
                loadMoreFail()
            }
        }, { homeListBean ->
            if (isRefresh) {
                hintProgress()
            }
            if (homeListBean != null) {
                finishRefresh()
                // The next request uses the page number the server returns, not a local increment.
                wp = homeListBean.wp
                if (isRefresh) {
                    // A null taskList leaves dataList as it was and posts nothing, though page and
                    // isNomore still update.
                    homeListBean.taskList?.let {
                        dataList.clear()
                        dataList.addAll(it)
                        notifyLiveData.postValue(true)
                    }

                } else {
                    homeListBean.taskList?.let {
                        dataList.addAll(it)
                        notifyLiveData.postValue(true)

                    }
                }
                loadMoreCompleteOrEnd(homeListBean.isEnd)
            }
        })
    }

    override fun onRefresh() {
        super.onRefresh()
        getHomeListData(true)
    }

    override fun onLoadMore() {
        getHomeListData()

    }

    private object ApiLazyInitializer : () -> HomeTaskApi {
        override fun invoke() = ApiClient.getInstance().create(HomeTaskApi::class.java)
    }

    fun setQueryParam(status: Int?, type: Int?, sort: Int?) {
        queryStatus = status
        queryType = type
        querySort = sort
    }
}
