package com.prilanor.android.homemodule.view.filter

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.filter.ViewDataHolder

/**
 * One number input of a filter pop: a label on the left (e.g. "粉丝数≤") and the input. Its data is
 * the text typed in, or null when empty.
 */
class EditTextFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewDataHolder {

    val tvLeft: TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(0xFF2F2F2F.toInt())
    }

    val etInput: EditText = EditText(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        maxLines = 1
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(tvLeft, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(etInput, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setInputConfig(config: EditText.() -> Unit) {
        etInput.config()
    }

    fun setLeftTvConfig(config: TextView.() -> Unit) {
        tvLeft.config()
    }

    override fun getViewData(): String? = etInput.text?.toString()?.takeIf { it.isNotEmpty() }

    override fun setViewData(data: String?) {
        etInput.setText(data ?: "")
    }
}
