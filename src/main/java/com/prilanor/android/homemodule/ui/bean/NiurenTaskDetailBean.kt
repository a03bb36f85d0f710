package com.prilanor.android.homemodule.ui.bean

/** An expert task's places: how many may apply and how many were let through. */
data class NiurenTaskDetailBean(
    val taskApplyLimit: Int? = null,
    val taskApplyProgress: Int? = null
)
