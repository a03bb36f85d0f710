package com.prilanor.android.homemodule.ui.bean

/**
 * The main screen's bottom popup (`/app/v2/index/popup`): shown when showPopup is 1, its image
 * opens url, and it goes away after showTime seconds.
 */
data class IndexPopBean(
    val showPopup: Int = 0,
    val image: String? = null,
    val url: String? = null,
    val showTime: Int = 0
)
