/*
 * Fetches pages of hall items from the service, filtered by order, sort and platform. onRefresh
 * and onLoadMore both call getGaldeviaList with the stored filters. A reply that arrives after the
 * filters have changed is discarded. Otherwise its list goes to refreshData if wp was null or
 * empty when the request was sent, and to loadMoreData if not, and wp and isEnd are then taken
 * from the reply.
 */
package com.prilanor.android.homemodule.galdevia.viewmodel

import app.network.ApiClient
import app.util3.liveDataOf
import com.prilanor.android.homemodule.galdevia.service.GaldeviaHallService
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallItemBean
import com.prilanor.android.ibase.mvvm.JetPackListViewModel

class GaldeviaHallListFgVM : JetPackListViewModel() {
    private val api by lazy { ApiClient.getInstance().create(GaldeviaHallService::class.java) }

    val loadMoreData = liveDataOf<List<GaldeviaMallItemBean>?>()
    val loopData = liveDataOf<List<GaldeviaMallItemBean>?>()
    val refreshData = liveDataOf<List<GaldeviaMallItemBean>?>()
    var platformId: Int = 0
    var orderType: Int = 2
    var sortType: Int = 1
    override fun onRefresh() {
        super.onRefresh()
        getGaldeviaList(orderType, sortType, platformId)
    }

    override fun onLoadMore() {
        getGaldeviaList(orderType, sortType, platformId)
    }

    // A result is stale when the filters changed after its request was sent.
    private fun needDropResult(orT: Int, sorT: Int, plaId: Int): Boolean {
        return orT != this.orderType ||
                sorT != this.sortType ||
                plaId != this.platformId
    }

    fun getGaldeviaList(orderType: Int, sortType: Int, platformId: Int) {
        // This is read before the request because the success block overwrites wp.
        val keywordEmpty = wp.isNullOrEmpty()
        async {
            request { api.getGaldeviaList(orderType, sortType, platformId, wp) }
            onSuccess {
                // Example: a request is sent with orderType 2, then orderType is set to 1 before
                // the reply comes back, so the reply is ignored.
                if (needDropResult(orderType, sortType, platformId)) return@onSuccess
                if (keywordEmpty) {
                    refreshData.value = it?.list
                    wp = it?.wp
                    isEnd = it?.isEnd == 1
                } else {
                    loadMoreData.value = it?.list
                    wp = it?.wp
                    isEnd = it?.isEnd == 1

                }
                finishRefresh()
                loadMoreCompleteOrEnd(isEnd)

            }
            // On failure, wp and isEnd keep their old values.
            onError { _, _ -> finishRefresh();loadMoreCompleteOrEnd(isEnd) }
            onEmpty {
            }
        }
    }
}
