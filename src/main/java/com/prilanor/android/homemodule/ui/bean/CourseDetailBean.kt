package com.prilanor.android.homemodule.ui.bean

/**
 * A course of the course mall, by its id. detailImages: the detail pictures as one ";"-separated
 * string (ClassDetailFragment splits it); albumId: the album it belongs to, 0 for none.
 */
data class CourseDetailBean(
    val courseId: Long = 0,
    val title: String? = null,
    val detailImages: String? = null,
    val albumId: Long = 0
)
