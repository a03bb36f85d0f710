package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** A banner image and the link a tap on it opens. */
data class BannerInfo(
    val cover: String? = null,
    val link: String? = null
) : Serializable
