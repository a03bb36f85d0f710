/*
 * pay turns payType into a server channel name and a controller, then places the order with the
 * coin amount as extra data and a new PayFlow. That same PayFlow is handed on to the SDK launch
 * and to the order query. Each later status of this one payment therefore comes back to its
 * onResult, which passes it to the caller's PayResultMethod. An unknown payType places no order
 * and only reports a cancel.
 */
package com.prilanor.android.common.pay

import android.app.Activity
import app.pay.AliPayController
import app.pay.AliScanPayMethod
import app.pay.PayChannel
import app.pay.WxPayController
import kotlinx.coroutines.CoroutineScope
import pay.PayResult
import pay.PayResultMethod
import paystatus.PayStatusCallback

/**
 * 发起一次支付：在服务端下单，把订单交给支付 SDK，客户端支付成功后向服务端查单；
 * 每一步的结果交给 PayResultMethod
 */
object PayExecutor {

    /**
     * Same numbers as the payType values in PayChannelCache.channelMap.
     */
    const val PAY_TYPE_ALIPAY = 1
    const val PAY_TYPE_WXPAY = 2
    const val PAY_TYPE_ALI_SCAN = 3

    /**
     * 下单、查单都用 DetailPayMethod（带支付渠道）
     */
    private const val PAY_METHOD_DETAIL = 3

    fun pay(
        payType: Int,
        activity: Activity?,
        scope: CoroutineScope,
        payResult: PayResult?,
        callback: PayResultMethod?,
        coin: String,
        money: String
    ) {
        // For example, payType 2 gives the pair ("wxpay", WxPayController), and that name goes
        // with every callback of the payment.
        val (channelName, channel) = when (payType) {
            PAY_TYPE_ALIPAY -> "alipay" to AliPayController(PAY_METHOD_DETAIL)
            PAY_TYPE_WXPAY -> "wxpay" to WxPayController(PAY_METHOD_DETAIL)
            PAY_TYPE_ALI_SCAN -> "aliqrcodepay" to AliScanPayMethod(PAY_METHOD_DETAIL)
            else -> {
                callback?.onPayCancelled(null, "未选择支付渠道", null, null)
                return
            }
        }
        // Kept in the flow too, so the later order query carries the same coin value as the order.
        val extraMap = mapOf("coin" to coin)
        channel.pay(money, PAY_METHOD_DETAIL, scope, extraMap, PayFlow(channel, channelName, activity, scope, payResult, callback, extraMap))
    }

    /**
     * 支付过程的状态：6003 下单成功 → 拉起支付；9000 客户端支付成功 → 查单；其余为结束
     */
    private class PayFlow(
        val channel: PayChannel,
        val channelName: String,
        val activity: Activity?,
        val scope: CoroutineScope,
        val payResult: PayResult?,
        val callback: PayResultMethod?,
        val extraMap: Map<String, String>
    ) : PayStatusCallback {

        /**
         * extra is cast with as?, so an extra that is not a map reaches the UI callbacks as null.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onResult(status: Int, code: Int?, data: String?, message: String?, extra: Any?) {
            when (status) {
                6003 -> {
                    callback?.onOrderPaySuccess(code, message, channelName, data, null)
                    // The SDK launch needs an activity; without one the order has already been
                    // reported as placed and is then reported as cancelled.
                    val act = activity
                    if (act == null) {
                        callback?.onPayCancelled(code, "拉起支付失败", channelName, data)
                    } else {
                        // runOnUiThread runs the launch at once when already on the UI thread, and
                        // posts it otherwise.
                        act.runOnUiThread { channel.launchSdk(act, data, payResult, this) }
                    }
                }
                6002 -> callback?.onPayCancelled(code, data, channelName, message)
                9000 -> {
                    callback?.onUiPaySuccess(code, data, channelName, message, extra as? Map<String, String>)
                    // The query gets this flow as its callback, so its answer returns to onResult
                    // and ends in one of the service branches.
                    channel.query(message, scope, extraMap, this)
                }
                -1 -> callback?.onUiPayError(code, data, channelName, message, extra as? Map<String, String>)
                9001 -> callback?.onServicePaySuccess(code, data, channelName, message, extra?.toString())
                else -> callback?.onServicePayError(code, data, channelName, message, extra?.toString())
            }
        }
    }
}
