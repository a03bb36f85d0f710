package com.prilanor.android.share.bean

/**
 * 一个渠道的分享：platformType 为 ShareChannel 的 platformName（如 "WxChat"）
 */
class ShareConfig(
    val platformType: String? = null,
    val shareData: ShareData? = null
)
