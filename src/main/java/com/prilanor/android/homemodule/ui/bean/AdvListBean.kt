package com.prilanor.android.homemodule.ui.bean

import com.prilanor.android.ads.model.OutAdConfig

/** The ad slots of a placement (the adsconfig answer); screens show the first. */
data class AdvListBean(
    val adConfig: List<OutAdConfig>? = null
)
