package com.prilanor.android.common.bean

import androidx.databinding.ObservableBoolean

/** A category tab of the star ranking; isSelect marks the tab shown. */
class StarCategory(
    var id: Int = 0,
    var name: String = "",
    var isHot: Int = 0
) {
    val isSelect: ObservableBoolean = ObservableBoolean(false)
}

/** One ranking (menu) of the star ranking. */
class StarMenu(
    var type: Int = 0,
    var name: String = "",
    var menuInfo: MenuInfo? = null
)

/** The rankings the star-ranking screen offers. */
class StarRankMenuRep(
    var list: List<StarMenu>? = null
)

/** The column titles above a star ranking list. */
class MenuInfo(
    var textOne: String = "",
    var textTwo: String = "",
    var textThree: String = ""
) : java.io.Serializable

/** One account of a star ranking. */
class StarRankBean(
    var rank: Int = 0,
    var nickname: String = "",
    var avatar: String = "",
    var identityType: Int = 0,
    var followerCount: String = "",
    var totalFavorited: String = "",
    var fans_incr: String = "",
    var onbillbaord_times: String = "",
    var link: String = ""
)

/** A page of a star ranking, with the date of the ranking. */
class StarRankRsp(
    var list: List<StarRankBean>? = null,
    var wp: String = "",
    var isEnd: Boolean = false,
    var createdDate: String = ""
)

/** One official account. */
class Official(
    var nickname: String = "",
    var avatar: String = "",
    var uniqueId: String = "",
    var desc: String = "",
    var followerCount: String = "",
    var totalFavorited: String = "",
    var link: String = ""
)

/** The official accounts. */
class OfficialResp(
    var list: List<Official>? = null
)
