/*
 * Records whether the posted value equals 1 (null counts as false), then re-evaluates the home
 * tab's go-top icon.
 */
package com.prilanor.android.ui.main

import androidx.lifecycle.Observer

internal class GoTopStateObserver(private val activity: MainActivity) : Observer<Int?> {
    override fun onChanged(integer: Int?) {
        activity.hasGoTopIconEvent = integer?.let {
            it == 1
        } ?: false
        activity.selectHomeTab()
    }
}
