/*
 * Adapts a no-argument callback to the two-argument button listener the dialog takes: invoke
 * passes to onDialogButtonClick, which runs the callback and then dismisses the dialog.
 */
package com.prilanor.android.homemodule.commerce.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FinishConfirmListener extends Lambda<Unit> implements Function2<DialogFragment, View, Unit> {
    public final Function0<Unit> func;

    /**
     * The callback runs before dismiss, so if it throws, the dialog stays open.
     */
    public final void onDialogButtonClick(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        this.func.invoke();
        dialogFragment.dismiss();
    }

    @Override
    public Unit invoke(DialogFragment dialogFragment, View view) {
        onDialogButtonClick(dialogFragment, view);
        return Unit.INSTANCE;
    }

    public FinishConfirmListener(Function0<Unit> func) {
        // Arity 2 matches the Function2 signature.
        super(2);
        this.func = func;
    }
}
