/*
 * Refreshes the activity's model through refreshOnNetwork when a network becomes available; losing
 * the network triggers nothing.
 */
package com.prilanor.android.ui.main

import android.net.NetworkInfo
import com.prilanor.android.common.utils.NetworkChangeHelper

internal class NetworkChangeListener(private val activity: MainActivity) : NetworkChangeHelper.OnNetworkChangeListener {
    override fun onNetworkAvailable(networkInfo: NetworkInfo) {
        activity.getModel()?.refreshOnNetwork()
    }

    override fun onNetworkUnavailable() {
    }
}
