package com.prilanor.android.share.bean

/**
 * 网页分享
 */
class CommonShareData(
    val title: String? = null,
    val content: String? = null,
    val image: String? = null,
    val link: String? = null
)
