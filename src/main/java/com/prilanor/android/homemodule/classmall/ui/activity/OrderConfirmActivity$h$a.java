/*
 * Keeps the enclosing observer so it can reach the activity's view model. invoke casts its two
 * arguments and calls confirm, which ignores the dialog and view and submits again with the view
 * model's pre-order number.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Right-button action of the code 1002 dialog ("确定购买"): submits the order again, confirmed
 * (type 1), so the coins are taken.
 */
public final class OrderConfirmActivity$h$a extends Lambda implements Function2 {
    public final OrderConfirmActivity$h observer;

    public OrderConfirmActivity$h$a(OrderConfirmActivity$h h) {
        super(2);
        this.observer = h;
    }

    public final void confirm(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        // The pre-order number is read at tap time, so the submit uses whatever value the view
        // model holds then.
        observer.activity.getViewModel().submit(observer.activity.getViewModel().getPreOrderNo(), 1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        confirm((DialogFragment) p1, (View) p2);
        return Unit.INSTANCE;
    }
}
