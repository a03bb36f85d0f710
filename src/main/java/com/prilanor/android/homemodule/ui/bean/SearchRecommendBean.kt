package com.prilanor.android.homemodule.ui.bean

/** A suggested course for the typed keyword: its title, and its id that opens the course. */
data class SearchRecommendBean(
    val id: Long = 0,
    val title: String? = null
)
