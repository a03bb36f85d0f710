/*
 * Edit field that truncates its text with a trailing ellipsis and accepts typing only while
 * focused. It saves the key listener it was built with and registers itself as its own focus
 * listener. It removes that key listener on blur and restores it on focus.
 */
package com.prilanor.android.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class EllipsizeEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    public boolean           focused = false;
    public KeyListener       savedKeyListener;
    public Drawable          ellipsisDrawable;

    public EllipsizeEditText(Context context) {
        this(context, null);
    }

    public EllipsizeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EllipsizeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupEllipsize();
    }

    public void setupEllipsize() {

        focused = false;
        // Captured once, before any null is set, so focus can always restore the original
        // listener. Until the first blur, the field stays editable.
        savedKeyListener = getKeyListener();
        setEllipsize(TextUtils.TruncateAt.END);
        // Registering another focus listener later replaces this one and stops the editable
        // toggle.
        setOnFocusChangeListener(this);

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        focused = hasFocus;
        if (focused) {
            setKeyListener(savedKeyListener);
        } else {
            setKeyListener(null);
        }
    }
}
