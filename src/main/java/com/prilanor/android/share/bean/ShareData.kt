package com.prilanor.android.share.bean

/**
 * 一次分享的内容: shareType 决定用哪一种
 */
class ShareData(
    val shareType: Int = 0,
    val commonShare: CommonShareData? = null,
    val textShare: TextShareData? = null,
    val imageShare: ImageShareData? = null,
    val wxMiniShare: MiniShareData? = null
)
