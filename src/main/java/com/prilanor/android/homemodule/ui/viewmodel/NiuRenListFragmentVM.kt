package com.prilanor.android.homemodule.ui.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.api.HomeTaskApi
import app.network.ApiClient
import com.prilanor.android.homemodule.ui.bean.HomeListDataBean
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem
import com.prilanor.android.ibase.mvvm.JetPackListViewModel

/**
 * The expert task list (`/api/v1/task/hireList/list`): the filter bar's parameters plus the page
 * cursor; a refresh starts again from the first page and replaces the rows, a load-more appends.
 */
class NiuRenListFragmentVM : JetPackListViewModel() {

    private val api by lazy { ApiClient.getInstance().create(HomeTaskApi::class.java) }

    val dataList = ArrayList<HomeTaskItem>()
    val notifyLiveData = MutableLiveData<Boolean>()

    private var params: Map<String, String> = emptyMap()

    /** Kept for the next refresh or load-more. */
    fun setQueryParam(params: Map<String, String>) {
        this.params = params
    }

    override fun onRefresh() {
        setWp("")
        getListData(true)
    }

    override fun onLoadMore() {
        getListData(false)
    }

    private fun getListData(isRefresh: Boolean) {
        if (isRefresh) showLoadingDialog()
        val map = ArrayMap<String, String>()
        map.putAll(params)
        getWp()?.takeIf { it.isNotEmpty() }?.let { map["wp"] = it }
        async2({ api.getHireListPage(map) }, { _, _ ->
            hintProgress()
            if (!isRefresh) loadMoreFail()
        }) { bean: HomeListDataBean? ->
            if (isRefresh) hintProgress()
            bean?.let {
                setWp(it.wp)
                it.list?.let { list ->
                    if (isRefresh) dataList.clear()
                    dataList.addAll(list)
                    notifyLiveData.postValue(true)
                }
                setEnd(it.isEnd)
            }
        }
    }
}
