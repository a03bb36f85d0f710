package com.prilanor.android.homemodule.ui.bean

/** The courses of a pre-order (its number preOrderNo) as the order confirm page lists them. */
data class ConfirmListBean(
    val list: List<ClassBean>? = null
)
