/*
 * Builds a filter bar from an inflated layout of four text buttons. Each button is wrapped in a
 * Tab and handed to a TabGroup. Each tab restyles its own button's text color and trailing arrow
 * whenever its state becomes unchecked, descending or ascending. When the group reports a checked
 * change, the tab's checkedId and a 0/1 sort flag taken from the new state are forwarded to the
 * listener stored by setCheckedChangeListener.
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
 * 虎观站点筛选条
 */
class GaldeviaFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setCheckedChangeListener runs; the safe call in the group listener drops any
     * change reported before then, and a later call replaces the earlier listener.
     */
    private var changeListener: ((orderType: Int, sortType: Int) -> Unit)? = null

    init {
        FrameLayout.inflate(context, R.layout.galdevia_filter_bar, this)

        val list = listOf<TextView>(
                findViewById(R.id.btnCapacity),
                findViewById(R.id.btnJoinedNum),
                findViewById(R.id.btnPublishTime),
                findViewById(R.id.btnFreeNum)
        )
        // Paired with the buttons by index, so both lists must keep the same length and order. For
        // example, btnPublishTime gets checkedId 1, and moving it to ascending reaches the
        // listener as (1, 0).
        val checkedIds = listOf(
                2,
                3,
                1,
                4
        )

        val group = TabGroup()
        val list2 = ArrayList<Tab>()
        list.forEachIndexed { index, tabView ->
            val tab = Tab(tabView)
            // The callback captures its own TextView, so a state change restyles only that tab's
            // button.
            tab.setStateChangeCallback { tabCheckedType ->
                val view = tabView
                when (tabCheckedType) {
                    Tab.State.UNCHECKED -> {
                        view.setTextColor(Color.parseColor("#d0d0ff"))
                        setDrawable(view, R.drawable.galdevia_filter_normal)
                    }
                    Tab.State.DES -> {
                        view.setTextColor(Color.parseColor("#ffffff"))
                        setDrawable(view, R.drawable.galdevia_filter_down)
                    }
                    Tab.State.ASC -> {
                        view.setTextColor(Color.parseColor("#ffffff"))
                        setDrawable(view, R.drawable.galdevia_filter_up)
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
     * Bounds are set by hand because setCompoundDrawables draws with the drawable's existing
     * bounds. If the lookup returns null, the right slot is cleared instead.
     */
    private fun setDrawable(view: TextView, @DrawableRes resid: Int) {
        val d = ResourcesCompat.getDrawable(view.resources, resid, null)
        d?.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
        view.compoundDrawablePadding = NumberUtils.dpToPx(4)
        view.setCompoundDrawables(null, null, d, null)
    }

}
