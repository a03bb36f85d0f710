/*
 * Checks the outcome of a cash-in order and exposes it as LiveData. fetchCashInResult sets the
 * status to loading, sends the bill number, pay result and payChannel to CommonService, and then
 * sets success or failure. A -100 error raises the network flag instead. Because payChannel is
 * both sent in the request and used to look up the display name, it is set before either call.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.util.Log
import com.prilanor.android.common.bean.CashInCheckBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.util3.liveDataOf
import app.network.ApiClient
import pay.PayChannelConfig
import service.CommonService

class CashInResultVM : JetPackBaseViewModel() {

    companion object {

        /**
         * Only these values are written to cashInStatusData: loading before each request, then
         * success or failure.
         */
        const val STATUS_LOADING = 0x00
        const val STATUS_SUCCESS = 0x01
        const val STATUS_FAILURE = 0x02
    }

    var payChannel: String? = null
    val cashInStatusData = liveDataOf<Int>()

    /**
     * Only ever set to true, on error -100. In that case cashInStatusData is left at
     * STATUS_LOADING, so observers must watch both streams.
     */
    val newWorkErrorData = liveDataOf<Boolean>()

    override fun afterOnCreate() {
        super.afterOnCreate()
    }

    /**
     * 根据支付通道返回对应的名字
     * @return 支付通道的名字,未找到时为空
     */
    fun getChannelName(): String? {
        // Returns null when the pay channels have no entry for payChannel.
        val channelBean = PayChannelConfig.getChannels()[payChannel];
        return channelBean?.displayName();
    }

    fun fetchCashInResult(cashInCheckBean: CashInCheckBean) {
        cashInStatusData.value = STATUS_LOADING
        val service = ApiClient.getInstance().create(CommonService::class.java)

        Log.i("msg1","订单号"+cashInCheckBean.billNo+" status:"+cashInCheckBean.status+" payResult:"+cashInCheckBean.payResult
    +" 支付渠道:"+payChannel)
        async2(block = {
            service.checkCashInResult(cashInCheckBean.billNo,cashInCheckBean.payResult,payChannel)
        }, onError = { i, s ->
            // -100 表示网络异常
            if (i != -100) {
                Log.i("msg1","支付失败")
                cashInStatusData.value = STATUS_FAILURE
            } else {
                Log.i("msg1","网络异常")
                newWorkErrorData.value = true
            }
        }, onSuccess = {
            Log.i("msg1","支付成功")
            cashInStatusData.value = STATUS_SUCCESS
        })
    }


}
