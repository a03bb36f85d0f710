/*
 * Loads images into ImageViews through Glide, with many public overloads that each fix some
 * options and pass them to into, the one place where a Glide request is built. Each public method
 * first calls with for a RequestManager; a null view or context gives null, and into then returns
 * without loading anything. into sets the placeholder, the error drawable and a fixed size, then
 * at most one shape transform, tried in the order ring, circle, rounded corners, centre crop.
 * CircleStroke is the ring transform and supplies its own cache keys, and the Activity and
 * Fragment variants call into with their own RequestManager.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import org.jetbrains.annotations.Nullable;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 图片加载, 基于 Glide.
 * <p>
 * url 可以是 Glide 能加载的任何东西 (网址、File、Uri、资源 id、Bitmap …). width/height 不大于 0 时按
 * 控件大小加载. corner 是圆角半径 (px); type 是圆角类型, 代码里画圆角时都传 5 (四个角), 所以四个角都画.
 * view 或 context 为空时什么都不做. ImageLoaderActivity / ImageLoaderFragment 用同样的方法,
 * 只是请求绑在 Activity / Fragment 的生命周期上.
 */
public final class ImageLoader {

    /**
     * Holds only static methods, so there are no instances.
     */
    private ImageLoader() {
    }

    // ## 请求

    /** The Glide request of context, or null when there is nothing to load into. */
    @Nullable
    static RequestManager with(@Nullable ImageView view, @Nullable Context context) {
        // A null on either side ends the load here, before Glide is touched, because into returns
        // at once on a null manager.
        if (view == null || context == null) return null;
        // Glide picks the lifecycle from the kind of context, so an Activity context ties the load
        // to that Activity and an application context does not.
        return Glide.with(context);
    }

    /**
     * Loads url into view through manager. placeholder/error may be null; width and height apply
     * when both are above 0; corner applies when above 0; circle wins over corner.
     */
    @SuppressWarnings("unchecked")
    static void into(@Nullable RequestManager manager, @Nullable ImageView view, @Nullable Object url,
                     int width, int height, boolean centerCrop, boolean circle, int corner,
                     int strokeWidth, int strokeColor,
                     @Nullable Drawable placeholder, int placeholderRes, @Nullable Drawable error) {
        // A null manager only comes from with when the view or context is null; the view keeps
        // whatever it already shows.
        if (manager == null || view == null) return;
        // url is not checked here; Glide decides how to load whatever object it is given.
        RequestBuilder<Drawable> request = manager.load(url);
        // A drawable placeholder wins over a resource one; resource id 0 means none, which is why
        // callers without one pass 0.
        if (placeholder != null) request = request.placeholder(placeholder);
        else if (placeholderRes != 0) request = request.placeholder(placeholderRes);
        // The error drawable is also set as the placeholder, replacing any set just above, so the
        // view shows it while loading as well as on failure.
        if (error != null) request = request.placeholder(error).error(error);
        // Both sides must be above 0: the callers' -1, or a call with 200 by 0, leaves Glide to
        // size the image from the view.
        if (width > 0 && height > 0) request = request.override(width, height);
        // Only the first matching branch of this chain runs, so a ring wins over circle, circle
        // over corners, and corners over centerCrop. The stroke methods also pass circle as true,
        // so with strokeWidth 0 they still fall through to a plain CircleCrop.
        if (strokeWidth > 0) {
            request = request.transform(new CircleStroke(strokeWidth, strokeColor));
        } else if (circle) {
            // Plain circle with no ring; corner and centerCrop have no effect on this path.
            request = request.transform(new CircleCrop());
        } else if (corner > 0) {
            // Cropped first so that the corners are those of the picture the view shows.
            request = request.transform(new CenterCrop(), new RoundedCorners(corner));
        } else if (centerCrop) {
            // Reached only with no ring, no circle and corner at 0 or below, because a corner load
            // already centre-crops in the branch above.
            request = request.centerCrop();
        }
        // Starts the request; Glide loads in the background and sets the result on view.
        request.into(view);
    }

    // ## 普通

