/*
 * Pages through integrity detail records for the month given by setMonth and keeps them in one
 * shared list. onRefresh replaces the list and onLoadMore appends to it. Each successful response
 * passes its wp to setWp, and the next request reads wp back. notifyLiveData tells observers the
 * list changed, and the list-state calls mark whether more pages remain.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.HonestyApi
import app.network.ApiClient
import app.util3.liveDataOf
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel

class IntegrityDetailListFragmentVM : JetPackListViewModel() {

    /**
     * The getter hands out this same instance, so holders see each clear and add without getting a
     * copy.
     */
    private val integrityDetailList = ArrayList<IntegrityDetailBean>()
    private val notifyLiveData = liveDataOf<Boolean>()
    /**
     * Read when each request runs, so setMonth takes effect from the next refresh or load-more.
     */
    private var month = ""
    private val apiLazy = lazy {
        ApiClient.getInstance().create(HonestyApi::class.java)
    }

    // Loads a page of details; a refresh replaces the list, otherwise the page is appended.
    private fun loadList(isRefresh: Boolean) {
        async2({
            val month = month
            val useToken = wp
            // A null wp is sent as an empty string rather than null.
            apiService.getDetailList(month, if (useToken == null) "" else useToken)
        }, { _, _ ->
            if (isRefresh) {
                finishRefresh()
            } else {
                loadMoreFail()
            }
        }, {
            // This is called after load-more successes as well.
            finishRefresh()
            it?.let {
                setWp(it.wp)
                if (isRefresh) {
                    // If list is null, the old items stay and no change is signalled.
                    it.list?.run {
                        integrityDetailList.clear()
                        integrityDetailList.addAll(this)
                        // postValue may merge rapid posts into one delivery.
                        notifyLiveData.postValue(true)
                    }
                } else {
                    it.list?.run {
                        integrityDetailList.addAll(this)
                        notifyLiveData.postValue(true)
                    }
                }
                // The end state comes from isEnd even when the page had no list.
                loadMoreCompleteOrEnd(it.isEnd)
            }
        })
    }


    override fun onRefresh() {
        super.onRefresh()
        loadList(true)
    }

    override fun onLoadMore() {
        loadList(false)
    }

    val apiService
        get() = apiLazy.value

    fun getIntegrityDetailList(): ArrayList<IntegrityDetailBean> {
        return integrityDetailList
    }

    fun getNotifyLiveData(): MutableLiveData<Boolean> {
        return notifyLiveData
    }

    fun getMonth(): String {
        return month
    }

    fun setMonth(month: String) {
        this.month = month
    }

}
