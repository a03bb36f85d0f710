package com.prilanor.android.homemodule.ui.bean

/**
 * A page of courses: wp is the cursor of the next page, isEnd 1 on the last page; courseHomePage
 * is the course home link the search result page keeps.
 */
data class RecommendListBean(
    val list: List<RecommendClassBean>? = null,
    val wp: String? = null,
    val isEnd: Int = 0,
    val courseHomePage: String? = null
)
