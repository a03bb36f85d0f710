/*
 * Builds the prompter settings panel from view_text_teleprompter_control and keeps one
 * TextTeleprompterConfigBean in step with it. The bean is loaded once at construction, and each
 * widget is set from it. Each user change writes one field of the bean and then stores the whole
 * bean again under the same key. setUpStyle only shows or hides the opacity row, so it can be
 * called at any time after construction.
 */
package com.prilanor.android.homemodule.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.util2.MmkvStore
import com.prilanor.android.homemodule.ui.bean.TextTeleprompterConfigBean
import com.prilanor.android.lite.R

/**
 * The prompter's settings (text size, speed, colour, countdown, mirror; in the float style also
 * the window's opacity), read from and saved at once to MMKV "text_teleprompter", where the
 * prompters read them when they start.
 */
class TextTeleprompterControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * When the store holds no bean, a default one is used, and the first save writes it.
     */
    private val config: TextTeleprompterConfigBean =
        MmkvStore.instance.getObject("text_teleprompter", TextTeleprompterConfigBean::class.java)
            ?: TextTeleprompterConfigBean()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_text_teleprompter_control, this, true)
        val sbTextSize = findViewById<SeekBar>(R.id.sbTextSize)
        // The bar counts up from the minimum: progress 0..46 maps to sizes 14..60, so a stored
        // size of 20 shows as progress 6.
        sbTextSize.max = MAX_TEXT_SIZE - MIN_TEXT_SIZE
        sbTextSize.progress = config.textSize - MIN_TEXT_SIZE
        sbTextSize.setOnSeekBarChangeListener(OnProgress { config.textSize = MIN_TEXT_SIZE + it })
        val sbSpeed = findViewById<SeekBar>(R.id.sbSpeed)
        // Speed in tenths, 0.1 to 5.0.
        sbSpeed.max = 49
        // This is the inverse of the listener below: a speed of 1.0 gives progress 9, and progress
        // 9 gives back (9 + 1) / 10 = 1.0.
        sbSpeed.progress = (config.speed * 10).toInt() - 1
        sbSpeed.setOnSeekBarChangeListener(OnProgress { config.speed = (it + 1) / 10f })
        val sbAlpha = findViewById<SeekBar>(R.id.sbAlpha)
        sbAlpha.max = 100
        sbAlpha.progress = config.alpha
        sbAlpha.setOnSeekBarChangeListener(OnProgress { config.alpha = it })
        val colors = findViewById<LinearLayout>(R.id.llColors)
        // The child's position is the stored colour index, so reordering the layout's swatches
        // changes which colour a saved index means.
        for (i in 0 until colors.childCount) {
            colors.getChildAt(i).setOnClickListener {
                config.textColorIndex = i
                save()
                showColor(colors)
            }
        }
        showColor(colors)
        val countDowns = findViewById<LinearLayout>(R.id.llCountDown)
        // Child i is paired with COUNT_DOWNS[i], so the row must have no more children than that
        // array has entries, or a tap or showCountDown indexes past its end.
        for (i in 0 until countDowns.childCount) {
            countDowns.getChildAt(i).setOnClickListener {
                config.cdDuration = COUNT_DOWNS[i]
                save()
                showCountDown(countDowns)
            }
        }
        showCountDown(countDowns)
        val mirror = findViewById<CompoundButton>(R.id.swMirror)
        mirror.isChecked = config.mirrored
        mirror.setOnCheckedChangeListener { _, checked ->
            config.mirrored = checked
            save()
        }
    }

    /** 0: the full-screen prompter's settings; 1: the float prompter's, with the opacity. */
    fun setUpStyle(style: Int) {
        findViewById<View>(R.id.llAlpha).visibility = if (style == 1) View.VISIBLE else View.GONE
    }

    private fun save() {
        MmkvStore.instance.putObject("text_teleprompter", config)
    }

    private fun showColor(colors: LinearLayout) {
        for (i in 0 until colors.childCount) {
            // The chosen swatch is drawn fully opaque and the others are dimmed to 0.4; an index
            // that matches no child leaves every swatch dimmed.
            colors.getChildAt(i).alpha = if (i == config.textColorIndex) 1f else 0.4f
        }
    }

    private fun showCountDown(countDowns: LinearLayout) {
        // Highlights the choice whose seconds equal the stored duration; a stored value other than
        // 0, 3 or 5 highlights none.
        for (i in 0 until countDowns.childCount) {
            (countDowns.getChildAt(i) as TextView).setTextColor(
                if (COUNT_DOWNS[i] == config.cdDuration) Color.parseColor("#FF5657F0") else Color.parseColor("#FF5E5E5E")
            )
        }
    }

    private inner class OnProgress(private val apply: (Int) -> Unit) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only user drags are applied. The progress values set in init arrive with fromUser
            // false, so they neither change nor save the config. Each drag step saves straight
            // away.
            if (fromUser) {
                apply(progress)
                save()
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    companion object {
        private const val MIN_TEXT_SIZE = 14
        private const val MAX_TEXT_SIZE = 60
        /** The countdowns offered, in seconds, in the order of the layout's choices. */
        private val COUNT_DOWNS = intArrayOf(0, 3, 5)
    }
}
