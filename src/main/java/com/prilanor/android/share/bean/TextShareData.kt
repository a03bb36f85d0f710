package com.prilanor.android.share.bean

/**
 * 文字分享
 */
class TextShareData(
    val content: String? = null
)
