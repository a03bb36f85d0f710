package com.prilanor.android.homemodule.ui.bean

/**
 * The mutual-follow hall's index: the link of the follow detail page, how many follow-backs the
 * user has not seen yet, the banner niches, the platform tabs and the roll of recent earnings.
 */
data class GaldeviaMallIndexBean(
    val followCarDetail: String? = null,
    val unreadCount: Int? = null,
    val niches: List<BannerBean>? = null,
    val platformList: List<GaldeviaPlatformBean>? = null,
    val rollList: List<RollBean>? = null
)

/** A banner niche: its picture and what a tap does (actionType, content). */
data class BannerBean(
    val coverImage: BannerCoverBean? = null,
    val actionType: String? = null,
    val content: String? = null
)

/** The picture of a banner niche. */
data class BannerCoverBean(
    val url: String? = null
)

/** A platform tab of the hall (id 0: all platforms). */
data class GaldeviaPlatformBean(
    val id: Int = 0,
    val name: String? = null
)

/** One line of the hall's roll: who created a room of what size and earned how much. */
data class RollBean(
    val nickName: String? = null,
    val roomCapacity: Int = 0,
    val earnAmount: String? = null
)
