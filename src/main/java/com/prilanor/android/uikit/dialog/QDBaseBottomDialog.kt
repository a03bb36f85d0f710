package com.prilanor.android.uikit.dialog

import android.view.Gravity
import android.view.ViewGroup

/**
 * Dialog that rises from the bottom of the screen, as wide as the screen; [heightRatio] is its
 * share of the screen height (0 wraps the content).
 */
abstract class QDBaseBottomDialog : QDBaseDialog() {

    override var windowWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    open var heightRatio: Float = 0f

    open fun gravity(): Int = Gravity.BOTTOM

    open fun dimAmount(): Float = 0.6f

    /** Style resource of the window animations; 0 keeps the theme's. */
    open fun windowAnimations(): Int = 0

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val wl = it.attributes
            it.setGravity(gravity())
            wl.dimAmount = dimAmount()
            wl.width = windowWidth
            wl.height = if (heightRatio == 0f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (resources.displayMetrics.heightPixels * heightRatio + 0.5f).toInt()
            if (windowAnimations() != 0) it.setWindowAnimations(windowAnimations())
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes = wl
        }
    }
}
