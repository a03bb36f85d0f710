/*
 * Each field is read once, at construction, and does not follow later changes to the conversation.
 * lastMessage refers to the same message object as the conversation.
 */
package com.prilanor.android.common.bean

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 一个 IM 会话的快照, 供排序和转成消息列表的行
 */
class TIMConversationWrapper(conversation: V2TIMConversation) {
    val conversationID: String? = conversation.conversationID
    val userID: String? = conversation.userID
    val showName: String? = conversation.showName
    val faceUrl: String? = conversation.faceUrl
    val lastMessage: V2TIMMessage? = conversation.lastMessage
    val unReadCount: Int = conversation.unreadCount
    val isPinned: Boolean = conversation.isPinned
}
