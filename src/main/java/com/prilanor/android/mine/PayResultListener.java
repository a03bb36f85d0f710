package com.prilanor.android.mine;

import android.util.Log;

import com.prilanor.android.mine.dialog.PayBottomDialog;

import java.util.Map;

import pay.PayResultMethod;

import vk.d_2;
import vk.e;

import yh.a;
import yh.l_2;

import zh.k0_2;

/**
 * Turns payment outcomes into the caller's success or error callback and closes the dialog. Each
 * terminal outcome calls one callback, then dismisses.
 */
public final class PayResultListener implements PayResultMethod {
    public final PayBottomDialog dialog;
    public final l_2 error;
    public final a success;

    public PayResultListener(PayBottomDialog payBottomDialog, l_2 error, a success) {
        this.dialog = payBottomDialog;
        this.error = error;
        this.success = success;
    }


    /**
     * Channel-level results and successes call no callback. Success is reported only from
     * onServicePaySuccess.
     */
    @Override
    public void onPayChannelResult(@e Integer code, @e String message, @d_2 String payChannel, @e String data, @e Map<String, String> params) {
        k0_2.e(payChannel, "payChannel");
    }

    @Override
    public void onPayChannelSuccess(@e Integer code, @e String message, @d_2 String payChannel, @e String data, @e String extra) {
        k0_2.e(payChannel, "payChannel");
    }

    @Override
    public void onPayChannelFailed(@e Integer code, @e String message, @d_2 String payChannel, @e String data, @e String extra) {
        k0_2.e(payChannel, "payChannel");
        // A missing code is reported as -1, so the error callback always gets an int.
        this.error.invoke(code != null ? code : -1);
        // The callback runs before the dialog is dismissed.
        this.dialog.dismissAllowingStateLoss();

    }

    @Override
    public void onServicePaySuccess(@e Integer code, @e String message, @d_2 String payChannel, @e String data, @e String extra) {
        k0_2.e(payChannel, "payChannel");
        Log.i("msg1", "app servicePaySuccess");
        this.success.invoke();
        this.dialog.dismissAllowingStateLoss();

    }

    @Override
    public void onPayFailed(@e Integer code, @e String message, @e String channel, @e String data, boolean flag) {
        this.error.invoke(code != null ? code : -1);
        this.dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onPayError(@e Integer code, @e String message, @d_2 String payChannel, @e String data, @e Map<String, String> params) {
        k0_2.e(payChannel, "payChannel");
        this.error.invoke(code != null ? code : -1);
        this.dialog.dismissAllowingStateLoss();
    }
}
