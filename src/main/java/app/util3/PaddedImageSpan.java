/*
 * ImageSpan that reserves extra horizontal space on both sides of its drawable and draws the
 * drawable centred on the text line. getSize widens the span by both paddings, and draw shifts the
 * image right by the left padding only, so the right padding shows as a trailing gap.
 */
package app.util3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PaddedImageSpan extends ImageSpan {
   public int leftPadding;
   public int rightPadding;

   @Override
   public void draw(@NotNull Canvas canvas, @NotNull CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(paint, "paint");
      Drawable drawable = this.getDrawable();
      int descent = paint.getFontMetricsInt().descent;
      int ascent = paint.getFontMetricsInt().ascent;
      // centre the drawable vertically on the text line
      int centerY = (y + y + descent + ascent) / 2;
      Intrinsics.checkNotNullExpressionValue(drawable, "drawable");
      // Because ascent is negative, centerY lies midway between ascent and descent. For example, y
      // 100, ascent -40 and descent 10 give centerY 85, and a drawable whose bounds bottom is 30
      // gets transY 70, spanning 70 to 100.
      int transY = centerY - drawable.getBounds().bottom / 2;
      x += (float)this.leftPadding;
      // save and restore keep the translation from carrying over to later drawing on the shared
      // canvas.
      canvas.save();
      canvas.translate(x, (float)transY);
      drawable.draw(canvas);
      canvas.restore();
   }

   @Override
   public int getSize(@NotNull Paint paint, @Nullable CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
      Intrinsics.checkNotNullParameter(paint, "paint");
      // Example: paddings 8 and 4 around a 40-pixel image report a width of 52.
      return this.leftPadding + super.getSize(paint, text, start, end, fm) + this.rightPadding;
   }

   /**
    * checkNotNull runs after super, so a null drawable throws once the span has been constructed.
    */
   public PaddedImageSpan(@Nullable Drawable drawable) {
      super(drawable);
      Intrinsics.checkNotNull(drawable);
   }

   public PaddedImageSpan(@Nullable Drawable drawable, int verticalAlignment) {
      super(drawable, verticalAlignment);
      Intrinsics.checkNotNull(drawable);
   }

   public PaddedImageSpan(@Nullable Drawable drawable, int leftPadding, int rightPadding) {
      super(drawable);
      Intrinsics.checkNotNull(drawable);
      this.leftPadding = leftPadding;
      this.rightPadding = rightPadding;
   }
}
