/*
 * Draws the view's text tight against its glyph bounds, leaving out the font's ascent and descent
 * padding. measureText fills the shared textBounds from the current text and text size. onMeasure
 * sizes the view from those bounds. onDraw measures again, moves the bounds to the origin and
 * places the baseline so the glyphs' top-left corner sits at the view's corner.
 */
package com.prilanor.android.homemodule.classmall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class TextViewWithoutPadding extends AppCompatTextView {
    public final Paint paint = new Paint();
    public final Rect textBounds = new Rect();

    public TextViewWithoutPadding(Context context) {
        super(context);

    }

    public TextViewWithoutPadding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithoutPadding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * textBounds comes back relative to the baseline, so top is negative above it and left may be
     * nonzero; for empty text, right is set equal to left so the width is zero.
     */
    private String measureText() {
        String text = getText().toString();
        int len = text.length();
        paint.setTextSize(getTextSize());
        paint.getTextBounds(text, 0, len, textBounds);
        if(len == 0) {
            textBounds.right = textBounds.left;
        }
        return text;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        String text = measureText();
        int offsetX = textBounds.left;
        int offsetY = textBounds.bottom;
        // Move the glyph bounds to the origin so the text is drawn without font padding
        textBounds.offset(-offsetX, -textBounds.top);
        paint.setAntiAlias(true);
        paint.setColor(getCurrentTextColor());
        // After the offset, bottom holds the glyph height, so subtracting the old bottom leaves
        // -top as the baseline y; for top -20 and bottom 5, bottom becomes 25 and y is 25 - 5 =
        // 20.
        canvas.drawText(text, -offsetX, textBounds.bottom - offsetY, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureText();
        // Replaces the size super chose without reading the measure specs; the height spans only
        // the glyph top down to the baseline, plus one pixel.
        setMeasuredDimension(
                textBounds.width() + 1,
                -(textBounds.top) + 1
        );
    }
}
