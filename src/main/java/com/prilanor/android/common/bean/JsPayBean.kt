package com.prilanor.android.common.bean

/**
 * A pay result sent to the page: the type the page listens for and the result.
 */
data class JsPayBean(
    val type: String?,
    val data: CommandPayResultBean?
)
