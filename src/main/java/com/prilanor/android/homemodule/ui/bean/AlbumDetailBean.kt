package com.prilanor.android.homemodule.ui.bean

/** An album of the course mall, by its id, with its courses. */
data class AlbumDetailBean(
    val albumId: Long = 0,
    val title: String? = null
)
