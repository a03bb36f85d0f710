package com.prilanor.android.homemodule.ui.bean

/**
 * One block of the home page (`/api/v2/home/index` resources): its section type (the
 * HomeDataBeanV2Kt *_SECTION_TYPE values), its title row and the cells (niches) it shows. A
 * three-banner section holds its banners in subResourceBOList.
 */
data class HomeSectionData(
    val type: Int? = null,
    val title: String? = null,
    val icon: String? = null,
    val description: String? = null,
    val buttonContent: String? = null,
    val link: String? = null,
    val niches: List<HomeCellData>? = null,
    val subResourceBOList: List<HomeSectionData>? = null
)
