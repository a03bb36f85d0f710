package com.prilanor.android.common.bean

/**
 * 支付结果附带的内容（json 串），随 mine_pay_command 交给页面
 */
class PayExtra(private val content: String?) {
    val stringContent: String
        get() = content ?: ""
}
