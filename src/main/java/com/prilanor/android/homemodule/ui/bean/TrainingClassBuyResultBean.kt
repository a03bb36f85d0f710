package com.prilanor.android.homemodule.ui.bean

/**
 * The answer to a camp order: the order's number once bought (orderNo); when the buy is turned
 * down, the message (msg) and what it lacks: the coins to recharge and their price
 * (needChargeCoin, needChargeMoney), or the coins to exchange from cash (needExchange,
 * needExchangeCoin).
 */
data class TrainingClassBuyResultBean(
    val code: Int? = null,
    val msg: String? = null,
    val fee: String? = null,
    val orderNo: String? = null,
    val needChargeCoin: String? = null,
    val needChargeMoney: String? = null,
    val needExchange: Boolean = false,
    val needExchangeCoin: String? = null
)
