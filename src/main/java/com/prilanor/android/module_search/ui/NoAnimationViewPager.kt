/*
 * Makes every one-argument setCurrentItem call switch pages at once, without the smooth scroll.
 */
package com.prilanor.android.module_search.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * 切换页面时不做滑动动画的 ViewPager
 */
class NoAnimationViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun setCurrentItem(item: Int) {
        // The two-argument overload is not overridden, so callers can still ask for a smooth
        // scroll.
        super.setCurrentItem(item, false)
    }
}
