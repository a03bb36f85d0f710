/*
 * ARouter service contract for showing a payment dialog for a coin and money amount. The outcome
 * is reported through the success callback or the error callback with an Integer.
 */
package com.prilanor.android.common.provider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPayDialogProvider extends IProvider {
    void showQbDialog(@Nullable Activity activity, @NotNull String coin, @NotNull String money, @NotNull Function0<Unit> success, @NotNull Function1<? super Integer, Unit> error);
}
