package com.prilanor.android.uikit.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root container of a screen drawn under a transparent status bar: it keeps its content below
 * the status bar (top padding of the status bar's height) and paints that strip in its own
 * colour.
 */
open class SafeAreaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val statusBarPaint = Paint().apply { color = 0 }
    private var needPaddingStatusBar = true
    private val statusBarHeight: Int = run {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    init {
        setWillNotDraw(false)
        applyPadding()
    }

    fun setNeedPaddingStatusBar(need: Boolean) {
        needPaddingStatusBar = need
        applyPadding()
    }

    fun setStatusBarBackgroundColor(color: Int) {
        statusBarPaint.color = color
        invalidate()
    }

    private fun applyPadding() {
        setPadding(paddingLeft, if (needPaddingStatusBar) statusBarHeight else 0, paddingRight, paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (needPaddingStatusBar && statusBarPaint.color != 0) {
            canvas.drawRect(0f, 0f, width.toFloat(), statusBarHeight.toFloat(), statusBarPaint)
        }
    }
}
