/*
 * Shows a half-transparent icon in an overlay window that the user can drag around the screen.
 * show() reads the display size, builds the ImageView and window parameters, sends each touch on
 * the view to a GestureDetector, and then adds the view. The nested listener reads and writes the
 * outer ball's layoutParams, curX, curY and windowManager directly. onDown saves the start point
 * that onScroll measures from, so a drag depends on onDown running first. destroyFloatLayout
 * removes the view again, but only while it is attached.
 */
package floatball

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.prilanor.android.lite.R
import app.util3.NumberUtils

class FloatBall {
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var gestureDetector: GestureDetector? = null
    private var addView: View? = null
    private var curX = 0
    private var curY = 0
    private var screenWidth = 0
    private var screenHeight = 0

    companion object {
        fun create(): FloatBall = FloatBall()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun show(context: Context?, text: CharSequence) {
        // With a null context, show returns at once and every field keeps its old value.
        context ?: return
        // The application context's window manager is kept, and later calls add, update and remove
        // the view through it.
        windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        val outMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(outMetrics)
        screenWidth = outMetrics.widthPixels
        screenHeight = outMetrics.heightPixels
        addView = ImageView(context).apply {
            setImageResource(R.drawable.login_icon)
            alpha = 0.5f
        }
        //判断Android版本设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        layoutParams?.format = PixelFormat.TRANSPARENT
        layoutParams?.flags = (WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        layoutParams?.width = NumberUtils.dpToPx(50)
        layoutParams?.height = NumberUtils.dpToPx(50)
        // The window starts with x equal to the display width in pixels, for example 1080 on a
        // screen 1080 pixels wide. y keeps its default of 0.
        layoutParams?.x = screenWidth
        gestureDetector = GestureDetector(context, FloatBallTapListener(this, context, text))
        // If gestureDetector is null, the listener returns false and does not consume the touch.
        addView?.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event) ?: false
        }

        // The icon only becomes visible after this call. Without permission to draw overlays it
        // throws, and show does not catch that.
        windowManager?.addView(addView, layoutParams)
    }

    fun destroyFloatLayout() {
        // runCatching hides any error from removal. Because of the attached check, calling this
        // before show or twice does nothing.
        runCatching {
            if (addView != null && addView!!.isAttachedToWindow) windowManager?.removeViewImmediate(addView)
        }
    }

    /**
     * The class is open so that a subclass can add tap handling while dragging stays here.
     */
    open class  FloatGestureTouchListener(
        private val floatBall: FloatBall,
    ) :
        GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

        /**
         * These hold the raw screen position of the finger at touch-down.
         */
        var downRawY = 0
        var downRawX = 0
        /**
         * These hold the window's offset at touch-down.
         */
        var startY = 0
        var startX = 0


        override fun onDown(event: MotionEvent): Boolean {
            downRawX = event.rawX.toInt()
            downRawY = event.rawY.toInt()
            startX = floatBall.layoutParams?.x ?: 0
            startY = floatBall.layoutParams?.y ?: 0
            floatBall.curX = startX
            floatBall.curY = startY
            // Returning true lets the detector keep getting the rest of this gesture.
            return true
        }

        override fun onShowPress(event: MotionEvent) {}

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // The move is measured from the down point, not summed from distanceX and distanceY.
            // For example, a down at raw (100,200) with the window at (900,300), then the finger
            // at (60,260), gives a move of (-40,60) and a new position of (860,360).
            val moveX = e2.rawX.toInt() - downRawX
            val moveY = e2.rawY.toInt() - downRawY
            floatBall.layoutParams?.x = startX + moveX
            floatBall.layoutParams?.y = startY + moveY
            floatBall.curX = startX + moveX
            floatBall.curY = startY + moveY
            floatBall.windowManager?.updateViewLayout(floatBall.addView, floatBall.layoutParams)
            return true
        }

        override fun onLongPress(event: MotionEvent) {}

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            return false
        }

        override fun onSingleTapConfirmed(event: MotionEvent?): Boolean {
            return true
        }

        override fun onDoubleTap(event: MotionEvent?): Boolean {
            return true
        }

        override fun onDoubleTapEvent(event: MotionEvent?): Boolean {
            return false
        }


    }
}
