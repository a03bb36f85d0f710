package com.prilanor.android.pay.wxpay

/**
 * 微信支付下单结果（orderInfo），用来组装 PayReq
 */
class WxReqBean(
    val partnerid: String? = null,
    val prepayid: String? = null,
    val noncestr: String? = null,
    val timestamp: String? = null,
    val sign: String? = null
)
