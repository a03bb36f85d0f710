package com.prilanor.android.mine.ui.event

import app.mvvm.event.ViewEventHandler
import com.prilanor.android.ibase.mvvm.BaseDialogMvvmFragment

/**
 * The bind-phone dialog's events: besides the common ones, "dismiss_dialog" (posted after a
 * successful bind or verify, and on cancel) closes the dialog.
 */
class BindPhoneEvent : ViewEventHandler() {

    override fun handleEvent(baseMvvmFragment: BaseDialogMvvmFragment<*, *>, type: String) {
        if (type == EVENT_DISMISS_DIALOG) {
            baseMvvmFragment.dismissAllowingStateLoss()
        } else {
            super.handleEvent(baseMvvmFragment, type)
        }
    }

    companion object {
        const val EVENT_DISMISS_DIALOG = "dismiss_dialog"
    }
}
