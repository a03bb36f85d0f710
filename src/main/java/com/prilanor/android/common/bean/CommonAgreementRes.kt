package com.prilanor.android.common.bean

/**
 * 协议内容,type 为 html 时 agreement 是 html 文本
 */
class CommonAgreementRes(
    val type: String? = null,
    val agreement: String? = null
)
