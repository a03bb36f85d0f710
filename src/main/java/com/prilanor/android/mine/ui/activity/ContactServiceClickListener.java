package com.prilanor.android.mine.ui.activity;

import android.view.View;

import eh.d2_2;

import app.util2.JumpUtil;

import vk.e;

import yh.l_2;

import zh.m0_2;

/**
 * Holds no state, so the single shared INSTANCE serves every view it is attached to; a click opens
 * customer service.
 */
public final class ContactServiceClickListener extends m0_2 implements l_2 {
    public static final ContactServiceClickListener INSTANCE = new ContactServiceClickListener();

    public final void onClick(@e View it) {
        JumpUtil.companion.contactCustomerService();
    }

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return d2_2.a;
    }

    public ContactServiceClickListener() {
        super(1);
    }
}
