/*
 * Logs whether sending a message succeeded or failed under QdIMUtilsHelper.tag, then runs
 * successBlock or errorBlock. The sent message returned on success is not passed on.
 */
package app.diversion

import android.util.Log
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 发送消息回调
 */
class SendMessageCallback(
    private val successBlock: () -> Unit,
    private val errorBlock: (Int, String?) -> Unit
) : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(message: V2TIMMessage?) {
        Log.i(QdIMUtilsHelper.tag, "发送消息成功")
        successBlock.invoke()
    }

    override fun onError(code: Int, desc: String?) {
        Log.i(QdIMUtilsHelper.tag, "发送消息失败 code $code desc $desc")
        errorBlock.invoke(code, desc)
    }
}
