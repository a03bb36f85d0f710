package com.prilanor.android.homemodule.ui.bean

/** The suggestions of the course search box. */
data class SearchRecommendListBean(
    val list: List<SearchRecommendBean>? = null
)
