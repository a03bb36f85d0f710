package com.prilanor.android.homemodule.ui.bean

/** A task-type card of the home head: its picture and link. */
data class HomeTaskType(
    val taskImg: String? = null,
    val link: String? = null
)
