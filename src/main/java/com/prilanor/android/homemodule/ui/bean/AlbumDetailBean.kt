package com.prilanor.android.homemodule.ui.bean

/**
 * An album of the course mall, by its id, with its courses (courseList, as ClassDetailAlbumFragment
 * lists them) and its detail pictures (";"-separated, as ClassDetailFragment reads them).
 */
data class AlbumDetailBean(
    val albumId: Long = 0,
    val title: String? = null,
    val detailImages: String? = null,
    val courseList: ArrayList<AlbumClassBean>? = null
)
