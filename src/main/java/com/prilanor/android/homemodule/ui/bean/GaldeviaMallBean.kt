package com.prilanor.android.homemodule.ui.bean

/** A page of mutual-follow rooms; isEnd 1 marks the last page. */
data class GaldeviaMallBean(
    val list: List<GaldeviaMallItemBean>? = null,
    val wp: String? = null,
    val isEnd: Int? = null
)

/**
 * One mutual-follow room as the hall and the joined list show it. joinNum, surplusFreeNum and
 * animationNum change while the hall polls the rooms on screen (animationNum: the growth of
 * joinNum since the last poll, which the card animates).
 */
class GaldeviaMallItemBean(
    val id: Int = 0,
    val title: String? = null,
    val platformName: String? = null,
    val icon: String? = null,
    val avatar: String? = null,
    val lotteryIcon: String? = null,
    val avatarList: List<String>? = null,
    val roomCapacity: Int = 0,
    val joinFee: String? = null,
    var joinNum: Int = 0,
    var surplusFreeNum: Int = 0,
    var animationNum: Int = 0,
    val isJoin: Int = 0,
    val isFollowAll: Int = 0,
    val unfollowNum: Int = 0,
    val link: String? = null
)
