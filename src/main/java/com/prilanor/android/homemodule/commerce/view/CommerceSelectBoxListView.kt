package com.prilanor.android.homemodule.commerce.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.util3.NumberUtils

/**
 * A row of boxes, one choice each, of which one is selected. A tap on a box reports the box
 * selected before (-1: none), the tapped box and its text; the listener decides whether the tap
 * selects it (setSelect).
 */
class CommerceSelectBoxListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var itemClickListener: ((position: Int, index: Int, data: String) -> Unit)? = null

    var selectedIndex = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setItems(items: Array<String>) {
        removeAllViews()
        items.forEachIndexed { index, text ->
            val box = TextView(context)
            box.gravity = Gravity.CENTER
            box.text = text
            box.textSize = 13f
            val pad = NumberUtils.dpToPx(8)
            box.setPadding(pad, pad, pad, pad)
            box.setOnClickListener {
                itemClickListener?.invoke(selectedIndex, index, box.text.toString())
            }
            addView(box, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                marginEnd = NumberUtils.dpToPx(8)
            })
        }
        showSelect()
    }

    fun setItemClickListener(listener: (position: Int, index: Int, data: String) -> Unit) {
        itemClickListener = listener
    }

    /** Selects a box without reporting a tap. */
    fun setDefaultSelect(index: Int) {
        setSelect(index)
    }

    fun setSelect(index: Int) {
        selectedIndex = index
        showSelect()
    }

    fun setItemText(index: Int, text: String) {
        (getChildAt(index) as? TextView)?.text = text
    }

    private fun showSelect() {
        for (i in 0 until childCount) {
            val box = getChildAt(i) as TextView
            box.isSelected = i == selectedIndex
            box.setTextColor(if (i == selectedIndex) Color.parseColor("#FF5657F0") else Color.parseColor("#FF5E5E5E"))
            box.setBackgroundColor(if (i == selectedIndex) Color.parseColor("#FFEEEEFF") else Color.parseColor("#FFF5F5F5"))
        }
    }
}
