/*
 * Singleton dialog click handler that only dismisses the dialog it receives; the View argument is
 * null-checked but not otherwise read.
 */
package com.prilanor.android.homemodule.commerce.fm;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommerceFragment$f extends Lambda implements Function2 {
    public static final CommerceFragment$f INSTANCE = new CommerceFragment$f();

    public CommerceFragment$f() {
        super(2);
    }

    public final void onClick(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        Intrinsics.checkNotNullParameter(dialogFragment, "$receiver");
        Intrinsics.checkNotNullParameter(view, "it");
        dialogFragment.dismiss();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object dialogFragment, Object view) {
        onClick((DialogFragment) dialogFragment, (View) view);
        return Unit.INSTANCE;
    }
}
