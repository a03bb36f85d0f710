/*
 * Builds a filter bar from a three-button layout. Each TextView is wrapped in a Tab and registered
 * with a TabGroup. A tab's state callback recolors its button and swaps the trailing arrow for
 * unchecked, descending or ascending. The group's checked-change events are passed to an optional
 * listener as the tab's checkedId plus a sort flag of 0 for ascending and 1 otherwise.
 */
package com.prilanor.android.homemodule.galdevia.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import res.R
import app.tab.Tab
import app.tab.TabGroup
import app.util3.NumberUtils

/**
 * 虎观已加入的站点筛选条
 */
class GaldeviaJoinedFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setCheckedChangeListener is called, and checked changes reported before
     * then are dropped. Assigning again replaces the previous listener.
     */
    private var changeListener: ((orderType: Int, sortType: Int) -> Unit)? = null

    init {
        FrameLayout.inflate(context, R.layout.galdevia_joined_filter_bar, this)

        val list = listOf<TextView>(
                findViewById(R.id.btnJoinTime_),
                findViewById(R.id.btnCapacity_),
                findViewById(R.id.btnJoinedNum_)
        )
        // Matched to the buttons by position: btnJoinTime_ gets 1, btnCapacity_ 2 and
        // btnJoinedNum_ 3. So btnCapacity_ turning descending reaches the listener as (2, 1), and
        // turning ascending as (2, 0).
        val checkedIds = listOf(
                1,
                2,
                3
        )

        val group = TabGroup()
        val list2 = ArrayList<Tab>()
        list.forEachIndexed { index, tabView ->
            val tab = Tab(tabView)
            // The lambda closes over this iteration's TextView, so each tab restyles only its own
            // button.
            tab.setStateChangeCallback { tabCheckedType ->
                val view = tabView
                when (tabCheckedType) {
                    Tab.State.UNCHECKED -> {
                        view.setTextColor(Color.parseColor("#2f2f2f"))
                        setDrawable(view, R.drawable.filter2_normal)
                    }
                    Tab.State.DES -> {
                        view.setTextColor(Color.parseColor("#5657F0"))
                        setDrawable(view, R.drawable.filter2_down)
                    }
                    Tab.State.ASC -> {
                        view.setTextColor(Color.parseColor("#5657F0"))
                        setDrawable(view, R.drawable.filter2_up)
                    }
                    else -> {
                    }
                }
            }
            tab.checkedId = checkedIds[index]
            list2.add(tab)
        }
        group.initTabs(list2)
        // ascending maps to sort type 0, everything else to 1
        group.setCheckedChangedListener { tab, lastState, nowState ->

            changeListener?.invoke(tab.checkedId,
                    if (nowState === Tab.State.ASC) 0
                    else 1)
        }

    }

    fun setCheckedChangeListener(listener: (orderType: Int, sortType: Int) -> Unit) {
        changeListener = listener
    }

    /**
     * Bounds come from the drawable's minimum size because setCompoundDrawables uses existing
     * bounds as-is. The padding keeps a 4dp gap, converted to pixels, between text and arrow.
     */
    private fun setDrawable(view: TextView, @DrawableRes resid: Int) {
        val d = ResourcesCompat.getDrawable(view.resources, resid, null)
        d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
        view.compoundDrawablePadding = NumberUtils.dpToPx(4)
        view.setCompoundDrawables(null, null, d, null)
    }

}
