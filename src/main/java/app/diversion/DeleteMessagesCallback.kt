/*
 * Logs the outcome of deleting messages under QdIMUtilsHelper.tag, with the message count on
 * success or the error code and description on failure, then runs the matching block.
 */
package app.diversion

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 删除消息回调
 */
class DeleteMessagesCallback(
    private val messages: List<Any>,
    private val successBlock: () -> Unit,
    private val errorBlock: (Int, String?) -> Unit
) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        Log.i(QdIMUtilsHelper.tag, "deleteLocalAndRemoteMessage 删除失败 $code $desc")
        errorBlock.invoke(code, desc)
    }

    override fun onSuccess() {
        Log.i(QdIMUtilsHelper.tag, "deleteLocalAndRemoteMessage 删除成功 ${messages.size}")
        successBlock.invoke()
    }
}
