package com.prilanor.android.homemodule.ui.bean

/**
 * One course of the course-mall lists (star recommendation, search results): id opens its detail
 * (/classmall/classDetail, "courseId"); RecommendClassAdapter shows cover and title.
 */
data class RecommendClassBean(
    val id: Long = 0,
    val title: String? = null,
    val coverImage: String? = null
)
