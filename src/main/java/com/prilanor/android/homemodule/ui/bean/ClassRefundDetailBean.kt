package com.prilanor.android.homemodule.ui.bean

/** A refund's state as its status page reads it. */
data class ClassRefundDetailBean(
    val refundNo: String? = null
)
