package com.prilanor.android.homemodule.ui.bean.galdevia

/** The platforms media accounts can be bound on. */
data class GaldeviaPlatformBeanInfo(
    val entities: List<GaldeviaPlatformBeanItem>? = null
)
