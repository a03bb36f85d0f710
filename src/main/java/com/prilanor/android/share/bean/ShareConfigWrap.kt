package com.prilanor.android.share.bean

/**
 * H5 传来的分享参数：不显示分享面板时只分享第一个渠道
 */
class ShareConfigWrap(
    val showShareBoard: Boolean = false,
    val shareConfigs: List<ShareConfig> = emptyList()
)
