package com.prilanor.android.common.bean

/**
 * One step of a timed float: at [time] ms left it shows [title]; a click type also lets the user
 * tap back to the app, a title type only shows the text.
 */
data class ControlSusBean(
    val type: Int,
    val title: String?,
    val time: Long
) {
    fun isClickType(): Boolean = type == 0

    fun isShowTitleType(): Boolean = type == 1
}
