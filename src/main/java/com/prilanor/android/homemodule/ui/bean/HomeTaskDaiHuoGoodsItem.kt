package com.prilanor.android.homemodule.ui.bean

/** The goods of a goods-promotion task cell. */
data class HomeTaskDaiHuoGoodsItem(
    val title: String? = null,
    val image: String? = null,
    val cosFee: String? = null,
    val cosRate: String? = null,
    val sales: String? = null,
    val price: String? = null
)
