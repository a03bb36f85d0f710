/*
 * Implements ServiceConnection with empty callbacks, so binding with it reacts to neither
 * connection nor disconnection events.
 */
package com.prilanor.android.homemodule.ui.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class EmptyServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {

    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }

}
