/*
 * Loads a paged list of goods, either a ranked category list or a keyword search chosen by
 * dataType, and merges the results into dataList. Refresh and load-more both go through loadData,
 * which sends the wp cursor and then stores the one the response returns, so pages follow in order
 * after a refresh. The view learns the outcome from the state codes posted to notifyLiveData, and
 * loadingEvent is set true and then false only around refresh requests.
 */
package com.prilanor.android.homemodule.selfbuy.vm

import app.network.ApiClient
import app.util3.liveDataOf
import com.prilanor.android.homemodule.selfbuy.SelfBuyService
import com.prilanor.android.homemodule.ui.bean.GoodDetailBean
import com.prilanor.android.homemodule.ui.bean.SelfBuyGoodListBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel

class SelfBuyListFragmentVM : JetPackListViewModel() {
    companion object {
        // States posted to notifyLiveData
        const val STATE_EMPTY = -1
        const val STATE_REFRESH = 1
        const val STATE_LOAD_MORE = 2
    }

    private val serviceDelegate = lazy {
        ApiClient.getInstance().create(SelfBuyService::class.java)
    }

    private val service
        get() = serviceDelegate.value

    var dataType: Int? = null

    var categoryCid: Long = 0

    var sortType: Int = 0

    var ranktype: Int = 0

    var orderType: Int = 1

    var hc: Int = 1

    var keyword: String = ""

    val dataList: MutableList<GoodDetailBean> = mutableListOf()

    val notifyLiveData = liveDataOf<Int>()
    val loadingEvent = liveDataOf<Boolean>()


    override fun onRefresh() {
        super.onRefresh()
        loadData(true)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            loadingEvent.value = true
        }
        async<SelfBuyGoodListBean> {
            request {
                // Any dataType other than GOOD_LIST's 1, including null, falls through to
                // searchGoods.
                if (dataType == DataType.GOOD_LIST.type) service.goodList(
                    ranktype,
                    categoryCid,
                    wp
                ) else service.searchGoods(
                    keyword,
                    orderType,
                    sortType,
                    hc,
                    wp
                )
            }

            onSuccess {
                it?.let {
                    // The response's wp replaces the paging cursor, so the next page request sends it back.
                    wp = it.wp.toString()
                    // A refresh clears the old items only when the response carries an entities
                    // list, so a body with null entities leaves them in place.
                    it.entities?.let { list ->
                        if (isRefresh) {
                            dataList.clear()
                        }
                        // Items already in the list, compared with equals, are skipped; a page of
                        // 10 that repeats 2 earlier items grows dataList by 8.
                        for (temp in list) {
                            if (!dataList.contains(temp)) dataList.add(temp)
                        }
                    }
                    if (dataList.isNotEmpty()) {
                        notifyLiveData.postValue(if (!isRefresh) STATE_LOAD_MORE else STATE_REFRESH)
                        loadMoreCompleteOrEnd(it.isEnd)
                    }
                }


                // This also runs when the body is null, so a refresh that yields nothing still
                // ends in STATE_EMPTY.
                if (dataList.isEmpty()) {
                    notifyLiveData.postValue(STATE_EMPTY)
                }
                if (isRefresh) {
                    loadingEvent.value = false
                }
            }
            // A failed refresh empties the list and shows the empty state, while a failed page
            // keeps the loaded items and calls loadMoreFail.
            onError { code, msg ->
                if (isRefresh) {
                    dataList.clear()
                    notifyLiveData.postValue(STATE_EMPTY)
                    loadingEvent.value = false
                } else loadMoreFail()
            }
        }

    }


    enum class RankType(val type: Int) {
        NOW_TIME(1),
        ALL_DAY(2),
        MONTH(3)
    }

    enum class DataType(val type: Int) {
        GOOD_LIST(1),
        SEARCH_LIST(2)
    }
}
