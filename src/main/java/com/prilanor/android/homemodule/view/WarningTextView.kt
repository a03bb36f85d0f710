package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The warning line under a field of a form: showWarning() shows the text and colour its layout
 * gives, showWarning(color, text) shows another, dismissWarning() hides it.
 */
class WarningTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val warningText: CharSequence? = text
    private val warningColor: Int = currentTextColor

    fun showWarning() {
        showWarning(warningColor, warningText)
    }

    fun showWarning(color: Int, text: CharSequence?) {
        setTextColor(color)
        this.text = text
        visibility = VISIBLE
    }

    fun dismissWarning() {
        visibility = GONE
    }
}
