/*
 * Left-button action for the coin-exchange prompt. It only dismisses the dialog, so declining
 * leaves the selections and parameters untouched. The right button runs the exchange instead. It
 * holds no state, so one shared INSTANCE is used.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CreateGaldeviaActivity$DismissDialogNoopAction extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
    public static final CreateGaldeviaActivity$DismissDialogNoopAction INSTANCE = new CreateGaldeviaActivity$DismissDialogNoopAction();

    public CreateGaldeviaActivity$DismissDialogNoopAction() {
        super(2);
    }

    public Unit onDialogClick(@NotNull DialogFragment dialog, @NotNull View v) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(DialogFragment dialogFragment, View view) {
        onDialogClick(dialogFragment, view);
        return Unit.INSTANCE;
    }
}
