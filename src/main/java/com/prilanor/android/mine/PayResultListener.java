/*
 * Turns payment results into calls on two callbacks and then closes the dialog. Service and UI
 * errors, and cancellation, call error with the result code, or -1 when the code is null; service
 * success calls success; UI and order success only check payChannel.
 */
package com.prilanor.android.mine;

import android.util.Log;

import com.prilanor.android.mine.dialog.PayBottomDialog;

import java.util.Map;

import pay.PayResultMethod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PayResultListener implements PayResultMethod {
    public final PayBottomDialog dialog;
    public final Function1 error;
    public final Function0 success;

    /**
     * Keeps the dialog to dismiss and the two callbacks passed in by PayDialogProvider.
     */
    public PayResultListener(PayBottomDialog payBottomDialog, Function1 error, Function0 success) {
        this.dialog = payBottomDialog;
        this.error = error;
        this.success = success;
    }


    /**
     * Neither this success nor order success calls success or dismisses the dialog; only
     * onServicePaySuccess does.
     */
    @Override
    public void onUiPaySuccess(@Nullable Integer code, @Nullable String message, @NotNull String payChannel, @Nullable String data, @Nullable Map<String, String> params) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
    }

    @Override
    public void onOrderPaySuccess(@Nullable Integer code, @Nullable String message, @NotNull String payChannel, @Nullable String data, @Nullable String extra) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
    }

    @Override
    public void onServicePayError(@Nullable Integer code, @Nullable String message, @NotNull String payChannel, @Nullable String data, @Nullable String extra) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        // Example: code 3 passes 3 and a null code passes -1; the callback runs before the dialog
        // is dismissed.
        this.error.invoke(code != null ? code : -1);
        // Closes the dialog after the callback, as every error path here does.
        this.dialog.dismissAllowingStateLoss();

    }

    @Override
    public void onServicePaySuccess(@Nullable Integer code, @Nullable String message, @NotNull String payChannel, @Nullable String data, @Nullable String extra) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        Log.i("msg1", "app servicePaySuccess");
        this.success.invoke();
        this.dialog.dismissAllowingStateLoss();

    }

    @Override
    public void onPayCancelled(@Nullable Integer code, @Nullable String message, @Nullable String channel, @Nullable String data, boolean flag) {
        this.error.invoke(code != null ? code : -1);
        this.dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onUiPayError(@Nullable Integer code, @Nullable String message, @NotNull String payChannel, @Nullable String data, @Nullable Map<String, String> params) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        this.error.invoke(code != null ? code : -1);
        this.dialog.dismissAllowingStateLoss();
    }
}
