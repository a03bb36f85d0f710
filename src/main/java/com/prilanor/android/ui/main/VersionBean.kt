package com.prilanor.android.ui.main

/**
 * The latest version the server offers (null when the caller's version is the latest):
 * forceUpdate 1 makes the update dialog impossible to close.
 */
data class VersionBean(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val content: String? = null,
    val downloadUrl: String? = null,
    val forceUpdate: Int = 0
)
