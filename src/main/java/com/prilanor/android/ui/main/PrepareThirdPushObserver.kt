/*
 * Starts third-party push token setup on the activity only when true arrives; false or null does
 * nothing.
 */
package com.prilanor.android.ui.main

import androidx.lifecycle.Observer

internal class PrepareThirdPushObserver(private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            activity.prepareThirdPushToken()
        }
    }
}
