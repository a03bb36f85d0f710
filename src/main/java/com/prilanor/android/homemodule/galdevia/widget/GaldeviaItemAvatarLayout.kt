package com.prilanor.android.homemodule.galdevia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import app.util3.NumberUtils
import imageloader.ImageLoader

/**
 * The row of member avatars on a room card: one small picture per avatar URL, at most [MAX].
 */
class GaldeviaItemAvatarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Shows the avatars given (null or empty: none). */
    fun setAvatars(avatars: List<String>?) {
        removeAllViews()
        val size = NumberUtils.dpToPx(20)
        avatars?.take(MAX)?.forEachIndexed { index, url ->
            val iv = ImageView(context)
            val lp = LayoutParams(size, size)
            if (index > 0) lp.leftMargin = -NumberUtils.dpToPx(4)
            addView(iv, lp)
            ImageLoader.loadCircle(iv, url, context)
        }
    }

    companion object {
        const val MAX = 5
    }
}
