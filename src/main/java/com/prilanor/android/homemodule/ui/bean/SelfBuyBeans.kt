package com.prilanor.android.homemodule.ui.bean

/** A goods category of the self-buy rankings. */
data class CategoryBean(
    val cid: Long = 0,
    val categoryName: String? = null
)

/** The self-buy categories. */
data class SelfBuyCategoryListBean(
    val list: MutableList<CategoryBean>? = null
)

/**
 * A rebate goods item as the rankings and the search list show it: picture, title, rebate, price
 * after coupon and before, sales (validSales as text for the rankings, totalPurchasers for the
 * search), and the link of its detail.
 */
data class GoodDetailBean(
    val id: String? = null,
    val coverImg: String? = null,
    val title: String? = null,
    val rebate: String? = null,
    val finalPrice: String? = null,
    val price: String? = null,
    val validSales: String? = null,
    val totalPurchasers: Int = 0,
    val link: String? = null
)

/** A page of goods: the cursor of the next page (wp) and whether this was the last. */
data class SelfBuyGoodListBean(
    val wp: Int = 0,
    val entities: List<GoodDetailBean>? = null,
    val isEnd: Boolean = false
)
