package com.prilanor.android.uikit.dialog

import android.view.Gravity

/**
 * Dialog in the middle of the screen: the subclass chooses whether a touch outside closes it
 * and the window's animation style.
 */
abstract class QDBaseCenterDialog : QDBaseDialog() {

    open var isCanceledOnTouchOutside: Boolean = true

    /** Style resource of the window animations; 0 keeps the theme's. */
    open var windowAnimationStyle: Int = 0

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        dialog?.window?.let {
            it.setGravity(Gravity.CENTER)
            if (windowAnimationStyle != 0) it.setWindowAnimations(windowAnimationStyle)
        }
    }
}
