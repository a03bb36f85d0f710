package com.prilanor.android.homemodule.ui.viewmodel

import com.prilanor.android.homemodule.service.HomeService
import app.network.ApiClient
import util.liveDataOf
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.ibase.mvvm.JetPackListViewModel

class HomeTaskListV1FragmentVM : JetPackListViewModel() {
    private val api by lazy { ApiClient.getInstance().create(HomeService::class.java) }

    override fun onRefresh() {
        super.onRefresh()
        getHomeListData(true)
    }

    override fun onLoadMore() {
        getHomeListData()
    }

    val dataList = arrayListOf<HomeTaskItem>()
    val notifyLiveData = liveDataOf<Boolean> ()
    private fun getHomeListData(isRefresh: Boolean = false) {
        if(isRefresh) {
            showLoadingDialog()
        }
        // wp from the previous response is sent as the page cursor. On failure only load-more
        // reports a load error.
        async2({ api.getTaskHallList(wp)}, { code, err ->
            hintProgress()
            if (!isRefresh) {
                loadMoreFail()
            }
        }, {
            if(isRefresh) {
                hintProgress()
            }
            it?.let {
                finishRefresh()
                wp = it.wp
                // Refresh replaces the list and load-more appends. A null taskList keeps the old
                // items and posts no update.
                if (isRefresh) {
                    it.taskList?.let {
                        dataList.clear()
                        dataList.addAll(it)
                        notifyLiveData.postValue(true)
                    }
                } else {
                    it.taskList?.let {
                        dataList.addAll(it)
                        notifyLiveData.postValue(true)
                    }
                }
                // Runs even when taskList is null.
                loadMoreCompleteOrEnd(it.isEnd)
            }
        })
    }

}