    public static void load(@Nullable ImageView view, @Nullable Object url, @Nullable Context context) {
        // The -1 sizes let Glide size from the view, and every other option is off.
        into(with(view, context), view, url, -1, -1, false, false, 0, 0, 0, null, 0, null);
    }

    /**
     * A placeholderRes of 0 means no placeholder.
     */
    public static void load(@Nullable ImageView view, @Nullable Object url, int placeholderRes, @Nullable Context context) {
        into(with(view, context), view, url, -1, -1, false, false, 0, 0, 0, null, placeholderRes, null);
    }

    /**
     * A null placeholder means none.
     */
    public static void load(@Nullable ImageView view, @Nullable Object url, @Nullable Drawable placeholder, @Nullable Context context) {
        into(with(view, context), view, url, -1, -1, false, false, 0, 0, 0, placeholder, 0, null);
    }

    /**
     * Same as loadCenterCrop; with centerCrop false it is a plain load.
     */
    public static void load(@Nullable ImageView view, @Nullable Object url, boolean centerCrop, @Nullable Context context) {
        loadCenterCrop(view, url, centerCrop, context);
    }

    /**
     * Same as loadSizedWithCorner.
     */
    public static void load(@Nullable ImageView view, @Nullable Object url, int width, int height, int corner, int type, @Nullable Context context) {
        loadSizedWithCorner(view, url, width, height, corner, type, context);
    }

    /**
     * Same as load(view, url, context).
     */
    public static void loadImage(@Nullable ImageView view, @Nullable Object url, @Nullable Context context) {
        load(view, url, context);
    }

    /**
     * Same as the load that takes a placeholder drawable.
     */
    public static void loadImage(@Nullable ImageView view, @Nullable Object url, @Nullable Drawable placeholder, @Nullable Context context) {
        load(view, url, placeholder, context);
    }

    /**
     * Same as loadCenterCrop.
     */
    public static void loadImage(@Nullable ImageView view, @Nullable Object url, boolean centerCrop, @Nullable Context context) {
        loadCenterCrop(view, url, centerCrop, context);
    }

    /**
     * Same as loadSizedWithCorner.
     */
    public static void loadImage(@Nullable ImageView view, @Nullable Object url, int width, int height, int corner, int type, @Nullable Context context) {
        loadSizedWithCorner(view, url, width, height, corner, type, context);
    }

    /**
     * The only corner load that takes a placeholder drawable. Width and height apply only when
     * both are above 0, so 0 by 120 with corner 12 rounds the image at the view's own size.
     */
    public static void loadImage(@Nullable ImageView view, @Nullable Object url, int width, int height, int corner, int type, @Nullable Drawable placeholder, @Nullable Context context) {
        into(with(view, context), view, url, width, height, false, false, corner, 0, 0, placeholder, 0, null);
    }

    /**
     * Same as load with a placeholder resource.
     */
    public static void loadWithPlaceholder(@Nullable ImageView view, @Nullable Object url, int placeholderRes, @Nullable Context context) {
        load(view, url, placeholderRes, context);
    }

    /**
     * Same as load with a placeholder resource.
     */
    public static void loadImageWithPlaceholder(@Nullable ImageView view, @Nullable Object url, int placeholderRes, @Nullable Context context) {
        load(view, url, placeholderRes, context);
    }

    /**
     * Through into, error is shown while loading as well as on failure.
     */
    public static void loadWithError(@Nullable ImageView view, @Nullable Object url, @Nullable Drawable error, @Nullable Context context) {
        into(with(view, context), view, url, -1, -1, false, false, 0, 0, 0, null, 0, error);
    }

    /**
     * Same as loadWithError.
     */
    public static void loadWithErrorDrawable(@Nullable ImageView view, @Nullable Object url, @Nullable Drawable error, @Nullable Context context) {
        loadWithError(view, url, error, context);
    }

    // ## 尺寸

    public static void loadSized(@Nullable ImageView view, @Nullable Object url, int width, int height, @Nullable Context context) {
        // Only a fixed decode size is set, with no crop or shape.
        into(with(view, context), view, url, width, height, false, false, 0, 0, 0, null, 0, null);
    }

