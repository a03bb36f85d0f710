package com.prilanor.android.homemodule.ui.bean

/** The labels a red-star card can carry: parents with their children (RedStarCreateActivity). */
data class RedStarLabelListBean(
    val labelList: MutableList<RedStarLabelBean>? = null
)

/** A marketing target a red star offers (up to three are picked). */
data class MarketTargetBean(
    val id: Long = -1,
    val name: String? = null
)

/** The area picked for the card: a province and, when picked, one of its cities. */
data class RedStartSelectedAreaBean(
    val parent: AddressBean,
    var child: AddressBean? = null
)

/** One of the account's figures the card can show (isShow: shown on the card). */
data class RedStartShowBean(
    val title: String,
    var value: String,
    var isShow: Boolean
)

/**
 * The red-star card the server holds for a Douyin account, with the account's figures. The label
 * texts are "parentId" or "parentId-childId"; isSwitch is set on the app's side when the card
 * comes in for another account than the one shown before.
 */
data class RedStarInfoBean(
    val introduction: String? = null,
    val wechat: String? = null,
    val phone: String? = null,
    val showWechat: Int = 0,
    val showPhone: Int = 0,
    val areaId: Long? = null,
    val cityId: Long? = null,
    val areaName: String? = null,
    val labelOne: String? = null,
    val labelTwo: String? = null,
    val marketTargetIds: List<Long>? = null,
    val gender: Int? = null,
    val canEditLabel: Boolean = true,
    val openWindow: String? = null,
    val likeFansRatio: String? = null,
    val worksCount: String? = null,
    val showItems: List<Int>? = null,
    var isSwitch: Boolean = false
)

/** A label slot's text (tag 1: the first slot, 2: the second). */
data class RedStarLabelName(
    val tag: Int,
    val name: String?
)

/** A saved card: the link that shows it. */
data class RedStarCreateResultBean(
    val url: String? = null
)
