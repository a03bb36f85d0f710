/*
 * Drives an order confirmation screen: each method runs a network call through the base class
 * async helper and posts the result into a LiveData field that the screen observes. The confirm
 * list and submit calls show a progress indicator first and dismiss it on both failure and
 * success. The exchange info and coin exchange calls run without the indicator; a failed coin
 * exchange shows a toast.
 */
package com.prilanor.android.homemodule.classmall.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.common.bean.ExchangeInitInfoCommon
import com.prilanor.android.homemodule.ui.bean.ConfirmListBean
import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.course.CourseApi
import app.network.ApiClient
import service.CommonService
import app.util2.ToastUtil2
import app.util3.liveDataOf
import app.util3.toFormBody

class OrderConfirmViewModel : JetPackBaseViewModel() {
    var preOrderNo = ""
    val confirmListBean: MutableLiveData<ConfirmListBean?> = liveDataOf()
    val submitOrderBean: MutableLiveData<SubmitOrderBean?> = liveDataOf()
    /**
     * Pairs the fetched exchange info with the string passed to getInitData, so observers receive
     * both in one update.
     */
    var initData: MutableLiveData<Pair<ExchangeInitInfoCommon?, String>> = liveDataOf()
    var successGetCoinData: MutableLiveData<Boolean> = liveDataOf()

    /**
     * Created on first use and reused by the confirm list and submit calls; the other calls build
     * a CommonService on every call.
     */
    private val api by lazy { ApiClient.getInstance().create(CourseApi::class.java) }


    fun getConfirmList(preOrderNo: String) {
        showProgress()
        async({
            api.getOrderConfirm(preOrderNo)
        }, { _, _ ->
            dismissLoadingDialog()
        }, {
            dismissLoadingDialog()
            confirmListBean.value = it
        })
    }

    fun getInitData(data: String) {
        async(
            { ApiClient.getInstance().create(CommonService::class.java).getExchangeInfo(2) },
            onSuccess = {
                initData.value = it to data
            }
        )
    }


    /**
     * 提交订单
     */
    fun submit(preOrderNo: String, type: Int) {
        // The fields are sent as a form body, and type goes as its decimal string, so 3 is sent as
        // "3".
        val u = hashMapOf<String, String>().also {
            it["preOrderNo"] = preOrderNo
            it["type"] = type.toString()
        }
        showProgress()
        async({
            api.submitOrder(u.toFormBody())
        }, { _, _ ->
            dismissLoadingDialog()
        }, {
            dismissLoadingDialog()
            submitOrderBean.value = it
        })
    }

    fun getQbCoin(coin: String, rate: Double) {
        async(
            {
                ApiClient.getInstance().create(CommonService::class.java)
                    .exchangeCoin(coin, rate)
            },
            { _, _ ->
                ToastUtil2.showToast("\u73b0\u91d1\u5151\u6362\u91d1\u5e01\u5931\u8d25")
            },
            {
                // Only true is ever posted here; a failure leaves the previous value as it was.
                successGetCoinData.value = true
            }
        )
    }
}
