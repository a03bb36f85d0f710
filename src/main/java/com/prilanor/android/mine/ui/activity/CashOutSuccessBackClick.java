/*
 * Stateless click callback that CashOutResultActivity attaches to the success panel's back button.
 * On invocation it asks JumpUtil to open the "/income/index" route; the singleton INSTANCE is
 * shared by all uses.
 */
package com.prilanor.android.mine.ui.activity;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import app.util2.JumpUtil;

public final class CashOutSuccessBackClick extends Lambda implements Function1 {
    public static final CashOutSuccessBackClick INSTANCE = new CashOutSuccessBackClick();

    public final void navigateToIncome(@Nullable View it) {
        JumpUtil.Companion.jump("/income/index");
    }

    public CashOutSuccessBackClick() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The View argument is cast but not used by navigateToIncome; the result is always Unit.
        this.navigateToIncome((View)p1);
        return Unit.INSTANCE;
    }
}
