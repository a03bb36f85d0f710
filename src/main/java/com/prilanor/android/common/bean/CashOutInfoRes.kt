package com.prilanor.android.common.bean

/**
 * A withdrawal's status as /api/v2/wallet/withdraw/detail returns it (CashOutResultActivity):
 * the status, the apply time and the lines shown for each step.
 */
data class CashOutInfoRes(
    var status: String? = null,
    var applyTime: String? = null,
    var applyContent: List<String> = emptyList()
)
