/*
 * Adapts two lambdas to V2TIMValueCallback for a single conversation; each SDK result goes to
 * successBlock and each error to errorBlock.
 */
package app.diversion

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 会话回调
 */
class ConversationCallback(
    private val successBlock: (V2TIMConversation?) -> Unit,
    private val errorBlock: (Int, String?) -> Unit
) : V2TIMValueCallback<V2TIMConversation> {
    /**
     * The result may be null and is passed on unchanged, so successBlock must handle a null
     * conversation.
     */
    override fun onSuccess(result: V2TIMConversation?) {
        successBlock.invoke(result)
    }

    override fun onError(code: Int, desc: String?) {
        errorBlock.invoke(code, desc)
    }
}
