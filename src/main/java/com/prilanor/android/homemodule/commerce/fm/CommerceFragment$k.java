/*
 * Zero-argument factory whose invoke builds a new PayDialogProvider on each call. The INSTANCE
 * singleton holds no state, so repeated invocations return distinct providers rather than a cached
 * one.
 */
package com.prilanor.android.homemodule.commerce.fm;

import org.jetbrains.annotations.NotNull;

import com.prilanor.android.mine.PayDialogProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CommerceFragment$k extends Lambda<PayDialogProvider> implements Function0<PayDialogProvider> {
    public static final CommerceFragment$k INSTANCE = new CommerceFragment$k();

    public CommerceFragment$k() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final PayDialogProvider invoke() {
        return new PayDialogProvider();
    }
}
