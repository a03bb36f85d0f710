package com.prilanor.android.homemodule.answer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * A ViewPager2 (vpContent) whose own swipes are off: a horizontal swipe is handed to
 * [moveCallback] (moved, direction 1 = to the right, 2 = to the left), so the screen decides
 * whether to page.
 */
class QdViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val vpContent: ViewPager2 = ViewPager2(context)

    var moveCallback: ((Boolean, Int) -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f

    init {
        vpContent.isUserInputEnabled = false
        addView(vpContent, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = ev.x
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) return true
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            val dx = ev.x - downX
            moveCallback?.invoke(abs(dx) > touchSlop, if (dx > 0) 1 else 2)
        }
        return true
    }
}
