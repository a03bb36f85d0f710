package com.prilanor.android.common.bean

/**
 * 安全验证结果: code 0 通过, 1 提示 msg 后重试, 2 结束
 */
class SafeCheckBean(
    val code: Int? = null,
    val msg: String? = null
)
