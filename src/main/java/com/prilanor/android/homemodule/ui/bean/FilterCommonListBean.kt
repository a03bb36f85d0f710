package com.prilanor.android.homemodule.ui.bean

/**
 * The options of the expert-task filter (`/api/v1/task/hire/common/page_init_info`): platforms and
 * task types, each shown as a panel of choices.
 */
data class FilterCommonListBean(
    val platformList: List<FilterCommonItem>? = null,
    val taskTypeList: List<FilterCommonItem>? = null
)

/** One choice of a filter panel. */
data class FilterCommonItem(
    val id: Int = 0,
    val name: String? = null
)
