/*
 * Carries the popup's picture and close text; isShow is set separately after construction.
 */
package com.prilanor.android.common.bean

/**
 * 邀请码弹窗
 */
class InvitePopupBean(
    val image: String? = null,
    val closeText: String? = null
) {
    var isShow: Int = 0
}
