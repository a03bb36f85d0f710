/*
 * Style callback that the notice ticker in CreateGaldeviaActivity passes to
 * QDFlipperLayout.startTypeOfTextView. For each TextView it receives, styleMessage sets 12sp text,
 * a single line, the text and background colors, and middle ellipsis so long notices are shortened
 * in the middle. invoke unboxes the Integer argument before delegating.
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

public final class CreateGaldeviaActivity$TextViewStyleInitializer extends Lambda<Unit> implements Function3<TextView, Integer, String, Unit> {
    public static final CreateGaldeviaActivity$TextViewStyleInitializer INSTANCE = new CreateGaldeviaActivity$TextViewStyleInitializer();

    public CreateGaldeviaActivity$TextViewStyleInitializer() {
        // Passes arity three to the Lambda base class: the view, the index and the text.
        super(3);
    }

    public void styleMessage(@NotNull TextView rootView, int num, @Nullable String message) {
        ((TextView) rootView).setTextSize(12.f);
        ((TextView) rootView).setSingleLine();
        ((TextView) rootView).setTextColor(Color.parseColor(""));
        ((TextView) rootView).setBackgroundColor(Color.parseColor(""));
        ((TextView) rootView).setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }

    @Override
    public Unit invoke(TextView textView, Integer num, String str) {
        // num.intValue() unboxes the index, so the Integer passed in must be non-null.
        styleMessage(textView, num.intValue(), str);
        return Unit.INSTANCE;
    }
}