    public static void loadSizedWithError(@Nullable ImageView view, @Nullable Object url, int width, int height, @Nullable Drawable error, @Nullable Context context) {
        // Same as loadSized, plus the error drawable, which into also uses as the placeholder.
        into(with(view, context), view, url, width, height, false, false, 0, 0, 0, null, 0, error);
    }

    // ## 圆角

    public static void loadWithCorner(@Nullable ImageView view, @Nullable Object url, int corner, int type, @Nullable Context context) {
        // Rounds at the view's own size. For example, corner 16 centre-crops and then rounds every
        // corner with a 16 px radius, while corner 0 loads unchanged.
        into(with(view, context), view, url, -1, -1, false, false, corner, 0, 0, null, 0, null);
    }

    /**
     * Same as loadWithCorner.
     */
    public static void loadCornerImage(@Nullable ImageView view, @Nullable Object url, int corner, int type, @Nullable Context context) {
        loadWithCorner(view, url, corner, type, context);
    }

    /**
     * Same as loadWithCorner.
     */
    public static void loadRoundImage(@Nullable ImageView view, @Nullable Object url, int corner, int type, @Nullable Context context) {
        loadWithCorner(view, url, corner, type, context);
    }

    /**
     * Same as loadSizedWithCorner.
     */
    public static void loadRoundImage(@Nullable ImageView view, @Nullable Object url, int width, int height, int corner, int type, @Nullable Context context) {
        loadSizedWithCorner(view, url, width, height, corner, type, context);
    }

    public static void loadSizedWithCorner(@Nullable ImageView view, @Nullable Object url, int width, int height, int corner, int type, @Nullable Context context) {
        // Crops to width by height when both are above 0, then rounds by corner. With corner 0
        // there is no rounding and no crop, because the centerCrop flag is false here.
        into(with(view, context), view, url, width, height, false, false, corner, 0, 0, null, 0, null);
    }

    public static void loadSizedWithCornerAndError(@Nullable ImageView view, @Nullable Object url, int width, int height, int corner, int type, @Nullable Drawable error, @Nullable Context context) {
        // Same as loadSizedWithCorner, plus the error drawable.
        into(with(view, context), view, url, width, height, false, false, corner, 0, 0, null, 0, error);
    }

    // ## 圆形

    public static void loadCircle(@Nullable ImageView view, @Nullable Object url, @Nullable Context context) {
        // circle is true, so the result is a CircleCrop at the view's size.
        into(with(view, context), view, url, -1, -1, false, true, 0, 0, 0, null, 0, null);
    }

    public static void loadCircleWithError(@Nullable ImageView view, @Nullable Object url, @Nullable Drawable error, @Nullable Context context) {
        // Circle crop, with error also shown while loading.
        into(with(view, context), view, url, -1, -1, false, true, 0, 0, 0, null, 0, error);
    }

    public static void loadSizedCircle(@Nullable ImageView view, @Nullable Object url, int width, int height, @Nullable Context context) {
        // Circle crop at width by height when both are above 0.
        into(with(view, context), view, url, width, height, false, true, 0, 0, 0, null, 0, null);
    }

    public static void loadSizedCircleWithError(@Nullable ImageView view, @Nullable Object url, int width, int height, @Nullable Drawable error, @Nullable Context context) {
        // Sized circle crop plus the error drawable.
        into(with(view, context), view, url, width, height, false, true, 0, 0, 0, null, 0, error);
    }

    // ## centerCrop

    public static void loadCenterCrop(@Nullable ImageView view, @Nullable Object url, boolean centerCrop, @Nullable Context context) {
        // With centerCrop false, Glide's default scaling applies and no transform runs.
        into(with(view, context), view, url, -1, -1, centerCrop, false, 0, 0, 0, null, 0, null);
    }

    public static void loadCenterCropWithError(@Nullable ImageView view, @Nullable Object url, boolean centerCrop, @Nullable Drawable error, @Nullable Context context) {
        // Same as loadCenterCrop, plus the error drawable.
        into(with(view, context), view, url, -1, -1, centerCrop, false, 0, 0, 0, null, 0, error);
    }

