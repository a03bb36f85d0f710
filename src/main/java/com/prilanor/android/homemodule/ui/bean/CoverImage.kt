package com.prilanor.android.homemodule.ui.bean

/** A picture the server hands out for a cell or a float button. */
data class CoverImage(
    val url: String? = null
)
