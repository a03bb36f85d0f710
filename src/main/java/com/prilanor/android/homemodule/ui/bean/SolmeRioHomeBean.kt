package com.prilanor.android.homemodule.ui.bean

/**
 * The three-grid cover home (/api/v1/triple/cover/home): the banner picture (cover) and the link a
 * tap on it opens; isLimit true when the user may make no more covers now, with the message to
 * show instead.
 */
data class SolmeRioHomeBean(
    val cover: String? = null,
    val link: String? = null,
    val isLimit: Boolean? = null,
    val message: String? = null
)
