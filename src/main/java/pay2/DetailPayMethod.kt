/*
 * Creates a cash-in order, then checks its result, through CommonService, and reports each outcome
 * to a PayStatusCallback as a numeric status code. Both methods pass NetCoroutine.launchRequest a
 * request lambda plus error and success handlers. On success, createOrder passes the CashInResp as
 * JSON. checkPayStatus reads billNo from that same JSON, given as payInfo, so it is meant to
 * follow createOrder.
 */
package pay2

import android.util.Log
import com.google.gson.Gson
import com.prilanor.android.common.bean.CashInResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.ApiClient
import paystatus.PayStatusCallback
import app.mvvm.event.NetCoroutine
import service.CommonService

class DetailPayMethod : PayDetailMethod {
    companion object {
        /**
         * One shared instance, created on first use; the class keeps no state of its own.
         */
        val instance: DetailPayMethod by lazy {
            DetailPayMethod()
        }
    }

    override fun createOrder(
        channel: String,
        money: String,
        scope: CoroutineScope,
        extraMap: Map<String, String>,
        payStatusCallback: PayStatusCallback?
    ) {
        // Both methods launch in GlobalScope, so the scope parameter is not used and the request
        // is not tied to the caller's lifecycle.
        GlobalScope.launch {
            val api = ApiClient.getInstance().create(CommonService::class.java)
            NetCoroutine.launchRequest(this, {
                // coin and product_id are looked up in extraMap, and a missing key is sent as
                // null.
                api.cashIn(
                    money,
                    extraMap["coin"],
                    extraMap["product_id"],
                    channel
                )
            }, onError = { code: Int, message: String? ->
                Log.i("ali_pay", "创建订单失败")
                payStatusCallback?.onResult(
                    6002, code, message, null, null
                )
            }, onSuccess = { value: CashInResp? ->
                Log.i("ali_pay", "创建订单成功")
                payStatusCallback?.onResult(6003, null, Gson().toJson(value), "生成订单成功", null)
            })
        }
    }

    override fun checkPayStatus(
        channel: String,
        payInfo: String?,
        extraMap: Map<String, String>?,
        scope: CoroutineScope,
        payStatusCallback: PayStatusCallback?
    ) {
        GlobalScope.launch {
            val api = ApiClient.getInstance().create(CommonService::class.java)
            // A null payInfo makes Gson return null, so billNo is sent as null through the safe
            // call.
            val createOrderResp = Gson().fromJson(payInfo, CashInResp::class.java)
            NetCoroutine.launchRequest(this, {
                val billNo = createOrderResp?.billNo
                val meta = toJsonString(extraMap)
                api.checkCashInResult(
                    billNo,
                    meta,
                    channel
                )
            }, onError = { code: Int, message: String? ->
                Log.i("ali_pay", "支付订单失败")
                payStatusCallback?.onResult(
                    if (code == -100) {
                        // Error code -100 is reported as status 4004; any other error code is
                        // reported as 6004.
                        4004
                    } else {
                        6004
                    },
                    code,
                    message,
                    payInfo,
                    toJsonString(extraMap)
                )
            }, onSuccess = { value: Any? ->
                Log.i("ali_pay", "支付订单成功")
                payStatusCallback?.onResult(
                    9001,
                    null,
                    "支付成功",
                    payInfo,
                    toJsonString(extraMap)
                )
            })
        }
    }
}
