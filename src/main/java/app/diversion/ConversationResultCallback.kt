/*
 * Adapts two lambdas to V2TIMValueCallback for a conversation-list result; the possibly null
 * result goes to successBlock and errors go to errorBlock.
 */
package app.diversion

import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 会话结果回调
 */
class ConversationResultCallback(
    private val successBlock: (V2TIMConversationResult?) -> Unit,
    private val errorBlock: (Int, String?) -> Unit
) : V2TIMValueCallback<V2TIMConversationResult> {
    override fun onSuccess(result: V2TIMConversationResult?) {
        successBlock.invoke(result)
    }

    override fun onError(code: Int, desc: String?) {
        errorBlock.invoke(code, desc)
    }
}
