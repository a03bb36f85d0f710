package com.prilanor.android.homemodule.ui.bean

/**
 * The mutual-follow hall's index: the link of the follow detail page and how many follow-backs
 * the user has not seen yet.
 */
data class GaldeviaMallIndexBean(
    val followCarDetail: String? = null,
    val unreadCount: Int? = null
)
