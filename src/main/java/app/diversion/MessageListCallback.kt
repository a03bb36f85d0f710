/*
 * Adapts two lambdas to V2TIMValueCallback for a message list; the list goes to successBlock and
 * errors go to errorBlock.
 */
package app.diversion

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 消息列表回调
 */
class MessageListCallback(
    private val successBlock: (List<V2TIMMessage>?) -> Unit,
    private val errorBlock: (Int, String?) -> Unit
) : V2TIMValueCallback<List<V2TIMMessage>> {
    /**
     * The list may be null and is passed on as is, so successBlock must handle null.
     */
    override fun onSuccess(result: List<V2TIMMessage>?) {
        successBlock.invoke(result)
    }

    override fun onError(code: Int, desc: String?) {
        errorBlock.invoke(code, desc)
    }
}
