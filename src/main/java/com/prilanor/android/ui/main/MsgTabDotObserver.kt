/*
 * Forwards each posted Boolean to the activity's message-tab dot; a null value throws
 * NullPointerException instead.
 */
package com.prilanor.android.ui.main

import androidx.lifecycle.Observer

internal class MsgTabDotObserver(private val activity: MainActivity) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        activity.showMsgTabDot(isShow = t ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean"))
    }
}
