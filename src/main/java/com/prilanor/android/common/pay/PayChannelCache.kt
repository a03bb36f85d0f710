package com.prilanor.android.common.pay

import com.prilanor.android.common.bean.PayChannelRes

/** The pay channels last fetched (by the main screen, or by the pay sheet when none are held). */
object PayChannelCache {
    var channels: List<PayChannelRes>? = null
}
