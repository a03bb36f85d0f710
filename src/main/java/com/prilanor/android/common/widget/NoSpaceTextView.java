/*
 * TextView that removes the font's blank space above the first line's glyphs and below the last
 * line's. After each normal measure it takes the ink bounds of the first and last lines. It pulls
 * the top in through padding and shrinks the measured height. After a text change it runs one
 * extra measure pass so the new padding is included.
 */
package com.prilanor.android.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint({"AppCompatCustomView"})
public class NoSpaceTextView extends TextView {
    public boolean needsRemeasure = false;

    public NoSpaceTextView(Context context) {
        super(context);
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSpaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void adjustFirstLastLinePadding(int widthMeasureSpec, int heightMeasureSpec) {
        String[] linesText = this.getLinesText();
        TextPaint textPaint = this.getPaint();
        Rect rect = new Rect();
        // FontMetrics.top and Rect.top are both negative offsets from the baseline. For example,
        // top -30 and glyph top -22 give -8, a negative top padding that raises the text by 8 px.
        textPaint.getTextBounds(linesText[0], 0, linesText[0].length(), rect);
        Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
        textPaint.getFontMetricsInt(fontMetrics);
        this.setPadding(this.getLeftPaddingOffset(), fontMetrics.top - rect.top + this.getTopPaddingOffset(), this.getRightPaddingOffset(), this.getBottomPaddingOffset());
        textPaint.getTextBounds(linesText[linesText.length - 1], 0, linesText[linesText.length - 1].length(), rect);
        // In the same way, font bottom 8 and glyph bottom 2 cut 6 px from the measured height.
        this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredHeight() - (fontMetrics.bottom - rect.bottom));
        if (this.needsRemeasure) {
            // Cleared before measure because measure calls onMeasure and this method again;
            // without clearing, the passes would recurse.
            this.needsRemeasure = false;
            this.measure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    private String[] getLinesText() {
        String[] lines = new String[this.getLineCount()];
        String text = this.getText().toString();
        int line = 0;
        Layout layout = this.getLayout();

        while (true) {
            int lineCount = this.getLineCount();
            if (line >= lineCount) {
                return lines;

            }

            int lineEnd = layout.getLineEnd(line);
            // Each line runs from the previous line's end to its own. For example, "abcdef"
            // wrapped after three characters gives ends 3 and 6, hence "abc" and "def".
            lines[line] = text.substring(line == 0 ? 0 : layout.getLineEnd(line - 1), lineEnd);
            ++line;

        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.adjustFirstLastLinePadding(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        this.needsRemeasure = true;

    }
}
