package com.prilanor.android.homemodule.training.ui.fragment;

import com.prilanor.android.mine.PayDialogProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/** The lazy provider of the coin recharge dialog of the training camp detail. */
public final class TrainingClassDetailFragment$iPayDialogProvider$2 extends Lambda<PayDialogProvider> implements Function0<PayDialogProvider> {
    public static final TrainingClassDetailFragment$iPayDialogProvider$2 INSTANCE = new TrainingClassDetailFragment$iPayDialogProvider$2();

    public TrainingClassDetailFragment$iPayDialogProvider$2() {
        super(0);
    }

    @NotNull
    @Override
    public final PayDialogProvider invoke() {
        return new PayDialogProvider();
    }
}
