/*
 * Cancel listener for the article picker built in CreateGaldeviaActivity: cancelling the picker's
 * dialog calls dismiss on the FilterBarView passed to the constructor.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.content.DialogInterface;

import app.filter2.FilterBarView;

public final class CreateGaldeviaActivity$ArticleDismissOnCancelListenerTwo implements DialogInterface.OnCancelListener {
    public final FilterBarView picker1;

    public CreateGaldeviaActivity$ArticleDismissOnCancelListenerTwo(FilterBarView picker1) {
        this.picker1 = picker1;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        picker1.dismiss();
    }
}
