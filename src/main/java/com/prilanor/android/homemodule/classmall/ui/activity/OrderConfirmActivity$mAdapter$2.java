package com.prilanor.android.homemodule.classmall.ui.activity;

import kotlin.Metadata;

import com.prilanor.android.lite.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

@Metadata(
        mv = {1, 4, 2},
        bv = {1, 0, 3},
        k = 3,
        d1 = {"\0\t\n\0\n\u0002\b\u0003*\u0001\u0001\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"},
        d2 = {"<anonymous>", "com/prilanor/android/homemodule/classmall/ui/activity/OrderConfirmActivity$mAdapter$2$1", "invoke", "()Lcom/prilanor/android/homemodule/classmall/ui/activity/OrderConfirmActivity$mAdapter$2$1;"}
)
public final class OrderConfirmActivity$mAdapter$2 extends Lambda<OrderConfirmActivity$mAdapter$2$1> implements Function0<OrderConfirmActivity$mAdapter$2$1> {
    public static final  OrderConfirmActivity$mAdapter$2 INSTANCE = new OrderConfirmActivity$mAdapter$2();

    @Override
    @NotNull
    public final OrderConfirmActivity$mAdapter$2$1 invoke() {
        return new OrderConfirmActivity$mAdapter$2$1(R.layout.item_order_confirm_class  );
    }

    public OrderConfirmActivity$mAdapter$2() {
        super(0);
    }
}
