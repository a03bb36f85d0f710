package com.prilanor.android.common.bean

/**
 * 首页设置信息
 */
class HomeSettingInfoBean(
    val newestTaskId: String? = null
)
