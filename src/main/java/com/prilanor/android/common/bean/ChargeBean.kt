package com.prilanor.android.common.bean

import java.io.Serializable

/** The offer of a campaign dialog: its text and button pictures and the link the button opens. */
data class ChargeBean(
    val textImage: IconImageBean? = null,
    val clickImage: IconImageBean? = null,
    val content: String? = null
) : Serializable
