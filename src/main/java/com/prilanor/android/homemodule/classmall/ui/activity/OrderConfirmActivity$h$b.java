package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean;
import com.prilanor.android.mine.PayDialogProvider;

import app.util2.ToastUtil2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Right-button action of the code 4002 dialog ("充值"): the coin recharge dialog for the coins the
 * order lacks (coin) at their price (data); once paid the order is submitted again, confirmed.
 */
public final class OrderConfirmActivity$h$b extends Lambda implements Function2 {
    public final SubmitOrderBean bean;
    public final OrderConfirmActivity$h observer;

    public OrderConfirmActivity$h$b(SubmitOrderBean bean, OrderConfirmActivity$h h) {
        super(2);
        this.bean = bean;
        this.observer = h;
    }

    public final void recharge(@NotNull DialogFragment dialogFragment, @NotNull View view) {
        final OrderConfirmActivity activity = observer.activity;
        String coin = bean.getCoin();
        String money = bean.getData();
        new PayDialogProvider().showQbDialog(activity, coin != null ? coin : "", money != null ? money : "", () -> {
            activity.getViewModel().submit(activity.getViewModel().getPreOrderNo(), 1);
            return Unit.INSTANCE;
        }, code -> {
            // 6001: the user cancelled the payment.
            ToastUtil2.instance.show(code == 6001 ? "您已经取消充值" : "充值失败");
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        recharge((DialogFragment) p1, (View) p2);
        return Unit.INSTANCE;
    }
}
