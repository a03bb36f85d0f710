package com.prilanor.android.common.bean

/**
 * The outcome of a pay started from a page, posted on "mine_pay_command".
 */
data class CommandPayResultBean(
    val payChannel: String?,
    val code: Int,
    val orderId: Int?,
    val msg: String?,
    val result: String?
)
