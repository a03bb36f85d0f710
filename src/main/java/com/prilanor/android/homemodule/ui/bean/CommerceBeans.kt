package com.prilanor.android.homemodule.ui.bean

/**
 * The goods-promotion publish screen's configuration: the service fee (percent), the strategy
 * link and the two notices the goods-link screen shows.
 */
data class CommerceInfoBean(
    val fee: String? = null,
    val strategyLink: String? = null,
    val addNotice: String? = null,
    val feeNotice: String? = null
)

/**
 * The answer to a goods-task submission: the pre-check's confirmation text, notice and video count,
 * what is missing (coins to buy, or to exchange from the balance), and the published task's link.
 */
data class CommercePublishBean(
    val confirmContent: String? = null,
    val importantNotice: String? = null,
    val videoCount: Long? = null,
    val needChargeCoin: String? = null,
    val needChargeMoney: String? = null,
    val needExchange: String? = null,
    val taskLink: String? = null
)

/**
 * A goods link as the server read it: cover and title, whether a commission rate must be given,
 * and a message when the link can't be used. url and goodsFee are filled in by the link screen.
 */
data class CommerceGoodsDetail(
    val productCover: String? = null,
    val productTitle: String? = null,
    val needFee: Boolean? = null,
    val msg: String? = null,
    var url: String? = null,
    var goodsFee: String? = null
)

/** A video handed in for a goods task, waiting for the publisher's review. */
data class SignVideoBean(
    val extraApplyId: Long = 0,
    val taskId: Long = 0
)

/** A page of handed-in videos: the next page's cursor, the total and whether this was the last. */
data class SignVideoListBean(
    val wp: String? = null,
    val total: Long? = null,
    val list: List<SignVideoBean>? = null,
    val isEnd: Boolean = false
)
