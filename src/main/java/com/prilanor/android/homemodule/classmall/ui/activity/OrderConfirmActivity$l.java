/*
 * Click listener singleton whose onClick body is empty, so a click has no effect.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import android.view.View;

public final class OrderConfirmActivity$l implements View.OnClickListener {
    public static final  OrderConfirmActivity$l INSTANCE = new OrderConfirmActivity$l();

    @Override
    public final void onClick(View it) {
    }
}
