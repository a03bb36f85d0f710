package com.prilanor.android.homemodule.ui.bean

import com.prilanor.android.common.widget.CustomMoneyCalcBar

/**
 * The manuscript publishing page's notices and the service fee in percent (serviceProportion).
 */
data class ManuscriptPlatformInfoBean(
    val importantNotice1: String? = null,
    val importantNotice2: String? = null,
    val warmPrompt: String? = null,
    val serviceProportion: Int = 0
)

/** A published manuscript task, to publish it again with the same settings. */
data class ManuscriptPostingDetailBean(
    val title: String? = null,
    val askAwemeCount: String = "0",
    val askFansCount: String = "0",
    val askAwemeDuration: String = "0",
    val moneyBarList: List<CustomMoneyCalcBar.MoneyBarBean>? = null,
    val dyMusicLink: String? = null,
    val askVideoTitle: String? = null,
    val askCacheKey: String? = null,
    val phone: String? = null,
    val taskEndTime: Long = 0,
    val isOpenVideo: Int = 0,
    val tagList: List<ReceiverType>? = null,
    val dyVideoLink: String? = null
)

/**
 * The answer to a publish: coin and data (the amount to top up or exchange, or the new task's
 * link), the notice and the reward tiers to confirm.
 */
data class ManuscriptPublishBean(
    val coin: String? = null,
    val data: String? = null,
    val importantNotice: String? = null,
    val taskAwemeBOList: List<TaskAwemeBO>? = null
)

/** One reward tier of a manuscript task: likes (or plays) asked, price and count. */
data class TaskAwemeBO(
    val askFavoriteCount: Long = 0,
    val price: Long = 0,
    val totalCount: Long = 0
)

/** The publish answer with the server's status code and message, as the page reads it. */
data class ManuscriptPublishResult(
    val code: Int,
    val message: String?,
    val coin: String?,
    val data: String?,
    val importantNotice: String?,
    val taskAwemeBOList: List<TaskAwemeBO>
)

/** A check's status code and message (e.g. of the example video link). */
data class CodeResult(
    val code: Int,
    val message: String?
)
