/*
 * Cancel listener for the account picker built in CreateGaldeviaActivity: when that picker's
 * dialog is cancelled, it calls dismiss on the same FilterBarView it was constructed with.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.content.DialogInterface;

import app.filter2.FilterBarView;

public final class CreateGaldeviaActivity$AccountDismissOnCancelListener implements DialogInterface.OnCancelListener {
    public final FilterBarView picker;

    public CreateGaldeviaActivity$AccountDismissOnCancelListener(FilterBarView picker) {
        this.picker = picker;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        picker.dismiss();
    }
}
