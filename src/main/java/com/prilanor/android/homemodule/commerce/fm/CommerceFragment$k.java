package com.prilanor.android.homemodule.commerce.fm;

import org.jetbrains.annotations.NotNull;

import ya.QbDialogManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CommerceFragment$k extends Lambda<QbDialogManager> implements Function0<QbDialogManager> {
    public static final CommerceFragment$k INSTANCE = new CommerceFragment$k();

    public CommerceFragment$k() {
        super(0);
    }

    @Override // yh.Function0
    @NotNull
    public final QbDialogManager invoke() {
        return new QbDialogManager();
    }
}
