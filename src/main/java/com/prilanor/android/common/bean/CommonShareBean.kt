package com.prilanor.android.common.bean

/**
 * 分享卡片
 */
class CommonShareBean(
    val title: String? = null,
    val content: String? = null,
    val image: String? = null,
    val url: String? = null,
    val miniAppPath: String? = null
)
