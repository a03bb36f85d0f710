package com.prilanor.android.share.bean

/**
 * 图片分享: image 可以是网址、File、Bitmap 或资源 id
 */
class ImageShareData(
    val image: Any? = null,
    val text: String? = null
)
