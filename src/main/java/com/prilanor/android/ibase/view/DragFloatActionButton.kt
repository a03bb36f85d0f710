/*
 * A picture view that follows the finger while a touch lasts and treats a touch that stays near
 * its start as a click. The down event records the start point and stops the parent from taking
 * over the gesture. Each move adds the finger's step since the last event to the view's position,
 * kept inside the parent. Up or cancel hands the gesture back to the parent.
 */
package com.prilanor.android.ibase.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

/**
 * A floating picture button that the user can drag within its parent; a touch that did not move
 * past the touch slop is a plain click.
 */
class DragFloatActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Distance in pixels the finger must go from the down point, on either axis, before the touch
     * becomes a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * The previous event's position; each move shifts the view by the step from here, not from the
     * down point.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val parentView = parent as? View
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = downRawX
                lastRawY = downRawY
                dragging = false
                // Keeps a scrolling parent from taking the moves away from this view.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && (Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop)) {
                    dragging = true
                }
                if (dragging && parentView != null) {
                    // New x is the current x plus the finger step, kept in 0..(parent width −
                    // width), e.g. 0..930 for a 150 px view in a 1080 px parent; coerceAtLeast(0f)
                    // keeps that upper bound from falling below 0 when the view is wider than its
                    // parent.
                    val nx = (x + event.rawX - lastRawX).coerceIn(0f, (parentView.width - width).toFloat().coerceAtLeast(0f))
                    val ny = (y + event.rawY - lastRawY).coerceIn(0f, (parentView.height - height).toFloat().coerceAtLeast(0f))
                    x = nx
                    y = ny
                }
                // Updated even before the drag starts, so the first drag step moves the view only
                // by the latest step and not by the whole slop.
                lastRawX = event.rawX
                lastRawY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                // A touch that never passed the slop counts as a click.
                if (!dragging) performClick()
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                dragging = false
            }
        }
        // Taking every event is what makes the later move and up events arrive here.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
