/*
 * Runs an Alipay payment on a background IO coroutine through PayTask.payV2, then switches to the
 * main thread to report the outcome through the optional PayResult callback. A resultStatus equal
 * to SUCCESS_CODE goes to onSuccess, and any other status goes to onError with the full result
 * map.
 */
package app.pay.alipay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pay.PayResult
import pay.PayStrategy

class AliPay : PayStrategy{

    override fun pay(activity: Activity, payInfo: String?, payResultCallback: PayResult?) {
        GlobalScope.launch(Dispatchers.IO) {
            val alipay = PayTask(activity)
            // The blocking SDK call runs here, inside the IO dispatcher, so the caller's thread is
            // not held while the payment screen is open.
            val result: Map<String, String?> = alipay.payV2(payInfo, true)
            // 获取返回结果
            val resultStatus = result["resultStatus"]
            val resultCode = result["result"]
            val memo = result["memo"]
            withContext(Dispatchers.Main) {
                if (SUCCESS_CODE == resultStatus) {
                    payResultCallback?.onSuccess(result)
                } else {
                    // A missing or non-numeric status becomes -100, so onError always gets an Int;
                    // for example "6001" gives 6001 and null gives -100.
                    var resultStatusCode = resultStatus?.toIntOrNull()?:-100
                    payResultCallback?.onError(resultStatusCode, resultCode, result)
                }

            }
        }
    }

    companion object {
        /**
         * 支付成功
         */
        const val SUCCESS_CODE = "9000"

        const val CANCELED_CODE = "6001"
    }
}
