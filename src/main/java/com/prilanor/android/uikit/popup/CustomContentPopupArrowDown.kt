/*
 * A text bubble whose arrow-down layout becomes its content as soon as it is built.
 */
package com.prilanor.android.uikit.popup

import android.content.Context
import android.widget.TextView
import com.prilanor.android.lite.R
import razerdp.basepopup.BasePopupWindow

/**
 * 带箭头的文字提示气泡，箭头朝下（气泡在目标上方）
 */
class CustomContentPopupArrowDown(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_custom_content_arrow_down)
    }

    /**
     * Finds the text view in that layout on each call.
     */
    fun setContent(content: String) {
        findViewById<TextView>(R.id.tvPopupContent).text = content
    }
}
