package com.prilanor.android.homemodule.ui.bean

/** The answer to a camp order: like the course orders, a code, its message and the fee. */
data class TrainingClassBuyResultBean(
    val code: Int? = null,
    val msg: String? = null,
    val fee: String? = null
)
