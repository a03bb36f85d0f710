package com.prilanor.android.homemodule.ui.bean

/**
 * One cell of a home section: its picture, texts, corner badge and the action a tap runs
 * (actionType with its content, see FloatActionsKt.dealAction).
 */
data class HomeCellData(
    val title: String? = null,
    val subTitle: String? = null,
    val extraText: String? = null,
    val coverImage: CoverImage? = null,
    val subscriptUrl: String? = null,
    val actionType: String? = null,
    val content: String? = null
) : BaseCell(HomeDataBeanV2Kt.SIMPLE_CELL)
