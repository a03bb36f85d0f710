package com.prilanor.android.module_message.bean

/**
 * 一页消息: list 为本页, wp 为下一页的游标, isEnd 表示没有更多, link 为空列表时的跳转.
 */
data class MessageBean(
    val list: List<MessageItemBean>? = null,
    val wp: String? = null,
    val isEnd: Boolean = true,
    val link: String? = null
)
