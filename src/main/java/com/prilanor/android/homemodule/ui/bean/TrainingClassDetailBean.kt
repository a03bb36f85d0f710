package com.prilanor.android.homemodule.ui.bean

import com.prilanor.android.share.bean.ShareConfig

/**
 * The training camp as its detail page shows it: video, pictures and prices, the commission an
 * invited buyer earns (fee), the user's state in it (trainingStatus: 0 not bought, 1 bought, 2
 * profit applied for, 3 refund under way, 4 profit taken; orderId, refundNo), the profits the user
 * may claim (profitList) and what a share of the page carries (detailShare).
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
    val refundNo: String? = null,
    val fee: String? = null,
    val profitList: List<String>? = null,
    val detailShare: ShareConfig? = null
)
