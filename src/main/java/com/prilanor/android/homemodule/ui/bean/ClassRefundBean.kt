package com.prilanor.android.homemodule.ui.bean

/** The answer to a refund request: the refund's number, which opens its status page. */
data class ClassRefundBean(
    val refundNo: String? = null
)
