package com.prilanor.android.homemodule.ui.bean

/** A line of the home bulletin: text, its highlighted result and the link it opens. */
data class BulletinBean(
    val content: String? = null,
    val result: String? = null,
    val link: String? = null
)
