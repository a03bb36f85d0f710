/*
 * Click listener singleton; every click calls JumpUtil.contactService and ignores the clicked
 * view.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

import app.util2.JumpUtil;

public final class OrderConfirmActivity$i implements View.OnClickListener {
    public static final  OrderConfirmActivity$i INSTANCE = new OrderConfirmActivity$i();

    @Override
    public final void onClick(View it) {
        JumpUtil.INSTANCE.contactService();
    }
}
