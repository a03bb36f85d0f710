package com.prilanor.android.homemodule.ui.bean

/** The "publish a task" sheet: one button per kind of task. */
data class HomePublishInitBean(
    val btnItems: MutableList<HomePublishBtnItem>? = null
)

data class HomePublishBtnItem(
    val icon: String? = null,
    val taskTitle: String? = null,
    val remark: String? = null,
    val link: String? = null
)
