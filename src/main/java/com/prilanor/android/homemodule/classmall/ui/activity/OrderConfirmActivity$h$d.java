/*
 * Closes the order confirm activity when the right button of the 4004 answer dialog is tapped. It
 * reaches the activity through the answer observer it was built with. invoke casts its two
 * arguments to the dialog and the tapped view and returns Unit.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/** Right-button action of the code 4004 dialog ("重新选课"): back to the courses. */
public final class OrderConfirmActivity$h$d extends Lambda implements Function2 {
    public final OrderConfirmActivity$h observer;

    public OrderConfirmActivity$h$d(OrderConfirmActivity$h h) {
        // Arity 2 matches Function2: the dialog first, then the clicked view.
        super(2);
        this.observer = h;
    }

    public final void chooseAgain(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        observer.activity.finish();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        chooseAgain((DialogFragment) p1, (View) p2);
        return Unit.INSTANCE;
    }
}
