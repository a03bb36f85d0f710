/*
 * Lays out a row as one strip: the first child fills the width and the other children sit past its
 * right edge, where scrolling left reveals them. onInterceptTouchEvent decides when a drag is
 * horizontal. onTouchEvent then keeps scrollX within 0..menuWidth and, on release, snaps the row
 * open or shut. The two callbacks share downX, lastX and dragging, which are reset on each
 * ACTION_DOWN.
 */
package com.prilanor.android.module_message.swipe_recycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 可左滑的行: 第一个子 view 占满整行, 其余子 view (菜单, 如删除) 排在它右边, 左滑露出
 */
class SwipeItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    /** 菜单的总宽度 */
    private val menuWidth: Int
        get() {
            // Counts only children 1 and up, using their last measured widths. With no menu
            // children this is 0, and the row cannot open.
            var w = 0
            for (i in 1 until childCount) w += getChildAt(i).measuredWidth
            return w
        }

    val isOpen: Boolean
        get() = scrollX > 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = 0
        if (childCount > 0) {
            val content = getChildAt(0)
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
            height = content.measuredHeight
        }
        for (i in 1 until childCount) {
            // Each menu child gets at most the row width and exactly the content's height, so it
            // is as tall as the row.
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(left, 0, left + child.measuredWidth, child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            // Only horizontal distance from the down point is compared. Past touchSlop the row
            // takes the gesture and stops the list from intercepting, so vertical list scrolling
            // cannot take over mid-drag.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left raises scrollX. For example, scrollX 40 with lastX 300 and
                // x 280 gives 60, which is then clamped to 0..menuWidth.
                val x = min(max(scrollX + (lastX - ev.x).toInt(), 0), menuWidth)
                scrollTo(x, 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps at the halfway point. With menuWidth 200, scrollX 120 opens the row fully
                // and scrollX 100 closes it.
                if (scrollX > menuWidth / 2) open() else close()
                dragging = false
            }
        }
        return true
    }

    fun open() {
        scrollTo(menuWidth, 0)
    }

    fun close() {
        scrollTo(0, 0)
    }
}
