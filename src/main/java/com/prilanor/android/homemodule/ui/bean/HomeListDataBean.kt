package com.prilanor.android.homemodule.ui.bean

/**
 * A page of a task list. wp is the cursor of the next page; isEnd marks the last one. Each list
 * endpoint fills its own list field (list, taskList or submitListTask); the manuscript list also
 * names the newest task.
 */
data class HomeListDataBean(
    val wp: String? = null,
    val isEnd: Boolean = false,
    val list: List<HomeTaskItem>? = null,
    val taskList: List<HomeTaskItem>? = null,
    val submitListTask: List<HomeTaskItem>? = null,
    val newestTaskId: String? = null
)
