/*
 * Implements a payment method that calls CommonService through NetCoroutine in the caller's scope
 * and reports results through an optional PayStatusCallback as numeric status codes. createOrder
 * requests a cash-in and hands back the response serialized as JSON. checkPayStatus expects that
 * JSON as payInfo, reads billNo from it and queries the result.
 */
package pay2

import android.util.Log
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import com.google.gson.Gson
import com.prilanor.android.common.bean.CashInResp
import kotlinx.coroutines.CoroutineScope
import service.CommonService
import paystatus.PayStatusCallback

class AliPayMethod : PayDetailMethod {

    override fun createOrder(
            channel: String,
            money: String,
            scope: CoroutineScope,
            extraMap: Map<String, String>,
            payStatusCallback: PayStatusCallback?
    ) {
        val service = ApiClient.getInstance().create(CommonService::class.java)
        NetCoroutine.async(scope,
                {
                    // Missing "coin" or "product_id" keys are passed as null.
                    service.cashIn(money, extraMap["coin"], extraMap["product_id"])
                },
                onError = { code, error -> payStatusCallback?.onResult(6002, code, error, null, null) },
                onSuccess = {
                    payStatusCallback?.onResult(6003, null, data = Gson().toJson(it), message = "生成订单成功", null)
                })
    }

    override fun checkPayStatus(channel: String, payInfo: String?, extraMap: Map<String, String>?, scope: CoroutineScope, payStatusCallback: PayStatusCallback?) {
        val service = ApiClient.getInstance().create(CommonService::class.java)
        // Gson returns null for null input, hence the safe call on billNo below.
        val result = Gson().fromJson(payInfo, CashInResp::class.java)
        NetCoroutine.async(scope, {
            service.checkCashInResult(result?.billNo, toJsonString(extraMap))
        },
                onError = { code, error ->
                    payStatusCallback?.onResult(
                            if (code == -100) 4004 else 6004,
                            code,
                            error,
                            payInfo,
                            toJsonString(extraMap)
                    )
                },
                onSuccess = {
                    payStatusCallback?.onResult(
                            9001,
                            null,
                            "支付成功",
                            payInfo,
                            toJsonString(extraMap)
                    )
                })
        Log.i("msg1", "checkPayStatus2")
    }
}
