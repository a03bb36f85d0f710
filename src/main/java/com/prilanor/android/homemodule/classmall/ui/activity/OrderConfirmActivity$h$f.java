/*
 * Stateless callback, shared as INSTANCE, that ignores the dialog and view it gets and calls
 * JumpUtil.contactService. OrderConfirmActivity$h sets it as the left-button listener for result
 * code 4004.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import app.util2.JumpUtil;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class  OrderConfirmActivity$h$f extends Lambda implements Function2 {
    public static final  OrderConfirmActivity$h$f INSTANCE = new OrderConfirmActivity$h$f();
    public OrderConfirmActivity$h$f() {
        super(2);
    }

    public final void onDismissClick(@NotNull DialogFragment dialogFragment, @NotNull View view) {

        JumpUtil.INSTANCE.contactService();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts the untyped arguments, then returns Unit as Function2 requires.
        onDismissClick((DialogFragment)p1, (View)p2);
        return Unit.INSTANCE;
    }
}
