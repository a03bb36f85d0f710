/*
 * On any value, refreshes network-dependent and mine data and resends the push token to TIM. About
 * 1.5 seconds later it runs ThirdPushRefreshAction through safePostDelayed on the activity.
 */
package com.prilanor.android.ui.main

import androidx.lifecycle.Observer
import com.prilanor.android.common.extensions.ActivityExtensions
import com.prilanor.android.common.thirdpush.ThirdPushTokenMgr

internal class NetworkRefreshObserver(private val activity: MainActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.getModel()?.refreshOnNetwork()
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
        activity.getModel()?.refreshMine()
        ActivityExtensions.safePostDelayed(activity, 1500L, ThirdPushRefreshAction)
    }
}
