package com.prilanor.android.homemodule.ui.bean

/** The next expert task of the same type; a null or 0 id means there is none. */
data class NewTaskBean(
    val id: Int? = null
)
