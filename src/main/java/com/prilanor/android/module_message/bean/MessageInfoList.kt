/*
 * Carries the message center header: a MessageList per category and an optional total unread
 * count.
 */
package com.prilanor.android.module_message.bean

/**
 * 消息中心的头部: 各类消息 (监控、钱包、任务、分佣、通用) 的最新一条与未读数, 以及未读总数.
 */
data class MessageInfoList(
    val list: List<MessageList>? = null,
    val unreadInfo: UnreadInfo? = null
) {
    data class UnreadInfo(val totalCounts: Int? = null)
}
