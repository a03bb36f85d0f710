/*
 * Supplies one fixed colour. The shared INSTANCE holds no state, and each invoke parses the hex
 * string again and returns the packed colour int boxed as an Integer.
 */
package com.prilanor.android.homemodule.answer.ui.fragment;

import android.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The colour of a recommended album's price and commission (AnswerDetailFragment.saleColor).
 */
public final class AnswerDetailFragment$saleColor$2 extends Lambda<Integer> implements Function0<Integer> {
    public static final AnswerDetailFragment$saleColor$2 INSTANCE = new AnswerDetailFragment$saleColor$2();

    AnswerDetailFragment$saleColor$2() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return Color.parseColor("#FF5455");
    }
}
