package com.prilanor.android.homemodule.ui.bean

/**
 * The answer to an order submission: code 1001 paid (data: the link to open), 1002 confirm the
 * coin payment, 4002 recharge (coin: the coins lacking, data: their price), 4003 exchange (data:
 * the coins lacking), 4004/4005 the course can't be bought; message is shown in the dialogs. The
 * answer to a purchase (album/shopping) carries the new pre-order's number in data.
 */
data class SubmitOrderBean(
    val code: Int? = null,
    val message: String? = null,
    val data: String? = null,
    val coin: String? = null
)
