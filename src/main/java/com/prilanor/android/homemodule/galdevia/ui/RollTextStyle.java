/*
 * Singleton three-argument function that the roll flipper calls for each line's TextView. It sets
 * size 12, a single line with middle ellipsis and a parsed text color before setting the text; the
 * index is ignored.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Styles each text line of the roll flipper.
 */
public final class RollTextStyle extends Lambda<Unit> implements Function3<TextView, Integer, String, Unit> {
    public static final RollTextStyle INSTANCE = new RollTextStyle();

    public RollTextStyle() {
        // 3 is the function's arity.
        super(3);
    }
    
    @Override
    public Unit invoke(@NotNull TextView textView, Integer index, @Nullable String text) {
        textView.setTextSize(12);
        textView.setSingleLine();
        // Middle ellipsis keeps both ends of a long roll line visible.
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setText(text);
        return Unit.INSTANCE;
    }
}
