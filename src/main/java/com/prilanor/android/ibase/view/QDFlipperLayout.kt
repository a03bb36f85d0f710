package com.prilanor.android.ibase.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * A one-line ticker: shows its texts one after another, rolling up every few seconds. A tap
 * reports the index of the text on show.
 */
class QDFlipperLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    private var itemClickListener: ((Int, View) -> Unit)? = null

    init {
        flipInterval = 3000
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    fun setOnItemViewClickListener(listener: (position: Int, view: View) -> Unit) {
        itemClickListener = listener
    }

    /** Shows the texts (one line each) and starts rolling when there is more than one. */
    fun start(texts: MutableList<CharSequence>) {
        stopFlipping()
        removeAllViews()
        texts.forEachIndexed { index, text ->
            val tv = TextView(context).apply {
                this.text = text
                maxLines = 1
                ellipsize = android.text.TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(0xFF2F2F2F.toInt())
                setOnClickListener { itemClickListener?.invoke(index, it) }
            }
            addView(tv, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        if (texts.size > 1) startFlipping()
    }

    /**
     * Shows the texts one after another, each on a TextView that init styles and fills (view,
     * index, text), rolling every flipInterval ms when there is more than one.
     */
    @JvmOverloads
    fun startTypeOfTextView(texts: List<String>, flipInterval: Int = 3000, init: (TextView, Int, String?) -> Unit) {
        stopFlipping()
        removeAllViews()
        setFlipInterval(flipInterval)
        texts.forEachIndexed { index, text ->
            val tv = TextView(context)
            tv.gravity = Gravity.CENTER_VERTICAL
            init(tv, index, text)
            tv.setOnClickListener { itemClickListener?.invoke(index, it) }
            addView(tv, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        if (texts.size > 1) startFlipping()
    }
}
