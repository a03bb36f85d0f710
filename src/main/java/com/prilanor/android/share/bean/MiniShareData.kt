package com.prilanor.android.share.bean

/**
 * 小程序分享
 */
class MiniShareData(
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val path: String? = null
)
