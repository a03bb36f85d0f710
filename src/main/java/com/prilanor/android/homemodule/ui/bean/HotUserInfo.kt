package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** A hot star of the home rankings (item_home_star_view, IndexRankFragment). */
data class HotUserInfo(
    val avatar: String? = null,
    val nickname: String? = null,
    /** 0 no badge, 1 yellow badge, others blue. */
    val identityType: Int = 0,
    val fans_incr: String? = null
) : Serializable {
    /** The name item_home_star_view's binding reads the fans increase by. */
    fun getfansIncr(): String? = fans_incr
}
