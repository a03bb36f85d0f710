package com.prilanor.android.ads.model

import java.io.Serializable

/**
 * 服务端下发的广告位配置（初始化配置 adConfig、adsconfig 接口），按 type 分发到各个页面
 */
data class OutAdConfig(
    val adId: String? = null, // 广告id
    val showFlag: Int = 0, // 广告平台，0 不展示
    val width: Int = 0,
    val height: Int = 0,
    val type: Int = -1, // 广告渠道
    val marginBottom: Int? = null,
    val adType: Int = 0, // 广告类型
    val clickLimit: Int = 3 // 点击次数限制
) : Serializable
