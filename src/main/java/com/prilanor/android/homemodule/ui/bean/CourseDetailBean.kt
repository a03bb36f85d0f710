package com.prilanor.android.homemodule.ui.bean

/** A course of the course mall, by its id. */
data class CourseDetailBean(
    val courseId: Long = 0,
    val title: String? = null
)
