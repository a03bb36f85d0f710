/*
 * Opens a payment bottom dialog for a coin purchase and reports the outcome through the caller's
 * success and error callbacks. showQbDialog builds the dialog, attaches a PayResultListener
 * holding both callbacks, and hands the dialog and request to DiversionHelper to show.
 */
package com.prilanor.android.mine;

import app.diversion.DiversionHelper;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.prilanor.android.common.bean.CommonPayReq;
import com.prilanor.android.common.bean.PayReqExtra;
import com.prilanor.android.common.provider.IPayDialogProvider;
import com.prilanor.android.mine.dialog.PayBottomDialog;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PayDialogProvider implements IPayDialogProvider {
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void showQbDialog(@Nullable Activity activity, @NotNull String coin, @NotNull String money, @NotNull Function0<Unit> success, @NotNull Function1<? super Integer, Unit> error) {
        Intrinsics.checkNotNullParameter(coin, "coin");
        Intrinsics.checkNotNullParameter(money, "money");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(error, "error");
        // A null activity returns at once, without showing anything or calling either callback.
        if (activity == null) {
            return;
        }

        DiversionHelper payHelper = DiversionHelper.INSTANCE;
        PayBottomDialog payBottomDialog = new PayBottomDialog();
        payBottomDialog.setPayResultMethod(new PayResultListener(payBottomDialog, error, success));
        // The request carries money and, in its extra, the coin value; the listener is attached
        // first, so results reach it.
        payHelper.show(payBottomDialog, activity, new CommonPayReq(Integer.valueOf(1), money, new PayReqExtra(coin)));
    }
}
