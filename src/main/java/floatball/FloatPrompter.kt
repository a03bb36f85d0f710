/*
 * Shows a draggable teleprompter overlay above other apps that scrolls the given text, styled by a
 * TextTeleprompterConfigBean read from MmkvStore under "text_teleprompter". show() first removes
 * any earlier overlay, inflates the layout sized from the screen width, and routes play, pause and
 * finish state through the play button's tag. It then builds the window params with
 * generateLayoutParam, adds the view and applies the config. Scrolling starts after the first
 * layout pass through startScroll. The inner gesture listener moves the window by rewriting the
 * shared layoutParams, and destroyFloatLayout detaches the view.
 */
package floatball

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prilanor.android.lite.R
import app.util2.MmkvStore
import app.util3.safeCountDownTask
import app.util3.safePostDelayed
import com.prilanor.android.homemodule.ui.activity.TeleprompterActivity
import com.prilanor.android.homemodule.ui.bean.TextTeleprompterConfigBean
import com.prilanor.android.homemodule.view.ScrollerContainerLayout
import com.prilanor.android.uikit.shape.ShapeFrameLayout
import util.ContextStateUtils

/**
 * Keeps windowManager, layoutParams and floatView as shared state: show() sets them, and the
 * gesture listener, rotate handler and destroyFloatLayout read them later.
 */
class FloatPrompter {

    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var gestureDetector: GestureDetector? = null
    private var floatView: View? = null

    /**
     * Mirror the window offset last written by the drag listener.
     */
    private var curX: Int = 0
    private var curY: Int = 0
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var orientation = 0

    /**
     * Indexed by the config's textColorIndex; applyConfig falls back to white for an index outside
     * these seven entries.
     */
    private val colors = ArrayList<Int>().apply {
        add(Color.WHITE)
        add(Color.parseColor("#FF96989A"))
        add(Color.parseColor("#FFFF7200"))
        add(Color.RED)
        add(Color.parseColor("#FF1888F7"))
        add(Color.parseColor("#FF18F728"))
        add(Color.BLACK)
    }

    // Starts scrolling, preceded by a countdown when one is configured
    private fun startScroll() {
        // Reads the config again on each call, so a restart from the finish state or the complete
        // label picks up a changed countdown.
        val bean = MmkvStore.instance.getObject(
            "text_teleprompter",
            TextTeleprompterConfigBean::class.java
        )
        // With no stored config or a zero countdown, playback starts after a 100 ms delay.
        if (bean == null || bean.cdDuration == 0) {
            floatView?.findViewById<ScrollerContainerLayout>(R.id.scrollerLayout)
                ?.safePostDelayed(100) {
                    floatView?.findViewById<ScrollerContainerLayout>(R.id.scrollerLayout)
                        ?.startPlay()
                }
        } else {
            floatView?.findViewById<TextView>(R.id.tvCountDown)?.visibility = View.VISIBLE
            // Total time is cdDuration seconds in one-second ticks. The tick shows whole seconds
            // left by integer division, so 2500 ms left displays "2".
            floatView?.safeCountDownTask(
                1000 * bean.cdDuration.toLong(),
                1000,
                { _, millisUntilFinished ->
                    floatView?.findViewById<TextView>(R.id.tvCountDown)?.text =
                        (millisUntilFinished / 1000).toString()
                },
                {
                    // When the countdown finishes, the label is hidden before playback starts.
                    floatView?.findViewById<TextView>(R.id.tvCountDown)?.visibility = View.GONE
                    floatView?.findViewById<ScrollerContainerLayout>(R.id.scrollerLayout)
                        ?.startPlay()
                })
        }
    }

