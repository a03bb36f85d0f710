/*
 * Loads the media accounts bound to one platform and unbinds single accounts. onRefresh fetches
 * the list for platformItem's id, publishes it through mediaListData and ends paging after one
 * request. removeAccountById sends either a pre-check or a real unbind. Its result reaches
 * observers through deleteEventData, and a real unbind is also broadcast on the event bus. If
 * platformItem is unset, a null id is sent.
 */
package com.prilanor.android.homemodule.galdevia.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountItem
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import app.util3.liveDataOf
import app.util3.toFormBodyByString
import app.network.ApiClient
import app.network.ResponseCallback
import service.HuguanMedia
import app.util2.ToastUtil2 as ToastUtil
import java.util.ArrayList

class MediaAccountLisVM : JetPackListViewModel() {


    companion object {
        const val INITIAL_PAGE = 1

    }

    var platformItem: GaldeviaPlatformBeanItem? = null


    private val service = ApiClient.getInstance().create(HuguanMedia::class.java)


    val mediaListData = liveDataOf<List<HGMediaAccountItem>>()

    // first: 1 after a pre-check, 0 after the account was unbound; second: the account id
    val deleteEventData = liveDataOf<Pair<Int, String?>>()

    override fun onRefresh() {
        super.onRefresh()
        async {
            request {
                service.getMediaAccountList(platformItem?.id)
            }
            onSuccess {
                // A null response body is published as an empty list.
                val list = it?.mediaList ?: ArrayList()
                mediaListData.value = list
                loadMoreComplete()
                // Called with true after every refresh, because onLoadMore does nothing and the
                // whole list comes from this single request.
                loadMoreCompleteOrEnd(true)
            }
            onFinish {
                finishRefresh()
            }
        }
    }

    override fun onLoadMore() {
    }

    fun removeAccountById(id: String?, isPreCheck: Boolean) {
        asyncUnbinding({
            service.unbindMediaAccount(
                mutableMapOf(
                    "preCheck" to if (isPreCheck) 1.toString() else "0",
                    "id" to id
                ).toFormBodyByString()
            )
        },
            object : ResponseCallback<Any> {
                override fun onSuccessWithMessage(data: Any?, message: String?) {
                    if (isPreCheck.not()) {
                        LiveEventBus.get("galdevia_media_account_delete", String::class.java).post(id)
                        ToastUtil.show(message)
                    }
                    // For example, a pre-check on id "7" posts (1, "7"), and the real unbind of
                    // that id posts (0, "7").
                    deleteEventData.value = (if (isPreCheck) 1 else 0) to id
                }

                // On error nothing is posted, so observers of deleteEventData see no change.
                override fun onError(code: Int, msg: String?) {}

            })
    }

}
