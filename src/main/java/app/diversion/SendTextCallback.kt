/*
 * Logs the outcome of sending a custom message under QdIMUtilsHelper.tag, including the given text
 * in both log lines, then runs successBlock or passes code and description to errorBlock.
 */
package app.diversion

import android.util.Log
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 发送自定义消息回调
 */
class SendTextCallback(
    private val text: String,
    private val successBlock: () -> Unit,
    private val errorBlock: (Int, String?) -> Unit
) : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(message: V2TIMMessage?) {
        Log.i(QdIMUtilsHelper.tag, "发送自定义消息成功 $text")
        successBlock.invoke()
    }

    override fun onError(code: Int, desc: String?) {
        Log.i(QdIMUtilsHelper.tag, "发送自定义消息失败 msg $text code $code desc $desc")
        errorBlock.invoke(code, desc)
    }
}
