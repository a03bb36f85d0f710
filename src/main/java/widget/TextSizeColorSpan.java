/*
 * Replaces a text range with the same characters drawn at a fixed size and colour, centred
 * vertically on the line. draw and getSize each build a fresh TextPaint copied from the incoming
 * paint, so the caller's paint is left as it was.
 */
package widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextSizeColorSpan extends ReplacementSpan {

	public final int textSize;
	public final int textColor;

	public TextSizeColorSpan(int textSize, int textColor){
		this.textSize = textSize;
		this.textColor = textColor;
	}
	private TextPaint createTextPaint(Paint paint) {
		TextPaint textPaint = new TextPaint(paint);
		textPaint.setTextSize(textSize);
		textPaint.setColor(textColor);
		return textPaint;
	}

	@Override
	public void draw(@NotNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
		TextPaint textPaint = createTextPaint(paint);
		Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
		// transY is the offset between the glyph centre and the line centre. For example, y=40,
		// ascent=-20, descent=5, top=10 and bottom=50 give (20+45)/2 - 30 = 2, so the text is
		// drawn on baseline 38.
		final int transY =  (y + fontMetrics.ascent + y + fontMetrics.descent)/2 - (top+bottom)/2;
		if (text != null) {
			canvas.drawText(text, start, end, x, y - transY, textPaint);
		}
	}
	@Override
	public int getSize(@NotNull Paint paint, @Nullable CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
		TextPaint textPaint = createTextPaint(paint);
		// The width is measured with the span's own text size. fm is never written, so the line's
		// metrics still come from the surrounding text.
		return (int)textPaint.measureText(text, start, end);
	}
}
