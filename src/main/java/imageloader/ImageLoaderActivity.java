/*
 * Offers the same image loads as ImageLoader, but takes the RequestManager from Glide.with on a
 * given Activity, so the requests follow that Activity's lifecycle. Each public method passes its
 * options to ImageLoader.into, which builds and starts the request; a null view or Activity makes
 * with return null, and into then returns without loading. The option rules are those of into: a
 * size only when both sides are above 0, the error drawable also used as the placeholder, and at
 * most one shape among ring, circle, rounded corners and centre crop.
 */
package imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import org.jetbrains.annotations.Nullable;

/**
 * ImageLoader 的方法, 请求绑在 Activity 的生命周期上 (Activity 销毁后不再加载).
 */
public final class ImageLoaderActivity {

    /**
     * Holds only static methods, so there are no instances.
     */
    private ImageLoaderActivity() {
    }

    @Nullable
    private static RequestManager with(@Nullable ImageView view, @Nullable Activity owner) {
        // A null view or owner stops the load inside into, before Glide is asked for a manager.
        if (view == null || owner == null) return null;
        // Glide ties this manager to the Activity, pausing its loads when the Activity stops and
        // clearing them when it is destroyed.
        return Glide.with(owner);
    }

    public static void load(@Nullable ImageView view, @Nullable Object url, @Nullable Activity owner) {
        // The -1 sizes size the image from the view, and no transform is applied.
        ImageLoader.into(with(view, owner), view, url, -1, -1, false, false, 0, 0, 0, null, 0, null);
    }

    public static void loadWithError(@Nullable ImageView view, @Nullable Object url, @Nullable Drawable error, @Nullable Activity owner) {
        // error is shown while loading as well as on failure.
        ImageLoader.into(with(view, owner), view, url, -1, -1, false, false, 0, 0, 0, null, 0, error);
    }

    public static void loadWithErrorDrawable(@Nullable ImageView view, @Nullable Object url, @Nullable Drawable error, @Nullable Activity owner) {
        // Same as loadWithError.
        loadWithError(view, url, error, owner);
    }

    public static void loadSized(@Nullable ImageView view, @Nullable Object url, int width, int height, @Nullable Activity owner) {
        // The fixed size applies only when both sides are above 0.
        ImageLoader.into(with(view, owner), view, url, width, height, false, false, 0, 0, 0, null, 0, null);
    }

    public static void loadSizedWithError(@Nullable ImageView view, @Nullable Object url, int width, int height, @Nullable Drawable error, @Nullable Activity owner) {
        // Same as loadSized, plus the error drawable.
        ImageLoader.into(with(view, owner), view, url, width, height, false, false, 0, 0, 0, null, 0, error);
    }

    public static void loadWithCorner(@Nullable ImageView view, @Nullable Object url, int corner, int type, @Nullable Activity owner) {
        // A corner above 0 centre-crops and then rounds, while 0 or below loads unchanged.
        ImageLoader.into(with(view, owner), view, url, -1, -1, false, false, corner, 0, 0, null, 0, null);
    }

    public static void loadSizedWithCorner(@Nullable ImageView view, @Nullable Object url, int width, int height, int corner, int type, @Nullable Activity owner) {
        // Crops to width by height when both are above 0, then rounds by corner.
        ImageLoader.into(with(view, owner), view, url, width, height, false, false, corner, 0, 0, null, 0, null);
    }

    public static void loadSizedWithCornerAndError(@Nullable ImageView view, @Nullable Object url, int width, int height, int corner, int type, @Nullable Drawable error, @Nullable Activity owner) {
        // Same as loadSizedWithCorner, plus the error drawable.
        ImageLoader.into(with(view, owner), view, url, width, height, false, false, corner, 0, 0, null, 0, error);
    }

    public static void loadCircle(@Nullable ImageView view, @Nullable Object url, @Nullable Activity owner) {
        // Circle crop at the view's size.
        ImageLoader.into(with(view, owner), view, url, -1, -1, false, true, 0, 0, 0, null, 0, null);
    }

    public static void loadCircleWithError(@Nullable ImageView view, @Nullable Object url, @Nullable Drawable error, @Nullable Activity owner) {
        // Circle crop plus the error drawable.
        ImageLoader.into(with(view, owner), view, url, -1, -1, false, true, 0, 0, 0, null, 0, error);
    }

    public static void loadSizedCircle(@Nullable ImageView view, @Nullable Object url, int width, int height, @Nullable Activity owner) {
        // Circle crop at a fixed size when both sides are above 0.
        ImageLoader.into(with(view, owner), view, url, width, height, false, true, 0, 0, 0, null, 0, null);
    }

    public static void loadSizedCircleWithError(@Nullable ImageView view, @Nullable Object url, int width, int height, @Nullable Drawable error, @Nullable Activity owner) {
        // Sized circle crop plus the error drawable.
        ImageLoader.into(with(view, owner), view, url, width, height, false, true, 0, 0, 0, null, 0, error);
    }

    public static void loadCenterCrop(@Nullable ImageView view, @Nullable Object url, boolean centerCrop, @Nullable Activity owner) {
        // With centerCrop false this is a plain load.
        ImageLoader.into(with(view, owner), view, url, -1, -1, centerCrop, false, 0, 0, 0, null, 0, null);
    }

    public static void loadCenterCropWithError(@Nullable ImageView view, @Nullable Object url, boolean centerCrop, @Nullable Drawable error, @Nullable Activity owner) {
        // Same as loadCenterCrop, plus the error drawable.
        ImageLoader.into(with(view, owner), view, url, -1, -1, centerCrop, false, 0, 0, 0, null, 0, error);
    }

    public static void loadSizedCenterCrop(@Nullable ImageView view, @Nullable Object url, int width, int height, boolean centerCrop, @Nullable Activity owner) {
        // The size applies when both sides are above 0, and the crop only when centerCrop is true.
        ImageLoader.into(with(view, owner), view, url, width, height, centerCrop, false, 0, 0, 0, null, 0, null);
    }

    public static void loadWithStroke(@Nullable ImageView view, @Nullable Object url, int strokeWidth, int strokeColor, @Nullable Activity owner) {
        // A ring of strokeWidth px; with 0 or less the result falls back to a plain circle.
        ImageLoader.into(with(view, owner), view, url, -1, -1, false, true, 0, strokeWidth, strokeColor, null, 0, null);
    }

    public static void loadWithStrokeAndError(@Nullable ImageView view, @Nullable Object url, int strokeWidth, int strokeColor, @Nullable Drawable error, @Nullable Activity owner) {
        // Ring load plus the error drawable.
        ImageLoader.into(with(view, owner), view, url, -1, -1, false, true, 0, strokeWidth, strokeColor, null, 0, error);
    }

    public static void loadSizedWithStroke(@Nullable ImageView view, @Nullable Object url, int strokeWidth, int strokeColor, int width, int height, @Nullable Activity owner) {
        // The stroke arguments come before width and height.
        ImageLoader.into(with(view, owner), view, url, width, height, false, true, 0, strokeWidth, strokeColor, null, 0, null);
    }

    public static void loadSizedWithStrokeAndError(@Nullable ImageView view, @Nullable Object url, int strokeWidth, int strokeColor, int width, int height, @Nullable Drawable error, @Nullable Activity owner) {
        // Sized ring load plus the error drawable.
        ImageLoader.into(with(view, owner), view, url, width, height, false, true, 0, strokeWidth, strokeColor, null, 0, error);
    }

}
