// Stand-in for uCrop's TransformImageView (com.yalantis.ucrop.view): an ImageView drawn through a
// matrix, loading its bitmap from a Uri in the background.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.yalantis.ucrop.util.BitmapLoadUtils;

import java.io.InputStream;

public class TransformImageView extends ImageView {
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Matrix currentImageMatrix = new Matrix();
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected TransformImageListener transformImageListener;
    protected Uri imageInputUri;
    protected Uri imageOutputUri;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.transformImageListener = listener;
    }

    /** Decodes inputUri (sampled down to the screen) off the main thread and shows it. */
    public void setImageUri(final Uri inputUri, final Uri outputUri) throws Exception {
        imageInputUri = inputUri;
        imageOutputUri = outputUri;
        final Context context = getContext();
        new Thread(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            InputStream stream = null;
            try {
                int max = BitmapLoadUtils.calculateMaxBitmapSize(context);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                stream = context.getContentResolver().openInputStream(inputUri);
                BitmapFactory.decodeStream(stream, null, options);
                BitmapLoadUtils.close(stream);
                options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, max, max);
                options.inJustDecodeBounds = false;
                stream = context.getContentResolver().openInputStream(inputUri);
                // Unlike uCrop, which downloads http and https Uris first and turns the decoded
                // bitmap by its EXIF orientation, this stub opens every Uri through the
                // ContentResolver and shows the bitmap as stored.
                bitmap = BitmapFactory.decodeStream(stream, null, options);
                if (bitmap == null) error = new IllegalArgumentException("Bitmap could not be decoded from the Uri: " + inputUri);
            } catch (Exception e) {
                error = e;
            } finally {
                BitmapLoadUtils.close(stream);
            }
            final Bitmap result = bitmap;
            final Exception failure = error;
            mainHandler.post(() -> {
                if (failure != null) {
                    if (transformImageListener != null) transformImageListener.onLoadFailure(failure);
                } else {
                    setImageBitmap(result);
                    if (transformImageListener != null) transformImageListener.onLoadComplete();
                }
            });
        }, "ucrop-load").start();
    }

    /** The bitmap now shown, or null. */
    public Bitmap getViewBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        onImageLaidOut();
    }

    protected void onImageLaidOut() {
    }

    protected void applyMatrix() {
        setImageMatrix(currentImageMatrix);
        invalidate();
    }

    public float getCurrentScale() {
        float[] v = new float[9];
        currentImageMatrix.getValues(v);
        return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
    }
}
