/*
 * Passes a non-empty message list to QdIMUtilsHelper.deleteMessages; an empty list does nothing.
 */
package app.diversion

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 删除消息块
 */
fun deleteMessagesBlock(messages: ArrayList<V2TIMMessage>) {
    if (messages.isNotEmpty()) {
        QdIMUtilsHelper.deleteMessages(messages)
    }
}
