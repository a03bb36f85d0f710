/*
 * Runs a QR-code payment through the "aliqrcodepay" channel in three calls. pay saves the amount,
 * coin and product id, then asks CommonService.cashIn to create an order and reports 6002 or 6003
 * to the callback. launchSdk keeps the activity and reports 9000 with the QR code so the caller
 * can show it. query passes that QR code and the values saved by pay to PayManager.aliScan and
 * maps the outcome to 9001, 4004 or 6004. query does nothing until launchSdk has set the activity,
 * and it sends empty or null order values unless pay ran first.
 */
package app.pay

import android.app.Activity
import android.util.ArrayMap
import android.util.Log
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import pay.PayManager
import pay.PayResult
import pay2.PayDetailMethod
import paystatus.PayStatusCallback
import service.CommonService

class AliScanPayMethod(
    val payType: Int
) : PayChannel {

    var payDetailMethod: PayDetailMethod? = null
    val detailPayMethodFactory = PayChannelFactory()
    /**
     * Set only by launchSdk; while it is null, query returns without calling back.
     */
    var activity: Activity? = null

    /**
     * These three are filled by pay and read back by query when it builds the aliScan parameters.
     */
    var productId: String? = null
    var money: String? = null
    var coin: String? = null

    override fun pay(money: String, code: Int, scope: CoroutineScope, extraMap: Map<String, String>, back: PayStatusCallback?) {
        this.money = money
        coin = extraMap["coin"]
        productId = extraMap["product_id"]
        GlobalScope.launch {
            ApiClient.getInstance().create(CommonService::class.java).run {
                // The request runs in the launched coroutine's own scope (this@launch), not in the
                // scope argument.
                NetCoroutine.async(
                    scope = this@launch,
                    block = { cashIn(money, extraMap["coin"], extraMap["product_id"], "aliqrcodepay") },
                    onError = { code: Int, msg: String? ->
                        Log.i("ali_pay", "创建订单失败")
                        back?.onResult(6002, code, msg, null, null)
                    },
                    onSuccess = { resp ->
                        Log.i("ali_pay", "创建订单成功")
                        back?.onResult(6003, null, Gson().toJson(resp), "生成订单成功", null)
                    }
                )
            }
        }
    }

    override fun launchSdk(activity: Activity, qrCode: String?, callback: PayResult?, back: PayStatusCallback?) {
        this.activity = activity
        // The cast chooses the onResult overload whose last argument is a map; the calls in query
        // choose the String one.
        back?.onResult(9000, 9002, "客户端开始显示二维码", qrCode, null as Map<String, String>?)
    }

    override fun query(qrCode: String?, scope: CoroutineScope, data: Map<String, String>?, back: PayStatusCallback?) {
        activity?.let {
            PayManager.aliScan(
                it, qrCode,
                ArrayMap<String, String>().apply {
                    // A missing amount is sent as an empty string, while a missing coin or product
                    // id is stored as null.
                    put("pay_money", money ?: "")
                    put("pay_channel", "aliqrcodepay")
                    put("pay_coin", coin)
                    put("product_id", productId)
                },
                object : PayResult {
                    override fun onSuccess(payResult: Map<String, String>?) {
                        back?.let {
                            JSONObject().run {
                                put("toast_params", "支付成功")
                                back.onResult(
                                    9001,
                                    null,
                                    "支付成功",
                                    qrCode,
                                    toString()
                                )
                            }

                        }
                    }

                    override fun onError(code: Int, msg: String?, payMap: Map<String, String>?) {
                        back?.onResult(
                            if (code == -100) 4004 else 6004,
                            code,
                            msg,
                            qrCode,
                            null as String?
                        )
                    }
                }
            )
        }
    }
}
