// Stand-in for uCrop's OverlayView (com.yalantis.ucrop.view): dims everything outside the crop
// frame, draws the frame, its grid and a hint text under it; the frame follows the aspect ratio.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Unlike uCrop's OverlayView, this stub handles no touch events, so the user cannot drag or resize
 * the frame; it only follows the view size and the target aspect ratio.
 */
public class OverlayView extends View {
    interface CropRectListener {
        void onCropRectChanged(RectF rect);
    }

    private final RectF cropViewRect = new RectF();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int cropGridRowCount = 2;
    private int cropGridColumnCount = 2;
    private float targetAspectRatio;
    private String bottomDes;
    CropRectListener cropRectListener;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x8C000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
    }

    public void setCropGridRowCount(int count) {
        cropGridRowCount = count;
        invalidate();
    }

    public void setCropGridColumnCount(int count) {
        cropGridColumnCount = count;
        invalidate();
    }

    /** The hint drawn under the frame; an empty text shows nothing. */
    public void setBottomDes(String text) {
        bottomDes = text;
        invalidate();
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        updateCropRect();
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
    }

    private void updateCropRect() {
        float pad = dp(16);
        float left = getPaddingLeft() + pad, top = getPaddingTop() + pad;
        float width = getWidth() - getPaddingRight() - pad - left;
        float height = getHeight() - getPaddingBottom() - pad * 3 - top;
        if (width <= 0 || height <= 0) return;
        float w = width, h = height;
        if (targetAspectRatio > 0) {
            if (width / height > targetAspectRatio) w = height * targetAspectRatio;
            else h = width / targetAspectRatio;
        }
        float l = left + (width - w) / 2f, t = top + (height - h) / 2f;
        cropViewRect.set(l, t, l + w, t + h);
        if (cropRectListener != null) cropRectListener.onCropRectChanged(cropViewRect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropViewRect.isEmpty()) return;
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(cropViewRect, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(cropViewRect, linePaint);
        // As in uCrop, the counts are the grid's inner lines (0 rows, 2 columns: three cells in a row).
        for (int i = 1; i <= cropGridRowCount; i++) {
            float y = cropViewRect.top + cropViewRect.height() * i / (cropGridRowCount + 1);
            canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, linePaint);
        }
        for (int i = 1; i <= cropGridColumnCount; i++) {
            float x = cropViewRect.left + cropViewRect.width() * i / (cropGridColumnCount + 1);
            canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, linePaint);
        }
        if (bottomDes != null && !bottomDes.isEmpty()) {
            canvas.drawText(bottomDes, cropViewRect.centerX(), cropViewRect.bottom + dp(24), textPaint);
        }
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
