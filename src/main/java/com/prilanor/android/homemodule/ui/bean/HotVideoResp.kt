package com.prilanor.android.homemodule.ui.bean

/** A page of the hot video ranking: its rows, the cursor of the next page and the date shown. */
data class HotVideoResp(
    val wp: String? = null,
    val isEnd: Boolean = false,
    val list: List<HotVideoItem>? = null,
    val formatData: String? = null
)

/** One row of the hot video ranking. */
class HotVideoItem(
    val title: String? = null,
    val cover: String? = null,
    val duration: Long = 0,
    val link: String? = null,
    val like_count: String? = null,
    val comment_count: String? = null,
    val share_count: String? = null,
    val hot_score: String? = null
) {
    /** The duration (seconds) as mm:ss. */
    val formatDuration: String
        get() = String.format("%02d:%02d", duration / 60, duration % 60)

    /** The title, or a stand-in text for a video without one. */
    val itemTitleOrDefault: String
        get() = if (title.isNullOrEmpty()) "该视频暂无标题" else title
}
