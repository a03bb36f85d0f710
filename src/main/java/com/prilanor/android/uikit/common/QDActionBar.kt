package com.prilanor.android.uikit.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ibase.R

/**
 * The screens' title bar: a back arrow (finishes the activity unless a listener is set) and a
 * centred title.
 */
open class QDActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val tvTitle: TextView
    private val ivArrows: ImageView
    /** The close button at the end of the bar, hidden until a screen shows it. */
    val ivClose: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.qd_action_bar, this, true)
        tvTitle = findViewById<TextView>(R.id.action_bar_title)!!
        ivArrows = findViewById<ImageView>(R.id.action_bar_arrows)!!
        ivClose = findViewById<ImageView>(R.id.action_bar_close)!!
        ivArrows.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    fun setOnArrowsClickListener(listener: OnClickListener?) {
        ivArrows.setOnClickListener(listener)
    }

    /** The button at the right of the bar: its text, its icon on the left of the text, its click. */
    fun setRightButton(text: CharSequence?, iconRes: Int, listener: OnClickListener?) {
        val right = findViewById<TextView>(R.id.action_bar_right)!!
        right.text = text
        right.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        right.setOnClickListener(listener)
        right.visibility = VISIBLE
    }

    fun setRightButtonVisible(visible: Boolean) {
        findViewById<TextView>(R.id.action_bar_right)!!.visibility = if (visible) VISIBLE else GONE
    }

    /** White title and arrow, for bars laid over a dark or coloured background. */
    fun setWhiteStyle() {
        tvTitle.setTextColor(Color.WHITE)
        ivArrows.setColorFilter(Color.WHITE)
    }
}
