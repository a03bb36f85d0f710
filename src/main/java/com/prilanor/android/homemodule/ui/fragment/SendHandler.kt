/*
 * For any message, sets the provider fragment's view-model send status to -1 before default
 * handling.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.os.Handler
import android.os.Message

internal class SendHandler(
    private val provider: SendHandlerProvider
) : Handler() {
    override fun handleMessage(msg: Message) {
        provider.fragment.viewModel?.updateSendStatus(-1)
        super.handleMessage(msg)
    }
}
