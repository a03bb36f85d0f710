/*
 * Loads a paged, filtered joined list from GaldeviaHallService and publishes each page to one of
 * two LiveData streams. The inherited wp cursor picks the stream: when it is null or empty the
 * response goes to refreshData, otherwise to loadMoreData, and each accepted response stores the
 * next cursor. The three filter fields are read when a request starts and compared again when it
 * returns, so callers should change them before triggering onRefresh.
 */
package com.prilanor.android.homemodule.galdevia.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import app.util2.Logger
import app.util3.liveDataOf
import com.prilanor.android.homemodule.galdevia.service.GaldeviaHallService
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallBean
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallItemBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel

class MyGaldeviaListFgVM : JetPackListViewModel() {

    /**
     * Receives pages fetched with a non-empty cursor, while refreshData receives the first page.
     */
    val loadMoreData: MutableLiveData<List<GaldeviaMallItemBean>?> = liveDataOf()
    val refreshData: MutableLiveData<List<GaldeviaMallItemBean>?> = liveDataOf()

    /**
     * These filters are sent with every request and rechecked in paramsChanged when it completes.
     */
    var orderValue = 1
    var selectType = 0
    var sortType = 1

    // True when the filters changed while the request was in flight, so its result is dropped
    private fun paramsChanged(selT: Int, ordV: Int, sorT: Int): Boolean {
        return !(selT == selectType && ordV == orderValue && sorT == sortType)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Runs after super.onRefresh(), so wp is read in the state super leaves it.
        getGaldeviaJoinedList(selectType, orderValue, sortType)
    }

    override fun onLoadMore() {
        getGaldeviaJoinedList(selectType, orderValue, sortType)
    }

    fun getGaldeviaJoinedList(
            selectedType: Int,
            orderValue: Int,
            sortType: Int
    ) {
        Logger.debug(
                "@@API",
                "开始请求:(${selectedType},${orderValue},${sortType}),(${selectType},${this.orderValue},${this.sortType})"
        )
        // No page cursor yet means this is the first page
        val isRefresh = wp.isNullOrEmpty()
        async<GaldeviaMallBean> {
            request {
                api.getJoinedList(
                        selectedType,
                        orderValue,
                        sortType,
                        wp
                )
            }
            onSuccess { bean ->

                Logger.debug(
                        "@@API",
                        "请求成功:(${selectedType},${orderValue},${sortType}),(${selectType},${this@MyGaldeviaListFgVM.orderValue},${this@MyGaldeviaListFgVM.sortType})"
                )

                // A stale response leaves wp and isEnd untouched and skips finishRefresh and
                // loadMoreCompleteOrEnd.
                if (paramsChanged(selectedType, orderValue, sortType)) return@onSuccess

                if (isRefresh) {
                    refreshData.value = bean?.list
                    wp = bean?.wp
                    // Only a value of exactly 1 ends paging, so a null bean or an isEnd of 0
                    // leaves more pages available.
                    isEnd = bean?.isEnd == 1
                } else {
                    loadMoreData.value = bean?.list
                    wp = bean?.wp
                    isEnd = bean?.isEnd == 1
                }
                finishRefresh()
                loadMoreCompleteOrEnd(isEnd)
            }
            // On failure the cursor and isEnd keep their previous values, so the same page is
            // requested again on retry.
            onError { _, _ -> finishRefresh();loadMoreCompleteOrEnd(isEnd) }
        }
    }

    /**
     * Created on the first request and reused for later ones.
     */
    private val api: GaldeviaHallService by lazy {
        ApiClient.getInstance().create(GaldeviaHallService::class.java)
    }
}
