package com.prilanor.android.homemodule.ui.bean

/**
 * A course, album or training-camp order as the refund screens show it. orderType 0 is a course
 * (courseId), 1 an album (albumId); amount is what was paid, realAmount what a refund returns.
 */
data class ClassOrderDetailBean(
    val orderNo: String? = null,
    val orderType: Int = 0,
    val courseId: Long = 0,
    val albumId: Long = 0,
    val coverImage: String? = null,
    val title: String? = null,
    val duration: String? = null,
    val amount: String? = null,
    val realAmount: String? = null
)
