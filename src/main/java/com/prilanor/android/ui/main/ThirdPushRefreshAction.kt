/*
 * Calls LoginGate.notifyAllCallbacks when invoked, taking no arguments and returning nothing.
 */
package com.prilanor.android.ui.main

import app.login.LoginGate

internal val ThirdPushRefreshAction: () -> Unit = {
    LoginGate.notifyAllCallbacks()
}
