package com.prilanor.android.homemodule.ui.bean

/** A task tab of the home page as the server names it. */
data class HomeTabItem(
    val title: String? = null,
    val key: String? = null
)
