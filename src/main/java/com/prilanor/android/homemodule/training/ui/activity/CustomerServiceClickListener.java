/*
 * Shared singleton click action that opens the customer service page through JumpUtil's mini
 * program jump, ignoring the clicked view. As a Kotlin Function1 it can be passed straight to
 * setOnClick, which calls invoke.
 */
package com.prilanor.android.homemodule.training.ui.activity;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import app.util2.JumpUtil;

public final class CustomerServiceClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final CustomerServiceClickListener INSTANCE;
    
    public final void handleClick(@Nullable View it) {
        JumpUtil.INSTANCE.jumpToMiniProgram("pages/customerService/customerService");
    }
    
    @Override()
    public Unit invoke(View view) {
        handleClick(view);
        return Unit.INSTANCE;
    }
    
    public CustomerServiceClickListener() {
        // Arity 1 matches the single View argument of invoke.
        super(1);
    }
    
    static  {
        INSTANCE = new CustomerServiceClickListener();
    }
}
