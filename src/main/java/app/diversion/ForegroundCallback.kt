/*
 * Only logs the outcome of a foreground switch under the qd_app_push_ac tag; it runs no caller
 * code on success or failure.
 */
package app.diversion

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 切换回前台的回调
 */
class ForegroundCallback : V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        Log.e("qd_app_push_ac", "doForeground err = $code, desc = $desc")
    }

    override fun onSuccess() {
        Log.i("qd_app_push_ac", "doForeground success")
    }
}
