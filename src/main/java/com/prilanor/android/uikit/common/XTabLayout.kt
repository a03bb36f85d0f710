package com.prilanor.android.uikit.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout

/**
 * The app's tab strip: a TabLayout whose tabs can be hidden one by one and can carry a small badge
 * picture (e.g. a "new" mark) beside their title.
 */
class XTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /** Shows or hides the tab at index; an index out of range does nothing. */
    fun setTabVisible(index: Int, visible: Boolean) {
        getTabAt(index)?.view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Puts the badge picture on the tab at index (show) or takes it away. */
    fun setTabBadge(index: Int, badgeRes: Int, show: Boolean) {
        val tabView = getTabAt(index)?.view ?: return
        var badge = tabView.findViewWithTag<ImageView>(BADGE_TAG)
        if (show) {
            if (badge == null) {
                badge = ImageView(context).apply { tag = BADGE_TAG }
                tabView.addView(badge, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            badge.setImageResource(badgeRes)
            badge.visibility = View.VISIBLE
        } else {
            badge?.visibility = View.GONE
        }
    }

    fun showTabBadge(index: Int, badgeRes: Int, show: Boolean) = setTabBadge(index, badgeRes, show)

    companion object {
        private const val BADGE_TAG = "x_tab_badge"

        /** The tab's title view (the TextView of its tab view), or null. */
        @JvmStatic
        fun getTextView(tab: TabLayout.Tab?): android.widget.TextView? {
            val group = tab?.view ?: return null
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child is android.widget.TextView) return child
            }
            return null
        }
    }
}
