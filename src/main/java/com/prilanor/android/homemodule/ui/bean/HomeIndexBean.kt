package com.prilanor.android.homemodule.ui.bean

/** The data of the first home version (`/app/v1/app_data/home`): the three rankings' heads. */
class HomeIndexBean(
    var hot_star_info: HotStarInfo? = null,
    var hot_video_info: HotVideoInfo? = null,
    var hot_challenge_info: ChallengeData? = null,
    var hot_star_link: String? = null,
    var hot_video_link: String? = null,
    var hot_challenge_link: String? = null
)
