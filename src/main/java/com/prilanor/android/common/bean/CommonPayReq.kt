package com.prilanor.android.common.bean

/**
 * 公共支付弹窗的请求参数（H5 的 commonPayReq、充值弹窗）
 */
class CommonPayReq(
    val type: Int? = null,
    val money: String? = null, // 支付金额（元）
    val pay_extra: PayReqExtra? = null
)
