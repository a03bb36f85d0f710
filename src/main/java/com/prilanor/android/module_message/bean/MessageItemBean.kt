/*
 * Describes one message row; the read state isRead is the only field that can change after
 * construction.
 */
package com.prilanor.android.module_message.bean

/**
 * 一条消息: 监控、钱包、任务、分佣和通用消息列表的行; 会话列表里由 IM 会话转来的行用 messageXxx 几个字段.
 * isRead 1 为已读, 0 为未读.
 */
data class MessageItemBean(
    val id: String = "",
    val title: String? = null,
    val content: String? = null,
    val image: String? = null,
    val messageTime: String? = null,
    val link: String? = null,
    var isRead: Int = 0,
    val messageType: Int = 0,
    val bizType: Int = 0,
    val isTopMessage: Boolean = false,
    val messageName: String? = null,
    val messageConTime: String? = null,
    val messageConTitle: String? = null,
    val messageTitle: String? = null
) {
    /** Kotlin callers write read = 1. */
    var read: Int
        /**
         * Kotlin gives isRead the JVM setter setRead(int), which this property's setter would also
         * get; naming both accessors readValue avoids the clash, so Java calls readValue() and
         * readValue(int).
         */
        @JvmName("readValue") get() = isRead
        @JvmName("readValue") set(value) {
            isRead = value
        }
}
