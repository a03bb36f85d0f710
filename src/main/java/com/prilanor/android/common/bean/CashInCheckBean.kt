package com.prilanor.android.common.bean

/** What the cash-in check page verifies: the bill, the pay result status and the SDK's answer. */
data class CashInCheckBean(
    val billNo: String? = null,
    val status: Int = 0,
    val payResult: String? = null
)
