/*
 * Holds one page of monitored videos or influencers, with its paging cursor wp and its end flag.
 * The item's helpers turn nullable counts into display text and icon flags.
 */
package com.prilanor.android.mine.ui.bean.videomonitor

/** `app/v1/app_monitor/list`: one page of monitors. */
data class VideoMonitorListBean(
    var list: MutableList<VideoMonitorItemBean> = mutableListOf(),
    var wp: String? = null,
    var isEnd: Boolean = true
)

/** A monitored video (bizType 2) or influencer (bizType 1). */
data class VideoMonitorItemBean(
    var title: String? = null,
    var cover: String? = null,
    var isDeleted: Int = 0,
    var rowLikeCount: Long? = null,
    var rowCommentCount: Long? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var awemeCount: String? = null,
    var rowFansCount: Long? = null,
    var link: String = "",
    var set_link: String = ""
) {
    /**
     * A null count shows as "0". For example, rowLikeCount null gives "0", and 1234 gives "1234".
     */
    fun returnRowLikeCount(): String = (rowLikeCount ?: 0).toString()
    fun returnRowCommentCount(): String = (rowCommentCount ?: 0).toString()
    fun returnRowFansCount(): String = (rowFansCount ?: 0).toString()
    /** The change icons show only when the count moved. */
    fun visRowLikeCountIcon(): Boolean = (rowLikeCount ?: 0L) != 0L
    fun visRowCommentCountIcon(): Boolean = (rowCommentCount ?: 0L) != 0L
    fun visRowFansCountIcon(): Boolean = (rowFansCount ?: 0L) != 0L
}
