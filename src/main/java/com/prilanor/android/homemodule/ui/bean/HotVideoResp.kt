package com.prilanor.android.homemodule.ui.bean

/** A page of the hot video ranking: its rows, the cursor of the next page and the date shown. */
data class HotVideoResp(
    val wp: String? = null,
    val isEnd: Boolean = false,
    val list: List<HotVideoItem>? = null,
    val formatData: String? = null
)

/** One row of the hot video ranking. */
class HotVideoItem
