/*
 * Handles the right-button click of the dialog that OrderConfirmActivity$h shows for result code
 * 4005. It opens the page named by the result's data, then finishes the activity.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean;

import kotlin.Unit;

import app.util2.JumpUtil;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class OrderConfirmActivity$h$e extends Lambda implements Function2 {
    public OrderConfirmActivity$h$e( SubmitOrderBean bean,  OrderConfirmActivity$h h) {
        super(2);
        this.bean = bean;
        this.observer = h;

    }

    public final void showMessageAndFinish(@NotNull DialogFragment dialogFragment, @NotNull View view) {

        CharSequence data = bean.getData();
        // A null or empty data string ends the click with no navigation, and the activity stays
        // open.
        if (data == null || data.length() == 0) {
            return;
        }
        JumpUtil.INSTANCE.openPage(observer.activity, bean.getData());
        // finish runs only after openPage has been called with the same data string.
        observer. activity.finish();
    }
    public final SubmitOrderBean bean;
    public final OrderConfirmActivity$h observer;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts the Function2 arguments to the dialog and the clicked view, then returns Unit
        // because the callback yields no value.
        showMessageAndFinish((DialogFragment)p1, (View)p2);
        return Unit.INSTANCE;
    }
}
