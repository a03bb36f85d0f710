package com.prilanor.android.common.bean

/**
 * The splash ad's config in the init config: showFlag is the ad platform of the slot (0 shows no
 * ad), adId the slot, timeout its load timeout (ms), interval the time in the background (ms) after
 * which the ad shows again.
 */
data class ScreenAdConfig(
    val showFlag: Int = 0,
    val adId: String? = null,
    val timeout: Int = 0,
    val interval: Long = 15 * 60 * 1000L
)
