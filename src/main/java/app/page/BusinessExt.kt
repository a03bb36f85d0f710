/*
 * Shows a short-lived tip bubble centred over an activity's decor view and hides it again after a
 * delay. It finds an existing tip by its tag and reuses it, or builds one on first use. Each call
 * replays a scale-up pop animation. The pending hide is kept in one top-level job shared by every
 * activity, so a new tip cancels the previous timer.
 */
package app.page

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.lite.R
import app.util.DensityUtil
import com.prilanor.android.uikit.shape.ShapeTextView
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

private const val TAG_TIP_VIEW = "tipView"

private var tipJob: Job? = null

/**
 * 展示提示View
 */
fun FragmentActivity.showTip(msg: String, duration: Int = 5) {
    (window.decorView as? FrameLayout)?.apply {
        // Cancel first so that an earlier hide timer cannot hide this new message before its own
        // duration ends.
        tipJob?.cancel()
        var tipView = findViewWithTag<TextView>(TAG_TIP_VIEW)
        if (tipView == null) {
            tipView = ShapeTextView(this@showTip).apply {
                this.text = msg
                setBackgroundResource(R.drawable.bg_141414_4dp)
                setPadding(DensityUtil.dpToPx(4), DensityUtil.dpToPx(4), DensityUtil.dpToPx(4), DensityUtil.dpToPx(4))
                setTextColor(Color.WHITE)
                textSize = 14f
                gravity = Gravity.CENTER
                // The bubble is at most the screen width minus 60dp wide, which leaves 30dp on
                // each side because it is centred.
                maxWidth = ScreenUtil.getScreenWidth(this@showTip) - DensityUtil.dpToPx(60)
                tag = TAG_TIP_VIEW
            }
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            addView(tipView, layoutParams)
            tipAnim(tipView)
        } else {
            tipView.text = msg
            tipView.visibility = View.VISIBLE
            tipAnim(tipView)
        }
        // The hide runs in the activity's lifecycle scope, and duration is in seconds, so the
        // default of 5 waits 5000 ms.
        tipJob = lifecycleScope.launchWhenCreated {
            delay(duration * 1000L)
            tipView.visibility = View.GONE
        }
    }
}

private fun tipAnim(tipView: View) {
    // The tip starts at 20% size and then overshoots to full size over 200 ms.
    tipView.scaleX = 0.2f
    tipView.scaleY = 0.2f
    tipView.animate().scaleX(1f).scaleY(1f).run {
        interpolator = OvershootInterpolator()
        duration = 200
        start()
    }
}
