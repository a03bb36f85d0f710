package com.prilanor.android.homemodule.ui.bean

/** The head of the hot star ranking. */
class HotStarInfo(
    var list: MutableList<HotUserInfo>? = null
)

/** The head of the hot video ranking. */
class HotVideoInfo(
    var list: MutableList<VideoInfo>? = null
)

/** The head of the hot challenge (topic) ranking. */
class ChallengeData(
    var list: MutableList<ChallengeInfo>? = null
)

