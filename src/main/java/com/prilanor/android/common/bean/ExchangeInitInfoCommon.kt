/*
 * Wraps one exchange rate, which is kept as text rather than a number.
 */
package com.prilanor.android.common.bean

/**
 * 轻币兑换信息
 */
class ExchangeInitInfoCommon(
    val exchange: Exchange? = null
) {
    class Exchange(
        val rate: String? = null
    )
}
