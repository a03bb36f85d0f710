package com.prilanor.android.common.bean

/**
 * A pay request for the common pay sheet (PayBottomDialog): its type, the amount of money and,
 * in pay_extra, the coins bought. Passed to the sheet as Gson JSON ("common_pay_req"); a page
 * sends it as the commonPayReq text of show_common_pay.
 */
data class CommonPayReq(
    val type: Int? = null,
    val money: String? = null,
    val pay_extra: PayReqExtra? = null
)

/** The coins a pay request buys. */
data class PayReqExtra(val coins: String? = null)
