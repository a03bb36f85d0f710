package com.prilanor.android.homemodule.commerce.fm;

import vk.NotNull;

import ya.QbDialogManager;

import yh.Function0;

import zh.Lambda;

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
