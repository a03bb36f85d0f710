package com.prilanor.android.common.bean

import java.io.Serializable

/** A picture of a campaign popup. */
data class IconImageBean(
    val url: String? = null
) : Serializable
