package com.prilanor.android.homemodule.galdevia.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of options (its child views, from the layout) of which one is checked: a tap checks it
 * and reports its index; the first is checked at the start.
 */
class GaldeviaCheckedGroupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: ((index: Int) -> Unit)? = null
    var checkedIndex = 0
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener { check(i) }
        }
        showChecked()
    }

    /** Replaces the listener told of each change of the checked option. */
    fun setCheckedChangeListener(listener: (index: Int) -> Unit) {
        this.listener = listener
    }

    fun check(index: Int) {
        if (index == checkedIndex) return
        checkedIndex = index
        showChecked()
        listener?.invoke(index)
    }

    private fun showChecked() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = i == checkedIndex
            if (child is TextView) child.setTextColor(Color.parseColor(if (i == checkedIndex) "#5657F0" else "#2f2f2f"))
        }
    }
}
