package com.prilanor.android.homemodule.commerce.fm;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import eh.Unit;

import vk.NotNull;

import yh.Function2;

import zh.Intrinsics;
import zh.Lambda;

/**
 * Stateless, so every caller shares the one instance.
 */
public final class CommerceFragment$z extends Lambda implements Function2 {
    public static final CommerceFragment$z INSTANCE = new CommerceFragment$z();

    public CommerceFragment$z() {
        super(2);
    }

    public final void onClick(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        Intrinsics.e(dialogFragment, "$receiver");
        Intrinsics.e(view, "it");
        // Only dismisses the dialog: no jump, and the host activity stays open.
        dialogFragment.dismiss();
    }

    @Override // yh.Function2
    public Object invoke(Object obj, Object obj2) {
        onClick((DialogFragment) obj, (View) obj2);
        return Unit.a;
    }
}
