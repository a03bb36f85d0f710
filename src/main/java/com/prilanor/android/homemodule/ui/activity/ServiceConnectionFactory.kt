/*
 * Function object that returns a fresh EmptyServiceConnection on each invocation.
 */
package com.prilanor.android.homemodule.ui.activity

import android.content.ServiceConnection

object ServiceConnectionFactory : () -> ServiceConnection {
    override fun invoke() = EmptyServiceConnection()
}
