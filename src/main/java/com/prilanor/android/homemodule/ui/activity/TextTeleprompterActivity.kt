/*
 * Scrolls a script over the screen, with an optional countdown before each start. onCreate fixes
 * the orientation from the intent, reads the stored settings and styles the scroller from them. It
 * then queues the first start. startScroll either plays at once or counts down first. When play
 * ends, the finish label shows, and a tap on it hides the label and goes through startScroll
 * again, countdown included.
 */
package com.prilanor.android.homemodule.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util2.MmkvStore
import app.util3.safeCountDownTask
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.ui.bean.TextTeleprompterConfigBean
import com.prilanor.android.homemodule.view.ScrollerContainerLayout
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.lite.R

/**
 * 文字提词: the script ("teleprompter_content") scrolls over the page in the orientation chosen on
 * the teleprompter page ("orientation" 0 portrait, 1 landscape), with the settings kept under
 * MMKV "text_teleprompter" (after their countdown, if any). A tap pauses or goes on.
 */
@Route(path = "/teleprompter/text")
class TextTeleprompterActivity : BaseActivity() {

    /**
     * The text colour palette, picked by config.textColorIndex. An index outside these seven
     * entries falls back to white.
     */
    private val colors = intArrayOf(
        Color.WHITE, Color.parseColor("#FF96989A"), Color.parseColor("#FFFF7200"), Color.RED,
        Color.parseColor("#FF1888F7"), Color.parseColor("#FF18F728"), Color.BLACK
    )

    /**
     * Assigned in onCreate before any startScroll call, which reads cdDuration from it.
     */
    private lateinit var config: TextTeleprompterConfigBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any value other than 1, including a missing extra, gives portrait.
        requestedOrientation = if (intent.getIntExtra("orientation", 0) == 1) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.act_text_teleprompter)
        // With nothing stored under the key, the default settings are used.
        config = MmkvStore.instance.getObject("text_teleprompter", TextTeleprompterConfigBean::class.java)
            ?: TextTeleprompterConfigBean()
        val scroller = findViewById<ScrollerContainerLayout>(R.id.scrollerLayout)
        val tvComplete = findViewById<TextView>(R.id.tvComplete)
        scroller.setScrollText(intent.getStringExtra("teleprompter_content") ?: "")
        scroller.setScaleTextSize(config.textSize)
        scroller.setScrollTextColor(colors.getOrNull(config.textColorIndex) ?: Color.WHITE)
        scroller.setScrollSpeed(config.speed)
        scroller.setMirror(config.mirrored)
        scroller.setOnPlayFinishListener { tvComplete.visibility = View.VISIBLE }
        tvComplete.setOnClickListener {
            tvComplete.visibility = View.GONE
            startScroll(scroller)
        }
        // Posting delays the first start until after onCreate has returned.
        scroller.post { startScroll(scroller) }
    }

    private fun startScroll(scroller: ScrollerContainerLayout) {
        // A countdown of 0 starts play at once and skips the countdown label.
        if (config.cdDuration == 0) {
            scroller.startPlay()
            return
        }
        val tvCountDown = findViewById<TextView>(R.id.tvCountDown)
        tvCountDown.visibility = View.VISIBLE
        // The countdown runs for cdDuration seconds with one-second ticks, and each tick shows the
        // whole seconds left. For example, cdDuration 3 runs 3000 ms, and a tick with 2500 ms left
        // shows 2.
        tvCountDown.safeCountDownTask(1000L * config.cdDuration, 1000, { _, left ->
            tvCountDown.text = (left / 1000).toString()
        }, {
            tvCountDown.visibility = View.GONE
            scroller.startPlay()
        })
    }
}
