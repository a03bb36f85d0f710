/*
 * Click handler that opens customer service through JumpUtil. It is shared as a single stateless
 * instance.
 */
package com.prilanor.android.mine.ui.activity;

import android.view.View;

import kotlin.Unit;

import app.util2.JumpUtil;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Acts as a one-argument Kotlin function, so invoke forwards the clicked View to onClick and
 * returns Unit.
 */
public final class ContactServiceClickListener extends Lambda implements Function1 {
    /**
     * The single instance, shared by every view that uses it.
     */
    public static final ContactServiceClickListener INSTANCE = new ContactServiceClickListener();

    public final void onClick(@Nullable View it) {
        JumpUtil.companion.contactCustomerService();
    }

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
    }

    public ContactServiceClickListener() {
        super(1);
    }
}
