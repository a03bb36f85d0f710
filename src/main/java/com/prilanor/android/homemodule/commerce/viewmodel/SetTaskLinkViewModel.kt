/*
 * Loads a goods detail for a URL and exposes it through LiveData, sending three server error codes
 * to a separate invalid-notice stream and any other code to a toast. The string fields only hold
 * page state that callers read and write. getGoodsDetail is the only network call here, and its
 * ResponseCallback dismisses the loading dialog on success or on an error that carries data.
 */
package com.prilanor.android.homemodule.commerce.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.homemodule.commerce.service.CommerceService
import com.prilanor.android.homemodule.ui.bean.CommerceGoodsDetail
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.util3.liveDataOf
import app.network.ApiClient
import app.network.ResponseCallback
import app.util2.ToastUtil2 as ToastUtil

class SetTaskLinkViewModel : JetPackBaseViewModel() {
    private val api by lazy { ApiClient.getInstance().create(CommerceService::class.java) }

    var goodsUrl: String? = ""
    var jumpUrl: String? = ""

    var taskTitle: String? = ""
    var taskSubtitle: String? = ""

    /**
     * Java callers read this as getGoodsDetailLive(); on success it receives the response data,
     * which can be null.
     */
    @get:JvmName("getGoodsDetailLive")
    var goodsDetail: MutableLiveData<CommerceGoodsDetail> = liveDataOf()

    /**
     * Java callers read this as getInvalidNotice(); it pairs the error code with the server
     * message, so a 40001 response whose detail has msg set emits Pair(40001, msg).
     */
    @get:JvmName("getInvalidNotice")
    var getGoodsDetailInvalid: MutableLiveData<Pair<Int, String>> = liveDataOf()

    var goodsAddNotice: String = ""
    var goodsFeeNotice: String = ""

    /**
     * Java callers call this as loadGoodsDetail(url).
     */
    @JvmName("loadGoodsDetail")
    fun getGoodsDetail(url: String) {
        postViewModelEvent()
        async5({ this@SetTaskLinkViewModel.api.getGoodsDetail(url) }, false,
            object : ResponseCallback<CommerceGoodsDetail> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onSuccessWithMessage(data: CommerceGoodsDetail?, message: String?) {
                    dismissLoadingDialog()
                    goodsDetail.value = data
                }

                override fun onErrorWithData(
                    code: Int,
                    error: String?,
                    data: CommerceGoodsDetail?
                ) {
                    super.onErrorWithData(code, error, data)
                    dismissLoadingDialog()
                    // These codes carry a message in the returned detail instead of a toast
                    when (code) {
                        // For 40000, 40001 and 40002, nothing is posted and no toast is shown if
                        // data or its msg is null.
                        40000 -> {
                            data?.msg?.let { getGoodsDetailInvalid.value = Pair(code, it) }
                        }
                        40001, 40002 -> {
                            data?.msg?.let { getGoodsDetailInvalid.value = Pair(code, it) }
                        }
                        else -> ToastUtil.show(error)
                    }
                }

                override fun onError(code: Int, error: String?) {}
            })
    }
}
