package com.prilanor.android.homemodule.ui.bean.selfbuy

/**
 * A rebate goods item's detail: pictures, title, prices, the rebate, sales and shop, and whether a
 * share poster can be made of it.
 */
data class SelfBuyGoodsDetailBean(
    val itemId: String? = null,
    val title: String? = null,
    val images: List<String>? = null,
    val finalPrice: String? = null,
    val price: String? = null,
    val rebate: String? = null,
    val couponAmount: String? = null,
    val sales: String? = null,
    val shopName: String? = null
)

/** The goods' token (password, type 1) or its order link (deeplink, type 2). */
data class SelfBuyKeywordBean(
    val password: String? = null,
    val deeplink: String? = null
)

/** The goods' detail pictures. */
data class SelfBuyDetailImgBean(
    val detailImages: List<String?>? = null
)

/**
 * The share poster of a goods item: the share text and the friends' comment line, the QR code
 * picture and the goods pictures to pick from, and the question link under the price.
 */
data class SelfBuyGoodsShareBean(
    val title: String? = null,
    val shareText: String? = null,
    val commentText: String? = null,
    val qrCodeImage: String? = null,
    val auctionImages: List<String>? = null,
    val faqTitle: String? = null,
    val faqLink: String? = null
)
