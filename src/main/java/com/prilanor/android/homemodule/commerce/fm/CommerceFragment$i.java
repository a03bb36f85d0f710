/*
 * Singleton click handler that dismisses the given dialog and then calls
 * JumpUtil.companion.openCustomerService. No context or activity is read, so the call does not
 * depend on the fragment being attached.
 */
package com.prilanor.android.homemodule.commerce.fm;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.util2.JumpUtil;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommerceFragment$i extends Lambda implements Function2 {
    public static final CommerceFragment$i INSTANCE = new CommerceFragment$i();

    public CommerceFragment$i() {
        super(2);
    }

    public final void onClick(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        Intrinsics.checkNotNullParameter(dialogFragment, "$receiver");
        Intrinsics.checkNotNullParameter(view, "it");
        dialogFragment.dismiss();
        JumpUtil.companion.openCustomerService();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object dialogFragment, Object view) {
        onClick((DialogFragment) dialogFragment, (View) view);
        return Unit.INSTANCE;
    }
}
