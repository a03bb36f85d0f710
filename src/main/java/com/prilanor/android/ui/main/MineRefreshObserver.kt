/*
 * Calls refreshMine on the activity's model for each value, ignoring the value itself.
 */
package com.prilanor.android.ui.main

import androidx.lifecycle.Observer

internal class MineRefreshObserver(private val activity: MainActivity) : Observer<Boolean?> {
    override fun onChanged(refresh: Boolean?) {
        activity.getModel()?.refreshMine()
    }
}
