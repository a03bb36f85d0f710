@file:JvmName("UIKitExtensionsKt")

package com.prilanor.android.uikit.common

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import tab.TabTitleProvider

/**
 * Joins the tabs to the pager: one tab a page, titled by [titles]; [smoothScroll] animates the
 * page change a tab tap makes.
 */
fun XTabLayout.setupWithViewPager2(pager: ViewPager2, titles: TabTitleProvider, smoothScroll: Boolean) {
    TabLayoutMediator(this, pager, true, smoothScroll) { tab, position ->
        tab.text = titles.getTitle(position)
    }.attach()
}
