package com.prilanor.android.module_message.bean

/**
 * 消息中心的一类消息: 名称、图标、最新一条的内容和时间、未读数、进入该类列表的链接.
 */
data class MessageList(
    val messageType: Int = 0,
    val title: String? = null,
    val icon: String? = null,
    val content: String? = null,
    val messageTime: String? = null,
    val unreadCount: Int = 0,
    val link: String? = null
)
