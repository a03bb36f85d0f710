package com.prilanor.android.mine;

import diversion.PayHelper;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.prilanor.android.common.bean.CommonPayReq;
import com.prilanor.android.common.bean.PayReqExtra;
import com.prilanor.android.common.provider.IPayDialogProvider;
import com.prilanor.android.mine.dialog.PayBottomDialog;

import eh.d2_2;

import vk.d_2;
import vk.e;

import yh.a;
import yh.l_2;

import zh.k0_2;

@Keep
public final class PayDialogProvider implements IPayDialogProvider {
    /**
     * Nothing to prepare; the context is ignored.
     */
    @Override
    public void init(@e Context context) {
    }

    @Override
    public void showQbDialog(@e Activity activity, @d_2 String coin, @d_2 String money, @d_2 a<d2_2> success, @d_2 l_2<? super Integer, d2_2> error) {
        k0_2.e(coin, "coin");
        k0_2.e(money, "money");
        k0_2.e(success, "success");
        k0_2.e(error, "error");
        // With no activity the dialog is never shown, and neither success nor error is called.
        if (activity == null) {
            return;
        }

        PayHelper payHelper = PayHelper.INSTANCE;
        PayBottomDialog payBottomDialog = new PayBottomDialog();
        // The listener is attached before startPay so that every result reaches it, and it is
        // given the dialog so it can close it.
        payBottomDialog.setPayResultMethod(new PayResultListener(payBottomDialog, error, success));
        // The request carries 1, the money amount, and the coin amount inside PayReqExtra.
        payHelper.startPay(payBottomDialog, activity, new CommonPayReq(Integer.valueOf(1), money, new PayReqExtra(coin)));
    }
}
