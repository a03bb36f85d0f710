package com.prilanor.android.common.bean

/**
 * The app's fixed links (privacy agreement, user agreement, help centre), stored under "init_url"
 * by the launcher and read by the privacy consent dialog.
 */
data class UrlList(
    @get:JvmName("getPrivacyUrl") val linkPrivacy: String? = null,
    @get:JvmName("getProtocolUrl") val linkTerm: String? = null,
    val linkServer: String? = null
)
