package com.prilanor.android.common.bean

/**
 * 充值下单结果
 */
class CashInResp(
    val billNo: String? = null,
    val orderInfo: String? = null
)
