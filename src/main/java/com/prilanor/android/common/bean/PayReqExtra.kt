package com.prilanor.android.common.bean

/**
 * 支付附带信息：充值的轻币数
 */
class PayReqExtra(
    val coins: String? = null
)
