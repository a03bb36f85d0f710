/*
 * Lays out every item on each pass: it scraps the attached views, then fetches, measures and
 * places items in adapter order. Along the way it tracks a left/top cursor and the tallest item of
 * the current row. Scrolling is not overridden, so all items are placed at once.
 */
package com.prilanor.android.common.adapter.flow

import androidx.recyclerview.widget.RecyclerView

/**
 * 流式布局：子项从左到右排开，一行放不下就换到下一行；高度随内容（wrap_content）
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    // RecyclerView measures by laying out the children, so a wrap_content list takes their height.
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0) return
        val right = width - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        for (i in 0 until state.itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Margins are part of w and h, so the cursor advances past them.
            val w = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin
            val h = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin
            // 放不下就换行（行首的一项总是放下）
            if (left + w > right && left > paddingLeft) {
                left = paddingLeft
                top += lineHeight
                lineHeight = 0
            }
            layoutDecoratedWithMargins(child, left, top, left + w, top + h)
            left += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
