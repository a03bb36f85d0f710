package com.prilanor.android.common.bean

/**
 * 支付渠道
 */
class PayChannelRes(
    val channelName: String? = null,
    val hasPromotion: Boolean? = null,
    val promotionDesc: String? = null
)
