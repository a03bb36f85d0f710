package com.prilanor.android.homemodule.ui.bean

/**
 * The training camp as its detail page shows it: video, pictures and prices, the user's state in
 * it (trainingStatus, orderId, refundNo) and the profits they may claim.
 */
data class TrainingClassDetailBean(
    val title: String? = null,
    val coverImage: String? = null,
    val videoUrl: String? = null,
    val detailImage: String? = null,
    val price: String? = null,
    val marketPrice: String? = null,
    val joinNum: String? = null,
    val tipsSimple: String? = null,
    val trainingStatus: Int? = null,
    val orderId: Long? = null,
    val refundNo: String? = null
)
