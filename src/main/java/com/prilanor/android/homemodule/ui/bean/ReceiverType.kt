package com.prilanor.android.homemodule.ui.bean

/** A receiver tag of the manuscript filter (`/api/v1/redStarSquare/tagList`). */
data class ReceiverType(
    val id: String = "",
    val name: String? = null
)
