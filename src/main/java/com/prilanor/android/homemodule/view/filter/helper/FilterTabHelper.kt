package com.prilanor.android.homemodule.view.filter.helper

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.filter.FilterContext
import app.filter.FilterProviderKt.getFilterProvider

/**
 * Keeps the filter pops of the home task lists to their tab: when the pager moves to another tab,
 * a filter pop still shown in the host's filter container is hidden.
 */
class FilterTabHelper(private val viewPager: ViewPager, private val fragment: Fragment) :
    ViewPager.SimpleOnPageChangeListener() {

    init {
        viewPager.addOnPageChangeListener(this)
    }

    override fun onPageSelected(position: Int) {
        val activity = fragment.activity ?: return
        val provider = getFilterProvider(activity) ?: return
        val manager = activity.supportFragmentManager
        val shown = manager.fragments.filter {
            it is FilterContext && it.isVisible && (it.view?.parent as? View)?.id == provider.getFilterIndex("")
        }
        if (shown.isNotEmpty()) {
            val transaction = manager.beginTransaction()
            shown.forEach { transaction.hide(it) }
            transaction.commitNowAllowingStateLoss()
        }
    }
}
