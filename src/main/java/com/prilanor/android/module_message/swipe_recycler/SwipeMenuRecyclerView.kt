/*
 * Closes a slid-open row when a new touch lands elsewhere. On each ACTION_DOWN it finds the
 * SwipeItemLayout under the finger, searching nested children depth-first. It then hands the event
 * to RecyclerView as usual.
 */
package com.prilanor.android.module_message.swipe_recycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 行为 SwipeItemLayout 的列表: 按下另一行时, 已滑开的行收回
 */
class SwipeMenuRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var openItem: SwipeItemLayout? = null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            val touched = findChildViewUnder(e.x, e.y)?.let { findSwipeItem(it) }
            val open = openItem
            // openItem is the last row touched, which is not necessarily an opened one, so isOpen
            // is checked. A touch outside any row (touched is null) also closes it.
            if (open != null && open != touched && open.isOpen) open.close()
            openItem = touched
        }
        return super.onInterceptTouchEvent(e)
    }

    private fun findSwipeItem(view: View): SwipeItemLayout? {
        if (view is SwipeItemLayout) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findSwipeItem(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
