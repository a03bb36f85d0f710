package com.prilanor.android.homemodule.dialog

import android.view.View

/** The agree / disagree taps of the home dialogs (ContributionAgreementDialog). */
interface HomeDialogClickCallback {
    fun onAgreeClick(view: View?)

    fun onDisagreeClick(view: View?)
}
