package com.prilanor.android.common.pay

import com.prilanor.android.common.bean.PayChannelRes
import com.prilanor.android.lite.R

/** The pay channels last fetched (by the main screen, or by the pay sheet when none are held). */
object PayChannelCache {
    var channels: List<PayChannelRes>? = null

    /**
     * 本地支持的一个支付渠道，payType 交给 PayExecutor 选择支付方式
     */
    class PayChannelItem(val channelName: String, val payType: Int, val iconRes: Int, val title: String)

    /**
     * 本地支持的支付渠道（按服务端渠道名）；payType 1 支付宝、2 微信、3 支付宝扫码（PayExecutor.PAY_TYPE_*）
     */
    val channelMap: Map<String, PayChannelItem> = linkedMapOf(
        "alipay" to PayChannelItem("alipay", 1, R.drawable.pay_icon_alipay, "支付宝"),
        "wxpay" to PayChannelItem("wxpay", 2, R.drawable.pay_icon_wxpay, "微信"),
        "aliqrcodepay" to PayChannelItem("aliqrcodepay", 3, R.drawable.pay_icon_aliscan, "支付宝扫码")
    )
}
