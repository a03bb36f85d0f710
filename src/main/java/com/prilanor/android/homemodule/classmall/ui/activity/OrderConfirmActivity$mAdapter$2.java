/*
 * Zero-argument factory shared as INSTANCE. Each invoke builds a new
 * OrderConfirmActivity$mAdapter$2$1 bound to the item_order_confirm_class row layout, so a caller
 * that needs one adapter must keep the result.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;


import com.prilanor.android.lite.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OrderConfirmActivity$mAdapter$2 extends Lambda<OrderConfirmActivity$mAdapter$2$1> implements Function0<OrderConfirmActivity$mAdapter$2$1> {
    public static final  OrderConfirmActivity$mAdapter$2 INSTANCE = new OrderConfirmActivity$mAdapter$2();

    @Override
    @NotNull
    public final OrderConfirmActivity$mAdapter$2$1 invoke() {
        return new OrderConfirmActivity$mAdapter$2$1(R.layout.item_order_confirm_class  );
    }

    public OrderConfirmActivity$mAdapter$2() {
        // The arity of 0 passed to Lambda matches invoke, which takes no arguments.
        super(0);
    }
}
