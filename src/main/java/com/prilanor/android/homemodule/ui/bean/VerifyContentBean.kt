package com.prilanor.android.homemodule.ui.bean

/**
 * The review of a text: taskContentIsViolate 1 when it held banned words, which taskContent then
 * shows replaced by "*".
 */
data class VerifyContentBean(
    val taskContentIsViolate: Int = 0,
    val taskContent: String? = null
)
