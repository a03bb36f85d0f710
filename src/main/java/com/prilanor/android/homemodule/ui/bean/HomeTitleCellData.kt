package com.prilanor.android.homemodule.ui.bean

/** The title row of a section as a cell (HomeDataBeanV2Kt.createTitleCellData). */
class HomeTitleCellData(
    val type: Int?,
    val title: String?,
    val icon: String?,
    val description: String?,
    val link: String?
) : BaseCell(HomeDataBeanV2Kt.TITLE_CELL)
