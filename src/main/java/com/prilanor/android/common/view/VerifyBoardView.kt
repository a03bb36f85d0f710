/*
 * Shows a logo bitmap at a random spot and checks for a single-finger tap on it. The first onDraw
 * decodes the bitmap, sets the radius and picks a random center. Each draw then refreshes
 * circleRect, which onTouchEvent hit-tests when the finger lifts. A one-finger tap inside reports
 * success and clears failCount; a miss or a multi-finger gesture reports failure with a running
 * count, and reset animates the logo to a new random center.
 */
package com.prilanor.android.common.view

import android.animation.PointFEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import res.R
import java.util.HashMap
import java.util.Random

class VerifyBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewCache: HashMap<Int, View?>? = null

    private var failCount = 0 // 失败次数计数器
    private var verifyResultListener: ((Boolean, msg: String?) -> Unit)? = null

    private var circleCenterX = 0
    private var circleCenterY = 0
    private var radius = 56
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
    }
    private val random = Random()
    private val circleRect = Rect()
    /**
     * Set when a second pointer shows up during the gesture; the next ACTION_UP then fails
     * whatever its position and clears the flag.
     */
    var mutFinger = false
    /**
     * Defers loading and placement to the first onDraw, when measuredWidth and measuredHeight are
     * known.
     */
    private var initPending = true

    private lateinit var logoBitmap: Bitmap

    override fun onDraw(canvas: Canvas) {
        if (initPending) {
            val bitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_logo_safety_verification
            )

            logoBitmap = bitmap
            // Half the bitmap width is the radius for both axes, so the hit box is a square two
            // radii wide.
            radius = (bitmap.width / 2)

            // For width 500 and radius 56, nextInt(444) gives 0..443 and maxOf raises that to
            // 56..443, so the bitmap spans from at least 0 to at most 499.
            circleCenterX = maxOf(
                random.nextInt(measuredWidth - radius),
                radius
            ) // 避免生成位置左侧或右侧越界
            circleCenterY = maxOf(
                random.nextInt(measuredHeight - radius),
                radius
            ) // 同上
            initPending = false
        }

        val left = (circleCenterX - radius).toFloat()
        val top = (circleCenterY - radius).toFloat()

        canvas?.drawBitmap(logoBitmap, left, top, paint)

        // The hit box follows the last drawn position, so during the reset animation taps are
        // tested against the frame on screen.
        circleRect.set(
            (left).toInt(),
            (top).toInt(),
            (circleCenterX + radius).toInt(),
            (circleCenterY + radius).toInt()
        )
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Log.d("@@XX","pointer count = ${event?.pointerCount},${event?.action}")
        when (event?.actionMasked) {
            MotionEvent.ACTION_POINTER_UP -> {
                // pointerCount here still includes the lifting pointer, so it is at least two and
                // the flag is set.
                mutFinger = event.pointerCount > 1
            }

            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount > 1) mutFinger = true
            }

            MotionEvent.ACTION_UP -> {
                // Checked before the hit test, so a multi-finger gesture fails even if the lift
                // lands inside the logo.
                if (mutFinger) {
                    verifyResultListener?.invoke(false, "校验失败${++failCount}次,(${event.x.toInt()},${event.y.toInt()})")
                    Log.d("@@XX", "校验失败")
                    mutFinger = false
                    reset()
                } else if (circleRect.contains(event.x.toInt(), event.y.toInt())) {
                    // 点击成功逻辑
                    failCount = 0 // 重置失败计数器
                    verifyResultListener?.invoke(true, "校验通过(${event.x.toInt()},${event.y.toInt()})")
                    Log.d("@@XX", "校验通过")
                } else {
                    // 点击失败逻辑
                    verifyResultListener?.invoke(false, "校验失败${++failCount}次,(${event.x.toInt()},${event.y.toInt()})")
                    Log.d("@@XX", "校验失败")
                    reset()
                }
            }
        }
        return true
    }

    fun setVerifyResultListener(resultL: ((Boolean, msg: String?) -> Unit)?) {
        verifyResultListener = resultL
    }

    fun reset() {
        val startPoint = PointF(circleCenterX.toFloat(), circleCenterY.toFloat())
        val endPoint = PointF(
            maxOf(
                random.nextInt(measuredWidth - radius),
                radius
            ).toFloat(),
            maxOf(random.nextInt(measuredHeight - radius), radius).toFloat()
        )

        // Both coordinates move together over 300 ms, and the overshoot carries the center briefly
        // past endPoint before it settles. Each frame invalidates, so onDraw moves the bitmap and
        // the hit box along with it.
        val animator = ValueAnimator.ofObject(PointFEvaluator(), startPoint, endPoint)
        animator.duration = 300
        animator.interpolator = OvershootInterpolator()
        animator.addUpdateListener { animation ->
            val point = animation.animatedValue as PointF
            circleCenterX = point.x.toInt()
            circleCenterY = point.y.toInt()
            invalidate()
        }
        animator.start()
    }

    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // 尝试从缓存中获取View
        var view: View? = viewCache!![viewId]
        // A null lookup is stored too, but get returns null for it again, so findViewById reruns
        // on later calls for that id.
        if (view == null) {
            // 如果缓存中没有，则通过findViewById获取，并放入缓存
            view = findViewById(viewId)
            viewCache!!.put(viewId, view)
        }
        return view
    }

    /**
     * 清空View缓存
     */
    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }
}
