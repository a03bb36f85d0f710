package com.prilanor.android.homemodule.ui.bean

/** The signed-in user shown at the top of the review-mode home (view_home_top). */
data class HomeUserInfo(
    val avatar: String? = null,
    val nickName: String? = null
)
