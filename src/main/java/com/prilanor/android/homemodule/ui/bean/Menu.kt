package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** A menu entry of the home page: icon, title, an optional hot badge and the link it opens. */
data class Menu(
    val title: String? = null,
    val icon: String? = null,
    val hotIcon: String? = null,
    val link: String? = null
) : Serializable
