package com.prilanor.android.homemodule.ui.bean

/**
 * A course of an album as its list row shows it: title, price (priceShow, in coins), length, and
 * selectType 1 when the user has bought it.
 */
data class AlbumClassBean(
    val courseId: Long = 0,
    val title: String? = null,
    val priceShow: String? = null,
    val totalDuration: String? = null,
    val selectType: Int? = null
)
