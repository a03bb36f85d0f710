package com.prilanor.android.homemodule.ui.bean

import java.io.Serializable

/** A hot video of the home rankings (item_home_video_view, IndexRankFragment): rank, cover and likes. */
data class VideoInfo(
    val rank: String? = null,
    val cover: String? = null,
    val like_count: String? = null
) : Serializable
