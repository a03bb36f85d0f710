/*
 * Turns a nullable count into centred badge text and hides the view when there is nothing to
 * count.
 */
package com.prilanor.android.uikit.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A small count badge: hidden at 0, "99+" above 99. */
class UnreadCountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
    }

    fun setUnreadCount(count: Int?) {
        // null counts as 0, and negative counts hide the view too. Example: 5 shows "5" and 120
        // shows "99+".
        val n = count ?: 0
        visibility = if (n > 0) VISIBLE else GONE
        text = if (n > 99) "99+" else n.toString()
    }
}
