@file:JvmName("TipPopup")

package app.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.util3.NumberUtils

/** A dark bubble with the tip's text under the anchor (CashOutActivity's withdrawal rule); a tap outside closes it. */
fun showTipPopup(activity: Activity, anchor: View, tip: String) {
    val text = TextView(activity).apply {
        text = tip
        setTextColor(Color.WHITE)
        textSize = 12f
        val pad = NumberUtils.dpToPx(8)
        setPadding(pad, pad, pad, pad)
    }
    PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        setBackgroundDrawable(ColorDrawable(0xCC000000.toInt()))
        isOutsideTouchable = true
        showAsDropDown(anchor)
    }
}