    /**
     * With no stored config, only the text colour is set. Otherwise size, colour, speed, mirroring
     * and background opacity all come from the bean.
     */
    private fun applyConfig() = MmkvStore.instance.getObject(
        "text_teleprompter",
        TextTeleprompterConfigBean::class.java
    ).let {
        if (it == null) {
            floatView?.findViewById<ScrollerContainerLayout>(R.id.scrollerLayout)
                ?.setScrollTextColor(Color.WHITE)
        } else {
            floatView?.findViewById<ScrollerContainerLayout>(R.id.scrollerLayout)
                ?.setScaleTextSize(it.textSize)
            floatView?.findViewById<ScrollerContainerLayout>(R.id.scrollerLayout)
                ?.setScrollTextColor(colors.getOrNull(it.textColorIndex) ?: Color.WHITE)
            floatView?.findViewById<ScrollerContainerLayout>(R.id.scrollerLayout)
                ?.setScrollSpeed(it.speed)
            floatView?.findViewById<ScrollerContainerLayout>(R.id.scrollerLayout)
                ?.setMirror(it.mirrored)
            // Percentage to 0..255, never fully transparent
            var alpha = (it.alpha * 255 / 100f).toInt()
            // For example, alpha 50 gives 50*255/100 = 127.5, truncated to 127, and alpha 0 is
            // raised to 1.
            alpha = if (alpha == 0) 1 else alpha
            // Black at that opacity becomes the panel background fill.
            val color = Color.argb(alpha, 0, 0, 0)
            floatView?.findViewById<ShapeFrameLayout>(R.id.llFloat)
                ?.solidColor = color
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun show(context: Context?, text: CharSequence) {
        // Removes an overlay already shown by this instance, so repeated calls do not stack
        // windows.
        destroyFloatLayout()
        // With a null context nothing else happens after the teardown.
        context?.apply {
            windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            layoutParams = WindowManager.LayoutParams()

            val dm = DisplayMetrics()
            windowManager?.defaultDisplay?.getMetrics(dm)
            screenWidth = dm.widthPixels
            screenHeight = dm.heightPixels

            val floatView =
                LayoutInflater.from(this).inflate(R.layout.view_float_text_promter, null)
            this@FloatPrompter.floatView = floatView

            val floatWrap = floatView.findViewById<View>(R.id.floatWrap)
            val llFloat = floatView.findViewById<ShapeFrameLayout>(R.id.llFloat)

            // The wrapper is a square of screen width, and the panel is as wide with 75% height; a
            // 1080 px screen gives a 1080x1080 wrapper and a 1080x810 panel.
            floatWrap.layoutParams.apply {
                this@apply.height = screenWidth
                this@apply.width = screenWidth
            }
            llFloat.layoutParams.apply {
                this@apply.width = screenWidth
                this@apply.height = (0.75 * screenWidth).toInt()
            }

            val hide = llFloat.findViewById<ImageView>(R.id.hide)
            val rotate = llFloat.findViewById<ImageView>(R.id.rota)
            val close = llFloat.findViewById<ImageView>(R.id.close)
            val playAndPause = llFloat.findViewById<ImageView>(R.id.playAndPause)
            val scrollerLayout =
                llFloat.findViewById<ScrollerContainerLayout>(R.id.scrollerLayout)
            val tvComplete = floatView.findViewById<TextView>(R.id.tvComplete)

            scrollerLayout.setScrollText(text)
            llFloat.apply {
                // Posted so measuredHeight is known after layout; the text starts 70% down the
                // scroller, for example 560 px for an 800 px scroller.
                post {
                    scrollerLayout.setTopOffset((scrollerLayout.measuredHeight * 0.7).toInt())
                    startScroll()
                }
            }

            gestureDetector = GestureDetector(this, FloatGestureTouchListener())
            // Stores new params in layoutParams, which addView uses below; orientation persists
            // across show() calls on the same instance.
            generateLayoutParam(this, orientation)
            // The button's tag holds the current play state
            scrollerLayout.setOnPlayStateListener {
                // State 0 means paused and 1 means playing; any other value changes nothing.
                when (it) {
                    0 -> {
                        playAndPause.tag = "pause"
                        playAndPause.setImageResource(R.drawable.mine_float_play)
                    }
                    1 -> {
                        tvComplete.visibility = View.GONE
                        playAndPause.tag = "playing"
                        playAndPause.setImageResource(R.drawable.mine_float_pause)
                    }
                    else -> {

                    }
                }
            }
            // The "finish" tag makes the next button press restart through startScroll, including
            // any countdown.
            scrollerLayout.setOnPlayFinishListener {
                tvComplete.visibility = View.VISIBLE
                playAndPause.tag = "finish"
                playAndPause.setImageResource(R.drawable.mine_float_play)
            }

            hide.apply {
                setOnClickListener {
                    // Hiding swaps this overlay for a FloatBall that receives the same text.
                    destroyFloatLayout()
                    FloatBall.create().show(context, text)
                }
            }

            tvComplete.setOnClickListener {
                tvComplete.visibility = View.GONE
                startScroll()
            }

            playAndPause?.apply {
                setOnClickListener {
                    // Before any state callback the tag is unset, so a press falls into the empty
                    // branch and does nothing.
                    val tag = playAndPause.tag
                    when (tag) {
                        "finish" -> {
                            startScroll()
                        }
                        "playing" -> {
                            scrollerLayout?.stopPlay(false)
                        }
                        "pause" -> {
                            scrollerLayout?.startPlay()
                        }
                        else -> {

                        }
                    }
                }
            }

            // rl1 and rl2 are the drag handles; their touches go to the gesture detector, and
            // nothing is consumed if it is null.
            floatView.findViewById<RelativeLayout>(R.id.rl1)
                .setOnTouchListener { v, event ->
                    gestureDetector?.onTouchEvent(event) ?: false
                }

            floatView.findViewById<RelativeLayout>(R.id.rl2)
                .setOnTouchListener { v, event ->
                    gestureDetector?.onTouchEvent(event) ?: false
                }

            close?.setOnClickListener {
                // Opens the full teleprompter screen, then removes the overlay.
                startActivity(
                    Intent(this@apply, TeleprompterActivity::class.java)
                )
                destroyFloatLayout()
            }

            rotate?.setOnClickListener {
                // Toggles orientation between 0 and 1 and animates the panel to 90° or 0°. Fresh
                // params from generateLayoutParam reset the window offset to 0,0, so a dragged
                // window jumps back.
                orientation = if (orientation == 0) {
                    generateLayoutParam(this, 1)?.apply {
                        llFloat.animate().rotation(90f).start()
                        windowManager?.updateViewLayout(floatView, this)
                    }
                    1
                } else {
                    generateLayoutParam(this, 0)?.apply {
                        llFloat.animate().rotation(0f).start()
                        windowManager?.updateViewLayout(floatView, this)
                    }
                    0
                }
            }

            // The view must be attached before applyConfig, which finds its children through
            // floatView.
            windowManager?.addView(floatView, layoutParams)

            applyConfig()
        }
    }

    /**
     * Refreshes the screen metrics and replaces layoutParams with a new object each call. For
     * either orientation the window is a square of screen width at offset 0,0, and rotation comes
     * from animating llFloat.
     */
    private fun generateLayoutParam(context: Context?, orientation: Int): WindowManager.LayoutParams? {
        val dm = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(dm)
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels

        layoutParams = WindowManager.LayoutParams().apply {
            // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O onward; older versions
            // use TYPE_PHONE.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.TRANSPARENT
            // Not focusable keeps key and input focus with the app underneath. Not touch modal
            // lets touches outside the window pass through.
            flags = (
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    );
        }
        if (orientation == 0) {
            layoutParams?.apply {
                width = screenWidth
                height = screenWidth
                x = 0
                y = 0
            }
        } else {
            layoutParams?.apply {
                width = screenWidth
                height = screenWidth
                x = 0
                y = 0
            }
        }
        return layoutParams;
    }

    /**
     * Removes the view only while it is attached, and runCatching swallows exceptions from the
     * window manager. The floatView reference is kept.
     */
    fun destroyFloatLayout() {
        runCatching {
            floatView?.apply {
                if (isAttachedToWindow) windowManager?.removeViewImmediate(floatView)
            }
        }
    }

    /**
     * onDown records the finger and window start positions, and onScroll moves the window by the
     * finger's total travel since then.
     */
    open inner class FloatGestureTouchListener : GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener {

        var startX = 0
        var startY = 0
        var originX = 0
        var originY = 0

        /**
         * Raw screen coordinates are used so the deltas do not shift as the window moves under the
         * finger.
         */
        override fun onDown(ev: MotionEvent): Boolean {
            startX = ev.rawX.toInt()
            startY = ev.rawY.toInt()
            originX = layoutParams?.x ?: 0
            originY = layoutParams?.y ?: 0
            curX = originX
            curY = originY
            return true
        }

        override fun onShowPress(ev: MotionEvent) {
        }

        override fun onSingleTapUp(ev: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // For example, a press at rawX 300 with window x 0, dragged to rawX 420, sets x to
            // 120.
            val changedX: Int = e2.rawX.toInt() - startX
            val changedY: Int = e2.rawY.toInt() - startY
            layoutParams?.apply {
                x = originX + changedX
            }
            layoutParams?.apply {
                y = originY + changedY
            }
            curX = originX + changedX
            curY = originY + changedY
            // Each scroll step pushes the updated params straight to the window manager.
            windowManager?.updateViewLayout(floatView, layoutParams)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }

        /**
         * Confirmed single and double taps are reported as consumed.
         */
        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent?): Boolean {
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
            return false
        }
    }

    companion object {

        @JvmStatic
        fun checkOverlayPermission(context: Context?): Boolean = context?.let {
            ContextStateUtils.isOverlayAllowed(it)
        } ?: false

        /**
         * Returns a new instance on each call; no instance is shared.
         */
        fun createInstance() = FloatPrompter()
    }
}
