package com.prilanor.android.homemodule.ui.bean

/** One course of an order to confirm: title, price in coins and duration. */
data class ClassBean(
    val title: String? = null,
    val price: String? = null,
    val duration: String? = null
)
