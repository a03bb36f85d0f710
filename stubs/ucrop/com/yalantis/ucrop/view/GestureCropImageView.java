// Stand-in for uCrop's GestureCropImageView (com.yalantis.ucrop.view): the image under the crop
// frame, laid out to cover it (centred); drag and pinch move and scale it, it is kept covering the
// frame, and cropAndSaveImage writes the part inside the frame to the output Uri.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class GestureCropImageView extends TransformImageView {
    interface AspectRatioListener {
        void onAspectRatioChanged(float ratio);
    }

    private final RectF cropRect = new RectF();
    private float targetAspectRatio;
    private boolean scaleEnabled = true;
    private boolean rotateEnabled = true;
    private boolean videoMode;
    AspectRatioListener aspectRatioListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleEnabled) return false;
                // Scale has no upper limit here, unlike uCrop, which keeps pinch zoom below a
                // maximum scale (ten times the fitting scale by default).
                currentImageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                if (transformImageListener != null) transformImageListener.onScale(getCurrentScale());
                return true;
            }
        });
        // Only drag and pinch are handled; uCrop's view also zooms in on a double tap.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                currentImageMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Rotation gestures are not offered by this stand-in; the flag is kept. */
    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    public void setTargetAspectRatio(float ratio) {
        // A ratio of 0 is kept and passed on as 0 here, whereas uCrop, once an image is set, takes
        // 0 as the image's own width-to-height ratio.
        targetAspectRatio = ratio;
        if (aspectRatioListener != null) aspectRatioListener.onAspectRatioChanged(ratio);
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    void setCropRect(RectF rect) {
        cropRect.set(rect);
        fitImageToCropBounds();
    }

    /** Video mode: the picture comes in as frames; cropping reads sourceUri and writes destUri. */
    public void initVideoConfig(Uri destUri, Uri sourceUri) {
        videoMode = true;
        imageOutputUri = destUri;
        imageInputUri = sourceUri;
    }

    /** Fits the image to the crop frame, as uCrop lays a picture out: scaled to cover it, centred. */
    private void fitImageToCropBounds() {
        Drawable d = getDrawable();
        if (d == null || cropRect.isEmpty() || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        float minScale = Math.max(cropRect.width() / d.getIntrinsicWidth(), cropRect.height() / d.getIntrinsicHeight());
        currentImageMatrix.setScale(minScale, minScale);
        currentImageMatrix.postTranslate(cropRect.centerX() - d.getIntrinsicWidth() * minScale / 2f,
                cropRect.centerY() - d.getIntrinsicHeight() * minScale / 2f);
        applyMatrix();
    }

    /** Scales the image up to cover the crop frame if needed and moves it so no gap shows. */
    public void setImageToWrapCropBounds() {
        Drawable d = getDrawable();
        if (d == null || cropRect.isEmpty() || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        RectF image = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        currentImageMatrix.mapRect(image);
        if (image.width() < cropRect.width() || image.height() < cropRect.height() || image.isEmpty()) {
            fitImageToCropBounds();
        } else {
            float dx = 0, dy = 0;
            if (image.left > cropRect.left) dx = cropRect.left - image.left;
            else if (image.right < cropRect.right) dx = cropRect.right - image.right;
            if (image.top > cropRect.top) dy = cropRect.top - image.top;
            else if (image.bottom < cropRect.bottom) dy = cropRect.bottom - image.bottom;
            currentImageMatrix.postTranslate(dx, dy);
        }
        applyMatrix();
    }

    public void cancelAllAnimations() {
        // The stand-in moves the image at once, without animations, so nothing is left running.
    }

    @Override
    protected void onImageLaidOut() {
        currentImageMatrix.reset();
        fitImageToCropBounds();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return false;
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) setImageToWrapCropBounds();
        return true;
    }

    /** Crops the part of the picture inside the frame on a worker thread and saves it. */
    public void cropAndSaveImage(final Bitmap.CompressFormat format, final int quality, final BitmapCropCallback callback) {
        final Bitmap shown = getViewBitmap();
        final Uri output = imageOutputUri;
        final Uri input = imageInputUri;
        if (shown == null || output == null || cropRect.isEmpty()) {
            if (callback != null) callback.onCropFailure(new IllegalStateException("No image or crop frame"));
            return;
        }
        Matrix inverse = new Matrix();
        currentImageMatrix.invert(inverse);
        final RectF region = new RectF(cropRect);
        inverse.mapRect(region);
        final Context context = getContext();
        new Thread(() -> {
            try {
                Bitmap source = shown;
                if (videoMode && input != null) {
                    InputStream in = context.getContentResolver().openInputStream(input);
                    Bitmap decoded = BitmapFactory.decodeStream(in);
                    BitmapLoadUtils.close(in);
                    if (decoded != null) source = decoded;
                }
                float sx = source.getWidth() / (float) shown.getWidth();
                float sy = source.getHeight() / (float) shown.getHeight();
                int left = Math.max(0, Math.round(region.left * sx));
                int top = Math.max(0, Math.round(region.top * sy));
                int width = Math.min(source.getWidth() - left, Math.round(region.width() * sx));
                int height = Math.min(source.getHeight() - top, Math.round(region.height() * sy));
                if (width <= 0 || height <= 0) throw new IllegalStateException("Crop frame is outside the image");
                Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
                // Like uCrop, a file Uri is written as the file at its path.
                OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                        : context.getContentResolver().openOutputStream(output);
                if (out == null) throw new IllegalStateException("Cannot write " + output);
                try {
                    cropped.compress(format, quality, out);
                } finally {
                    BitmapLoadUtils.close(out);
                }
                final int fl = left, ft = top, fw = width, fh = height;
                mainHandler.post(() -> {
                    if (callback != null) callback.onBitmapCropped(output, fl, ft, fw, fh);
                });
            } catch (final Throwable t) {
                mainHandler.post(() -> {
                    if (callback != null) callback.onCropFailure(t);
                });
            }
        }, "ucrop-crop").start();
    }
}
