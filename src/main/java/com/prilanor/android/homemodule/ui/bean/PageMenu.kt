package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** One page of menu entries. */
data class PageMenu(
    val list: List<Menu>? = null
) : Serializable
