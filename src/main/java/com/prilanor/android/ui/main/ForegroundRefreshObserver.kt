/*
 * Ignores the emitted value, refreshes the activity's model for the return to foreground, then
 * refreshes ForegroundTracker.
 */
package com.prilanor.android.ui.main

import androidx.lifecycle.Observer
import app.diversion.ForegroundTracker

internal class ForegroundRefreshObserver(private val activity: MainActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.getModel()?.refreshOnForeground()
        ForegroundTracker.refresh()
    }
}
