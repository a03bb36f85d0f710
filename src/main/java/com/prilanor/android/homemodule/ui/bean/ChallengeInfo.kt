package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** A hot topic (challenge) of the home rankings (item_home_topic_view, IndexRankFragment). */
data class ChallengeInfo(
    val cover: String? = null,
    val title: String? = null,
    val playNum: String? = null,
    val score: String? = null,
    /** 1 up, 0 no change, others down. */
    val scoreUp: Int = 0
) : Serializable
