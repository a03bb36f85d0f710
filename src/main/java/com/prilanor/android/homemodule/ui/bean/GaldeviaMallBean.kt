package com.prilanor.android.homemodule.ui.bean

/** A page of mutual-follow rooms; isEnd 1 marks the last page. */
data class GaldeviaMallBean(
    val list: List<GaldeviaMallItemBean>? = null,
    val wp: String? = null,
    val isEnd: Int? = null
)

/** One mutual-follow room. */
class GaldeviaMallItemBean
