package com.prilanor.android.common.bean

/**
 * 抖音授权方式,type 为 h5 时用 h5AuthUrl 授权
 */
class DyAuthCheckBean(
    val type: String? = null,
    val h5AuthUrl: String? = null
)