    public static void loadSizedCenterCrop(@Nullable ImageView view, @Nullable Object url, int width, int height, boolean centerCrop, @Nullable Context context) {
        // The size applies when both sides are above 0, and the crop only when centerCrop is true.
        into(with(view, context), view, url, width, height, centerCrop, false, 0, 0, 0, null, 0, null);
    }

    // ## 描边 (圆形加一圈边)

    public static void loadWithStroke(@Nullable ImageView view, @Nullable Object url, int strokeWidth, int strokeColor, @Nullable Context context) {
        // circle is true as a fallback, so strokeWidth 0 or less gives a plain circle with no
        // ring.
        into(with(view, context), view, url, -1, -1, false, true, 0, strokeWidth, strokeColor, null, 0, null);
    }

    public static void loadWithStrokeAndError(@Nullable ImageView view, @Nullable Object url, int strokeWidth, int strokeColor, @Nullable Drawable error, @Nullable Context context) {
        // Ring load plus the error drawable, which also shows while loading.
        into(with(view, context), view, url, -1, -1, false, true, 0, strokeWidth, strokeColor, null, 0, error);
    }

    public static void loadSizedWithStroke(@Nullable ImageView view, @Nullable Object url, int strokeWidth, int strokeColor, int width, int height, @Nullable Context context) {
        // The stroke arguments come before width and height here, unlike the other sized methods.
        into(with(view, context), view, url, width, height, false, true, 0, strokeWidth, strokeColor, null, 0, null);
    }

    public static void loadSizedWithStrokeAndError(@Nullable ImageView view, @Nullable Object url, int strokeWidth, int strokeColor, int width, int height, @Nullable Drawable error, @Nullable Context context) {
        // The argument order is the same as loadSizedWithStroke, with the error drawable added.
        into(with(view, context), view, url, width, height, false, true, 0, strokeWidth, strokeColor, null, 0, error);
    }

    /** Crops to a circle and draws a ring of strokeWidth px in strokeColor around it. */
    static final class CircleStroke extends BitmapTransformation {
        /**
         * A fixed prefix of both cache keys, which keeps this transform's keys apart from those of
         * other transforms.
         */
        private static final String ID = "imageloader.ImageLoader.CircleStroke";
        private final int strokeWidth;
        private final int strokeColor;

        CircleStroke(int strokeWidth, int strokeColor) {
            this.strokeWidth = strokeWidth;
            this.strokeColor = strokeColor;
        }

        @Override
        protected Bitmap transform(@NotNull BitmapPool pool, @NotNull Bitmap toTransform, int outWidth, int outHeight) {
            // Glide's circle crop of the source, from a bitmap taken from pool; the ring is then
            // drawn straight onto that bitmap.
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            Canvas canvas = new Canvas(circle);
            // Anti-aliasing keeps the ring's edge smooth.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            // The circle's radius is half the shorter side.
            float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
            // A stroke is centred on its path, so the radius is pulled in by half the width to
            // keep the ring inside the bitmap. For a 100 px circle with strokeWidth 8, the ring is
            // drawn at radius 46 and covers 42 to 50.
            canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - strokeWidth / 2f, paint);
            // Detaches the canvas from the bitmap before the bitmap goes back to Glide.
            canvas.setBitmap(null);
            return circle;
        }

        @Override
        public boolean equals(Object o) {
            // Glide's memory cache compares transforms with equals, so rings of the same width and
            // colour share one cached result.
            return o instanceof CircleStroke && ((CircleStroke) o).strokeWidth == strokeWidth
                    && ((CircleStroke) o).strokeColor == strokeColor;
        }

        @Override
        public int hashCode() {
            // Combines ID with both values (961 is 31 squared), and int overflow simply wraps.
            // Equal transforms always get equal hashes, as equals requires.
            return ID.hashCode() + 31 * strokeWidth + 961 * strokeColor;
        }

        @Override
        public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
            // The disk cache key is ID, then the width, a comma and the colour as signed decimal.
            // For example, width 4 with colour -1 gives ID followed by 4,-1, and the comma keeps
            // width 1 with colour 23 apart from width 12 with colour 3.
            messageDigest.update((ID + strokeWidth + "," + strokeColor).getBytes(Charset.forName("UTF-8")));
        }
    }
}
