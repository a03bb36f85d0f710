/*
 * Draws a bitmap clipped to a rounded rectangle. It does this by filling a round rect with a paint
 * whose shader samples the bitmap, not by drawing the bitmap itself. The paint and shader are
 * built once in the constructor and reused on every draw, and alpha and colour-filter changes are
 * applied to that same paint.
 */
package widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundedBitmapDrawable extends Drawable {

	public Bitmap bitmap;
	public Paint paint;
	public RectF bounds;
	public int radius;

	public RoundedBitmapDrawable(Bitmap bitmap, int radius) {
		this.bitmap = bitmap;
		this.radius = radius;
		// CLAMP repeats the edge pixels wherever the shape would reach past the bitmap. Here the
		// rect matches the bitmap exactly.
		Shader bitmapShader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setShader(bitmapShader);

	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		// The rect is built at the bitmap's own size from the origin and getBounds is not
		// consulted, so the drawable is not stretched to its bounds. The radius applies to both
		// the x and y corners.
		RectF rect = new RectF(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
		canvas.drawRoundRect(rect, this.radius, this.radius, paint);
	}

	@Override
	public int getIntrinsicHeight() {
		return bitmap.getHeight();
	}

	@Override
	public int getIntrinsicWidth() {
		return bitmap.getWidth();
	}

	@Override
	public void setAlpha(@IntRange(from = 0, to = 255) int i) {
		paint.setAlpha(i);
	}

	@Override
	public void setColorFilter(@Nullable ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
