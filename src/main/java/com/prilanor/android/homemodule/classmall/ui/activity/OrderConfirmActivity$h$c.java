package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Right-button action of the code 4003 dialog ("兑换"): loads the exchange rate for the coins the
 * order lacks (data); the activity's initData observer then exchanges cash for them.
 */
public final class OrderConfirmActivity$h$c extends Lambda implements Function2 {
    public final SubmitOrderBean bean;
    public final OrderConfirmActivity$h observer;

    public OrderConfirmActivity$h$c(SubmitOrderBean bean, OrderConfirmActivity$h h) {
        super(2);
        this.bean = bean;
        this.observer = h;
    }

    public final void exchange(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        String data = bean.getData();
        observer.activity.getViewModel().getInitData(data != null ? data : "");
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        exchange((DialogFragment) p1, (View) p2);
        return Unit.INSTANCE;
    }
}
