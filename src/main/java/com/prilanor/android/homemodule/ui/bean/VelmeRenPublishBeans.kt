package com.prilanor.android.homemodule.ui.bean

/**
 * What the expert-task publishing screen shows (`/api/v1/task/hire/publish/pageInfo`): the banner,
 * the notice under the form, the service fee (in ten-thousandths of the price), the least total a
 * task may cost (allMinMoney, in cents), the choices of the type, platform and deadline rows, the
 * user's contact phone and, when a task is published again, that task's form (myPublishTaskInfo).
 */
data class VelmeRenTaskInfoBean(
    val bannerList: List<BannerBean>? = null,
    val taskDescription: String? = null,
    val serviceFee: Int = 0,
    val allMinMoney: Int? = null,
    val taskTypeList: List<FilterCommonItem>? = null,
    val platformList: List<FilterCommonItem>? = null,
    val deadlineDays: List<Int>? = null,
    val phone: String? = null,
    val myPublishTaskInfo: MyPublishTaskInfoBean? = null
)

/** The form of a task the user published before, to fill the screen when it is published again. */
data class MyPublishTaskInfoBean(
    val taskType: Int? = null,
    val taskPlatform: Int? = null,
    val taskTotalNum: String? = null,
    val taskMoneyPer: String? = null,
    val taskDeadline: Int? = null,
    val taskFansRequire: Int? = null,
    val taskRequire: String? = null,
    val taskPhone: String? = null
)

/** One link of the task and its description (taskLink: a JSON list of these). */
data class VelmeRenLinkBean(
    var name: String? = null,
    var value: String? = null
)

/**
 * The pre-check's answer: the text to confirm and the token to publish with (1001), the coins to
 * top up and what they cost (40001) or the coins to exchange from the balance (40002).
 */
data class VelmeRenPreCheckResultBean(
    val confirmContent: String? = null,
    val taskToken: String = "",
    val needChargeCoin: String = "",
    val needChargeMoney: String = "",
    val needExchange: String = ""
)

/** The published task: the notice to show and the task's link. */
data class VelmeRenPublishResultBean(
    val importantNotice: String? = null,
    val taskLink: String? = null
)
