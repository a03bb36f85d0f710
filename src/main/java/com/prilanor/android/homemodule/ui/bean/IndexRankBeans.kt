package com.prilanor.android.homemodule.ui.bean

/** The head of the hot star ranking. */
class HotStarInfo(
    var list: MutableList<HotUserInfo>? = null
)

/** One star of the hot star ranking's head. */
class HotUserInfo(
    var nickname: String = "",
    var avatar: String = "",
    var identityType: Int = 0,
    var fans_incr: String = ""
)

/** The head of the hot video ranking. */
class HotVideoInfo(
    var list: MutableList<VideoInfo>? = null
)

/** One video of the hot video ranking's head. */
class VideoInfo(
    var cover: String = "",
    var rank: String = "",
    var like_count: String = ""
)

/** The head of the hot challenge (topic) ranking. */
class ChallengeData(
    var list: MutableList<ChallengeInfo>? = null
)

/** One challenge of the hot challenge ranking's head. */
class ChallengeInfo(
    var title: String = "",
    var cover: String = "",
    var playNum: String = "",
    var score: String = "",
    var scoreUp: Int = 0
)
