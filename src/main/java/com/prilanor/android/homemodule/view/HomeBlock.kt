/*
 * Builds the home head as a vertical list of section views. setBlockData clears the children, then
 * for each section whose type is in the known list and has a view in createSection, it adds that
 * view at full width and passes it the section. Blocks after the first get an 8dp gap above them.
 * A page listener passed to setBannerPositionChangedListener is added to the pager of each banner
 * block, so it must be set before setBlockData to reach the blocks that call builds.
 */
package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.res.BannerView2
import app.res.SectionView
import app.util3.NumberUtils
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallBean
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2Kt
import com.prilanor.android.homemodule.ui.bean.HomeSectionData
import com.prilanor.android.homemodule.view.home_section.HomeTaskListSection
import com.prilanor.android.homemodule.view.home_section.HomeThreeBannerItem
import com.prilanor.android.homemodule.view.home_section.HomeThreeBannerSection
import com.prilanor.android.homemodule.view.home_section.HomeThreeImageSection
import com.prilanor.android.homemodule.view.home_section.HomeTopMaxListSection
import com.privelia.banner.BannerView

/**
 * The blocks of the home head, one section view per section the server sends, in its order.
 * Section types without a view of their own (HomeDataBeanV2Kt.getSectionList lists the known
 * ones) are left out.
 */
class HomeBlock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BannerView2 {

    /**
     * Read only while blocks are built, so blocks built before it was set never get it.
     */
    private var bannerListener: ViewPager.OnPageChangeListener? = null

    /** The mutual-follow rooms last handed in, for the hall section. */
    var galdeviaData: GaldeviaMallBean? = null
        private set

    init {
        orientation = VERTICAL
    }

    override fun setBannerPositionChangedListener(listener: ViewPager.OnPageChangeListener) {
        bannerListener = listener
    }

    fun setGaldeviaData(data: GaldeviaMallBean) {
        galdeviaData = data
    }

    /** Rebuilds the blocks from the sections; null or empty leaves the head empty. */
    fun setBlockData(sections: List<HomeSectionData>?) {
        removeAllViews()
        sections ?: return
        for (section in sections) {
            // A section with a null type is skipped.
            val type = section.type ?: continue
            // A type passes only if it is both in the known list and mapped in createSection, and
            // any other type is dropped here or by the null below.
            if (!HomeDataBeanV2Kt.getSectionList().contains(type)) continue
            val view = createSection(type) ?: continue
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // childCount counts only the blocks kept so far, e.g. for [unknown, banner, task list]
            // the banner gets 0 and the task list gets 8dp.
            params.topMargin = if (childCount == 0) 0 else NumberUtils.dpToPx(8)
            addView(view, params)
            (view as SectionView).setSectionData(section)
            // Only banner blocks whose layout has a BannerView with id banner get the listener.
            bannerListener?.let { l ->
                (view as? HomeThreeBannerItem)?.findViewById<BannerView?>(com.prilanor.android.lite.R.id.banner)
                    ?.viewPager?.addOnPageChangeListener(l)
            }
        }
    }

    private fun createSection(type: Int): View? = when (type) {
        HomeDataBeanV2Kt.JIN_GANG_QU_SECTION_TYPE -> HomeTopMaxListSection(context)
        HomeDataBeanV2Kt.BANNER_SECTION_TYPE -> HomeThreeBannerItem(context)
        // Both task-list types use the same section view.
        HomeDataBeanV2Kt.TASK_LIST_SECTION_TYPE,
        HomeDataBeanV2Kt.TASK_LIST_SECTION_TYPE_NEW -> HomeTaskListSection(context)
        HomeDataBeanV2Kt.HORIZONTAL_THREE_SECTION_BANNER_TYPE -> HomeThreeBannerSection(context)
        HomeDataBeanV2Kt.HORIZONTAL_THREE_SECTION_IMAGE_TYPE -> HomeThreeImageSection(context)
        else -> null
    }
}
