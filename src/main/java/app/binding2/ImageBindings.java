/*
 * Maps data-binding attributes on an ImageView to image-loading calls, with one static adapter per
 * attribute set. Each adapter first normalises its inputs. A corner radius is converted from dp,
 * passed through AutoLayout.scaleWidth or used raw, and a value of zero or less means no corner;
 * circle and centerCrop flags are compared with 1. It then forwards to one of three loaders:
 * ImageLoader with a Context, ImageLoaderActivity with an Activity, or ImageLoaderFragment with a
 * Fragment. Adapters without an explicit host use the view's own context, or null when the view is
 * null, while the dpType adapters build Glide requests directly. The class keeps no mutable state
 * between calls.
 */
package app.binding2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

import com.bumptech.glide.Glide;

import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;

import app.util2.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import imageloader.ImageLoader;
import imageloader.ImageLoaderActivity;
import imageloader.ImageLoaderFragment;

/**
 * Holds only static adapters and two int constants, so callers use it without creating instances,
 * and being final it cannot be subclassed.
 */
public final class ImageBindings {

    /**
     * Value 1 matches the dpType branch in loadImageDpType that decodes through asGif().
     */
    public static final int TYPE_GIF = 1;
    /**
     * Value 2 matches the dpType branch in loadImageDpType that adds the WebP center-crop
     * transformation.
     */
    public static final int TYPE_WEBP = 2;


    // #####################################################
    // ## ADAPTERS
    // #####################################################


    // ## simple (Object)

    @BindingAdapter("imageUrl")
    public static final void loadImage(@Nullable ImageView view, @Nullable Object imageUrl) {
        // A null view is tolerated at this level: the ternary forwards a null context instead of
        // calling getContext() on null, and what happens next is up to ImageLoader.
        ImageLoader.load(view, imageUrl, view != null ? view.getContext() : null);
    }

    /**
     * Applies when imageUrl, cornerDp and type are all bound on the view, since a data-binding
     * adapter by default needs every attribute it lists.
     */
    @BindingAdapter({"imageUrl", "cornerDp", "type"})
    public static final void loadImageCornerDp(@Nullable ImageView view, @Nullable Object imageUrl, int cornerDp, int type) {
        // Only a strictly positive cornerDp draws a corner. A value of 0, or a negative one such
        // as -4, takes the plain load and never reaches dpToPx. A positive value is converted from
        // dp to pixels by AppUtils before it reaches the loader.
        if (cornerDp > 0)
            ImageLoader.loadWithCorner(view, imageUrl, AppUtils.INSTANCE.dpToPx(cornerDp), type, view != null ? view.getContext() : null);
        else ImageLoader.load(view, imageUrl, view != null ? view.getContext() : null);
    }

    /**
     * Same branching as the cornerDp adapter, but corner is handed to the loader as given, with no
     * dp or scale conversion. For example, corner 12 reaches loadWithCorner as 12.
     */
    @BindingAdapter({"imageUrl", "corner", "type"})
    public static final void loadImageCorner(@Nullable ImageView view, @Nullable Object imageUrl, int corner, int type) {
        // Zero or below falls back to ImageLoader.load, so type is only used when a corner is
        // drawn.
        if (corner > 0) ImageLoader.loadWithCorner(view, imageUrl, corner, type, view != null ? view.getContext() : null);
        else ImageLoader.load(view, imageUrl, view != null ? view.getContext() : null);
    }

    /**
     * The radius is converted with AutoLayout.scaleWidth rather than dpToPx. cornerDp, corner and
     * cornerScale thus differ only in how the same number becomes a radius.
     */
    @BindingAdapter({"imageUrl", "cornerScale", "type"})
    public static final void loadImageCornerScale(@Nullable ImageView view, @Nullable Object imageUrl, int cornerScale, int type) {
        // The conversion runs only inside the positive branch, so a cornerScale of 0 never calls
        // AutoLayout.
        if (cornerScale > 0)
            ImageLoader.loadWithCorner(view, imageUrl, AutoLayout.scaleWidth(cornerScale), type, view != null ? view.getContext() : null);
        else ImageLoader.load(view, imageUrl, view != null ? view.getContext() : null);
    }

    /**
     * The InContext variants take the Context from the loadingContext attribute instead of the
     * view, so the view may be null while the request still has a context to run against.
     */
    @BindingAdapter({"imageUrl", "cornerScale", "type", "loadingContext"})
    public static final void loadImageCornerScaleInContext(@Nullable ImageView view, @Nullable Object imageUrl, int cornerScale, int type, @NotNull Context loadingContext) {
        if (cornerScale > 0)
            ImageLoader.loadWithCorner(view, imageUrl, AutoLayout.scaleWidth(cornerScale), type, loadingContext);
        else ImageLoader.load(view, imageUrl, loadingContext);
    }

    /**
     * With an error drawable and a positive corner, the request goes through the sized loader with
     * -1 for both width and height, the same pair the other unsized corner-with-error adapters
     * pass. Without a corner it uses loadWithErrorDrawable instead.
     */
    @BindingAdapter({"imageUrl", "cornerDp", "type", "errorHolder"})
    public static final void loadImageCornerWithError(@Nullable ImageView view, @Nullable Object imageUrl, int cornerDp, int type, @NotNull Drawable errorHolder) {
        if (cornerDp > 0)
            ImageLoader.loadSizedWithCornerAndError(view, imageUrl, -1, -1, AppUtils.INSTANCE.dpToPx(cornerDp), type, errorHolder, view != null ? view.getContext() : null);
        else ImageLoader.loadWithErrorDrawable(view, imageUrl, errorHolder, view != null ? view.getContext() : null);
    }

    /**
     * Identical to loadImageCornerWithError except that the context comes from loadingContext, so
     * a null view does not turn the context into null.
     */
    @BindingAdapter({"imageUrl", "cornerDp", "type", "errorHolder", "loadingContext"})
    public static final void loadImageCornerWithErrorInContext(@Nullable ImageView view, @Nullable Object imageUrl, int cornerDp, int type, @NotNull Drawable errorHolder, @NotNull Context loadingContext) {
        if (cornerDp > 0)
            ImageLoader.loadSizedWithCornerAndError(view, imageUrl, -1, -1, AppUtils.INSTANCE.dpToPx(cornerDp), type, errorHolder, loadingContext);
        else ImageLoader.loadWithErrorDrawable(view, imageUrl, errorHolder, loadingContext);
    }

    /**
     * This attribute set has no type, so the corner branch supplies the fixed value 5 as the type
     * argument, as the other type-less corner adapters here also do.
     */
    @BindingAdapter({"imageUrl", "cornerDp", "errorHolder"})
    public static final void loadImageCornerDpWithError(@Nullable ImageView view, @Nullable Object imageUrl, int cornerDp, @NotNull Drawable errorHolder) {
        if (cornerDp > 0)
            ImageLoader.loadSizedWithCornerAndError(view, imageUrl, -1, -1, AppUtils.INSTANCE.dpToPx(cornerDp), 5, errorHolder, view != null ? view.getContext() : null);
        else ImageLoader.loadWithErrorDrawable(view, imageUrl, errorHolder, view != null ? view.getContext() : null);
    }

    /**
     * Context-supplied form of loadImageCornerDpWithError, still fixing type at 5 and width and
     * height at -1.
     */
    @BindingAdapter({"imageUrl", "cornerDp", "errorHolder", "loadingContext"})
    public static final void loadImageCornerDpWithErrorInContext(@Nullable ImageView view, @Nullable Object imageUrl, int cornerDp, @NotNull Drawable errorHolder, @NotNull Context loadingContext) {
        if (cornerDp > 0)
            ImageLoader.loadSizedWithCornerAndError(view, imageUrl, -1, -1, AppUtils.INSTANCE.dpToPx(cornerDp), 5, errorHolder, loadingContext);
        else ImageLoader.loadWithErrorDrawable(view, imageUrl, errorHolder, loadingContext);
    }

    /**
     * A cornerDp of 0 or below skips dpToPx and performs a plain load through the supplied
     * context.
     */
    @BindingAdapter({"imageUrl", "cornerDp", "type", "loadingContext"})
    public static final void loadImageCornerDpInContext(@Nullable ImageView view, @Nullable Object imageUrl, int cornerDp, int type, @NotNull Context loadingContext) {
        if (cornerDp > 0) ImageLoader.loadWithCorner(view, imageUrl, AppUtils.INSTANCE.dpToPx(cornerDp), type, loadingContext);
        else ImageLoader.load(view, imageUrl, loadingContext);
    }

    /**
     * Raw corner with an explicit context; as in loadImageCorner, the radius is forwarded
     * unconverted.
     */
    @BindingAdapter({"imageUrl", "corner", "type", "loadingContext"})
    public static final void loadImageCornerInContext(@Nullable ImageView view, @Nullable Object imageUrl, int corner, int type, @NotNull Context loadingContext) {
        if (corner > 0) ImageLoader.loadWithCorner(view, imageUrl, corner, type, loadingContext);
        else ImageLoader.load(view, imageUrl, loadingContext);
    }

    /**
     * The simplest context-supplied form, with no branching: all three arguments are forwarded
     * unchanged.
     */
    @BindingAdapter({"imageUrl", "loadingContext"})
    public static final void loadImageInContext(@Nullable ImageView view, @Nullable Object imageUrl, @NotNull Context loadingContext) {
        ImageLoader.load(view, imageUrl, loadingContext);
    }

    /**
     * Calls ImageLoader.loadWithError, a different entry point from the loadWithErrorDrawable used
     * by the corner and centerCrop fallbacks, so changes to one error path do not reach the other.
     */
    @BindingAdapter({"imageUrl", "errorHolder"})
    public static final void loadImageWithError(@Nullable ImageView view, @Nullable Object imageUrl, @NotNull Drawable errorHolder) {
        ImageLoader.loadWithError(view, imageUrl, errorHolder, view != null ? view.getContext() : null);
    }

    /**
     * Same as loadImageWithError, with the context taken from the attribute rather than from the
     * view.
     */
    @BindingAdapter({"imageUrl", "errorHolder", "loadingContext"})
    public static final void loadImageWithErrorInContext(@Nullable ImageView view, @Nullable Object imageUrl, @NotNull Drawable errorHolder, @NotNull Context loadingContext) {
        ImageLoader.loadWithError(view, imageUrl, errorHolder, loadingContext);
    }

    /**
     * strokeWidth is forwarded exactly as bound. Only the sized stroke adapters run it through
     * AutoLayout.scaleWidth, so the same XML value can give different widths depending on whether
     * imageWidth and imageHeight are also set.
     */
    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor"})
    public static final void loadImageStroked(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor) {
        ImageLoader.loadWithStroke(view, imageUrl, strokeWidth, strokeColor, view != null ? view.getContext() : null);
    }

    /**
     * Context-supplied form of loadImageStroked; strokeWidth is again left unscaled.
     */
    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "loadingContext"})
    public static final void loadImageStrokedInContext(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, @NotNull Context loadingContext) {
        ImageLoader.loadWithStroke(view, imageUrl, strokeWidth, strokeColor, loadingContext);
    }

    /**
     * Adds an error drawable to the unscaled-stroke load; the stroke values and the drawable reach
     * loadWithStrokeAndError unchanged.
     */
    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "errorHolder"})
    public static final void loadImageStrokedWithError(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, @NotNull Drawable errorHolder) {
        ImageLoader.loadWithStrokeAndError(view, imageUrl, strokeWidth, strokeColor, errorHolder, view != null ? view.getContext() : null);
    }

    /**
     * Context-supplied form of loadImageStrokedWithError.
     */
    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "errorHolder", "loadingContext"})
    public static final void loadImageStrokedWithErrorInContext(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, @NotNull Drawable errorHolder, @NotNull Context loadingContext) {
        ImageLoader.loadWithStrokeAndError(view, imageUrl, strokeWidth, strokeColor, errorHolder, loadingContext);
    }

    /**
     * width and height are forwarded as given, with no dp or scale conversion here; any unit
     * handling belongs to ImageLoader.loadSized.
     */
    @BindingAdapter({"imageUrl", "width", "height"})
    public static final void loadImageSized(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height) {
        ImageLoader.loadSized(view, imageUrl, width, height, view != null ? view.getContext() : null);
    }

    /**
     * Context-supplied form of loadImageSized.
     */
    @BindingAdapter({"imageUrl", "width", "height", "loadingContext"})
    public static final void loadImageSizedInContext(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, @NotNull Context loadingContext) {
        ImageLoader.loadSized(view, imageUrl, width, height, loadingContext);
    }

    /**
     * Sized load with an error drawable; all values pass straight to loadSizedWithError.
     */
    @BindingAdapter({"imageUrl", "width", "height", "errorHolder"})
    public static final void loadImageSizedWithError(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, @NotNull Drawable errorHolder) {
        ImageLoader.loadSizedWithError(view, imageUrl, width, height, errorHolder, view != null ? view.getContext() : null);
    }

    /**
     * Context-supplied form of loadImageSizedWithError.
     */
    @BindingAdapter({"imageUrl", "width", "height", "errorHolder", "loadingContext"})
    public static final void loadImageSizedWithErrorInContext(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, @NotNull Drawable errorHolder, @NotNull Context loadingContext) {
        ImageLoader.loadSizedWithError(view, imageUrl, width, height, errorHolder, loadingContext);
    }

    /**
     * Sized plus corner. A positive cornerDp is converted to pixels and goes to
     * loadSizedWithCorner; otherwise the size is still applied through loadSized, so dropping the
     * corner never drops the size.
     */
    @BindingAdapter({"imageUrl", "width", "height", "cornerDp", "type"})
    public static final void loadImageSizedCorner(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, int cornerDp, int type) {
        if (cornerDp > 0)
            ImageLoader.loadSizedWithCorner(view, imageUrl, width, height, AppUtils.INSTANCE.dpToPx(cornerDp), type, view != null ? view.getContext() : null);
        else ImageLoader.loadSized(view, imageUrl, width, height, view != null ? view.getContext() : null);
    }

    /**
     * Both branches keep width, height and errorHolder; they differ only in whether a converted
     * radius and the type are added.
     */
    @BindingAdapter({"imageUrl", "width", "height", "cornerDp", "type", "errorHolder"})
    public static final void loadImageSizedCornerDpWithError(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, int cornerDp, int type, @NotNull Drawable errorHolder) {
        if (cornerDp > 0)
            ImageLoader.loadSizedWithCornerAndError(view, imageUrl, width, height, AppUtils.INSTANCE.dpToPx(cornerDp), type, errorHolder, view != null ? view.getContext() : null);
        else ImageLoader.loadSizedWithError(view, imageUrl, width, height, errorHolder, view != null ? view.getContext() : null);
    }

    /**
     * Context-supplied form of loadImageSizedCorner, with the same dp conversion and
     * size-preserving fallback.
     */
    @BindingAdapter({"imageUrl", "width", "height", "cornerDp", "type", "loadingContext"})
    public static final void loadImageSizedCornerDpInContext(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, int cornerDp, int type, @NotNull Context loadingContext) {
        if (cornerDp > 0)
            ImageLoader.loadSizedWithCorner(view, imageUrl, width, height, AppUtils.INSTANCE.dpToPx(cornerDp), type, loadingContext);
        else ImageLoader.loadSized(view, imageUrl, width, height, loadingContext);
    }

    /**
     * Lists seven attributes, so it applies only when all of them, loadingContext included, are
     * bound together.
     */
    @BindingAdapter({"imageUrl", "width", "height", "cornerDp", "type", "errorHolder", "loadingContext"})
    public static final void loadImageSizedCornerDpWithErrorInContext(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, int cornerDp, int type, @NotNull Drawable errorHolder, @NotNull Context loadingContext) {
        if (cornerDp > 0)
            ImageLoader.loadSizedWithCornerAndError(view, imageUrl, width, height, AppUtils.INSTANCE.dpToPx(cornerDp), type, errorHolder, loadingContext);
        else ImageLoader.loadSizedWithError(view, imageUrl, width, height, errorHolder, loadingContext);
    }


    // ## Circle (String)

    @BindingAdapter({"imageUrl", "circle"})
    public static final void loadCircleImage(@Nullable ImageView view, @Nullable String imageUrl, int circle) {
        // Only the exact value 1 selects the circular load; 0, 2 or any other value loads
        // normally, so circle acts as a flag. imageUrl is declared as String in this group, unlike
        // the Object adapters above.
        if (circle == 1) ImageLoader.loadCircle(view, imageUrl, view != null ? view.getContext() : null);
        else ImageLoader.load(view, imageUrl, view != null ? view.getContext() : null);
    }

    /**
     * Routes to loadCircleWithError with the view's context, or with null when the view is null.
     */
    @BindingAdapter({"imageUrl", "circle", "errorHolder"})
    public static final void loadCircleImageWithError(@Nullable ImageView view, @Nullable String imageUrl, int circle, @NotNull Drawable errorHolder) {
        ImageLoader.loadCircleWithError(view, imageUrl, errorHolder, view != null ? view.getContext() : null);
    }

    /**
     * Context-supplied form of loadCircleImageWithError.
     */
    @BindingAdapter({"imageUrl", "circle", "errorHolder", "loadingContext"})
    public static final void loadCircleImageWithErrorInContext(@Nullable ImageView view, @Nullable String imageUrl, int circle, @NotNull Drawable errorHolder, @NotNull Context loadingContext) {
        ImageLoader.loadCircleWithError(view, imageUrl, errorHolder, loadingContext);
    }

    /**
     * Sized circular load; width and height reach loadSizedCircle unchanged.
     */
    @BindingAdapter({"imageUrl", "width", "height", "circle"})
    public static final void loadSizedCircleImage(@Nullable ImageView view, @Nullable String imageUrl, int width, int height, int circle) {
        ImageLoader.loadSizedCircle(view, imageUrl, width, height, view != null ? view.getContext() : null);
    }

    /**
     * Same flag rule as loadCircleImage: only circle == 1 gives a circular load, here through the
     * supplied context.
     */
    @BindingAdapter({"imageUrl", "circle", "loadingContext"})
    public static final void loadCircleImageInContext(@Nullable ImageView view, @Nullable String imageUrl, int circle, @NotNull Context loadingContext) {
        if (circle == 1) ImageLoader.loadCircle(view, imageUrl, loadingContext);
        else ImageLoader.load(view, imageUrl, loadingContext);
    }

    /**
     * Carries no BindingAdapter annotation, so data binding never selects it from XML attributes;
     * it is reachable only as an ordinary static call.
     */
    public static final void loadSizedCircleImageInContext(@Nullable ImageView view, @Nullable String imageUrl, int width, int height, int circle, @NotNull Context loadingContext) {
        ImageLoader.loadSizedCircle(view, imageUrl, width, height, loadingContext);
    }

    /**
     * Sized circular load with an error drawable, using the view's context or null.
     */
    @BindingAdapter({"imageUrl", "width", "height", "circle", "errorHolder"})
    public static final void loadSizedCircleImageWithError(@Nullable ImageView view, @Nullable String imageUrl, int width, int height, int circle, @NotNull Drawable errorHolder) {
        ImageLoader.loadSizedCircleWithError(view, imageUrl, width, height, errorHolder, view != null ? view.getContext() : null);
    }

    /**
     * Context-supplied form of loadSizedCircleImageWithError.
     */
    @BindingAdapter({"imageUrl", "width", "height", "circle", "errorHolder", "loadingContext"})
    public static final void loadSizedCircleImageWithErrorInContext(@Nullable ImageView view, @Nullable String imageUrl, int width, int height, int circle, @NotNull Drawable errorHolder, @NotNull Context loadingContext) {
        ImageLoader.loadSizedCircleWithError(view, imageUrl, width, height, errorHolder, loadingContext);
    }

    /**
     * String-typed counterpart of the sized corner adapters. corner is forwarded raw, and a value
     * of 0 or below keeps only the size.
     */
    @BindingAdapter({"imageUrl", "width", "height", "corner", "type"})
    public static final void loadSizedCornerImage(@Nullable ImageView view, @Nullable String imageUrl, int width, int height, int corner, int type) {
        if (corner > 0)
            ImageLoader.loadSizedWithCorner(view, imageUrl, width, height, corner, type, view != null ? view.getContext() : null);
        else ImageLoader.loadSized(view, imageUrl, width, height, view != null ? view.getContext() : null);
    }

    /**
     * Context-supplied form of loadSizedCornerImage, with the same raw corner and fallback.
     */
    @BindingAdapter({"imageUrl", "width", "height", "corner", "type", "loadingContext"})
    public static final void loadSizedCornerImageInContext(@Nullable ImageView view, @Nullable String imageUrl, int width, int height, int corner, int type, @NotNull Context loadingContext) {
        if (corner > 0)
            ImageLoader.loadSizedWithCorner(view, imageUrl, width, height, corner, type, loadingContext);
        else ImageLoader.loadSized(view, imageUrl, width, height, loadingContext);
    }


    // ## string: image

    @BindingAdapter({"imageUrl", "width", "height", "corner"})
    public static final void loadStringImageCorner(@NotNull ImageView view, @Nullable String imageUrl, int width, int height, int corner) {
        // view is @NotNull and view.getContext() is called without a check, so a null view throws
        // NullPointerException before any loader runs. type is fixed at 5 because this attribute
        // set has none.
        if (corner > 0)
            ImageLoader.loadSizedWithCorner(view, imageUrl, width, height, corner, 5, view.getContext());
        else ImageLoader.loadSized(view, imageUrl, width, height, view.getContext());
    }

    @BindingAdapter({"imageUrl", "width", "height", "corner", "loadingContext"})
    public static final void loadStringImageCornerInContext(@NotNull ImageView view, @Nullable String imageUrl, int width, int height, int corner, @NotNull Context loadingContext) {
        // Same raw corner and fixed type 5, with the context taken from loadingContext.
        if (corner > 0)
            ImageLoader.loadSizedWithCorner(view, imageUrl, width, height, corner, 5, loadingContext);
        else ImageLoader.loadSized(view, imageUrl, width, height, loadingContext);
    }


    /**
     * Activity group: each adapter mirrors a Context adapter above but calls ImageLoaderActivity
     * with the Activity bound to loadingActivity. The distinct attribute name keeps these
     * attribute sets apart from the loadingContext ones.
     */
    @BindingAdapter({"imageUrl", "loadingActivity"})
    public static final void loadImageInActivity(@Nullable ImageView view, @Nullable Object imageUrl, @NotNull Activity loadingContext) {
        ImageLoaderActivity.load(view, imageUrl, loadingContext);
    }

    /**
     * Sized load in an Activity; width and height are unconverted.
     */
    @BindingAdapter({"imageUrl", "width", "height", "loadingActivity"})
    public static final void loadImageSizedInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, @NotNull Activity loadingContext) {
        ImageLoaderActivity.loadSized(view, imageUrl, width, height, loadingContext);
    }

    /**
     * Error drawable load in an Activity, through ImageLoaderActivity.loadWithError.
     */
    @BindingAdapter({"imageUrl", "errorHolder", "loadingActivity"})
    public static final void loadImageWithErrorInActivity(@Nullable ImageView view, @Nullable Object imageUrl, @NotNull Drawable errorHolder, @NotNull Activity loadingContext) {
        ImageLoaderActivity.loadWithError(view, imageUrl, errorHolder, loadingContext);
    }

    /**
     * Unsized stroke in an Activity; strokeWidth is not scaled, matching loadImageStroked.
     */
    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "loadingActivity"})
    public static final void loadImageStrokedInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, @NotNull Activity loadingContext) {
        ImageLoaderActivity.loadWithStroke(view, imageUrl, strokeWidth, strokeColor, loadingContext);
    }

    /**
     * Unscaled stroke plus error drawable in an Activity.
     */
    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "errorHolder", "loadingActivity"})
    public static final void loadImageStrokedWithErrorInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, @NotNull Drawable errorHolder, @NotNull Activity loadingContext) {
        ImageLoaderActivity.loadWithStrokeAndError(view, imageUrl, strokeWidth, strokeColor, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "cornerDp", "type", "loadingActivity"})
    public static final void loadImageSizedCornerDpInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, int cornerDp, int type, @NotNull Activity loadingContext) {
        // A positive cornerDp is converted with dpToPx; otherwise only the size is applied.
        if (cornerDp > 0)
            ImageLoaderActivity.loadSizedWithCorner(view, imageUrl, width, height, AppUtils.INSTANCE.dpToPx(cornerDp), type, loadingContext);
        else ImageLoaderActivity.loadSized(view, imageUrl, width, height, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "cornerDp", "type", "errorHolder", "loadingActivity"})
    public static final void loadImageSizedCornerDpWithErrorInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, int cornerDp, int type, @NotNull Drawable errorHolder, @NotNull Activity loadingContext) {
        // Corner-with-error when cornerDp is positive, otherwise a sized load with the error
        // drawable; the size survives either way.
        if (cornerDp > 0)
            ImageLoaderActivity.loadSizedWithCornerAndError(view, imageUrl, width, height, AppUtils.INSTANCE.dpToPx(cornerDp), type, errorHolder, loadingContext);
        else ImageLoaderActivity.loadSizedWithError(view, imageUrl, width, height, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "corner", "loadingActivity"})
    public static final void loadStringImageCornerInActivity(@NotNull ImageView view, @Nullable String imageUrl, int width, int height, int corner, @NotNull Activity loadingContext) {
        if (corner > 0)
            ImageLoaderActivity.loadSizedWithCorner(view, imageUrl, width, height, corner, 5, loadingContext);
        else ImageLoaderActivity.loadSized(view, imageUrl, width, height, loadingContext);
    }

    /**
     * Sized load with an error drawable in an Activity.
     */
    @BindingAdapter({"imageUrl", "width", "height", "errorHolder", "loadingActivity"})
    public static final void loadImageSizedWithErrorInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, @NotNull Drawable errorHolder, @NotNull Activity loadingContext) {
        ImageLoaderActivity.loadSizedWithError(view, imageUrl, width, height, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "imageWidth", "imageHeight", "loadingActivity"})
    public static final void loadImageStrokedSizedInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, int imageWidth, int imageHeight, @NotNull Activity loadingContext) {
        // Unlike the unsized stroke adapters, strokeWidth goes through AutoLayout.scaleWidth here.
        // The loader takes the stroke values before imageWidth and imageHeight, not in attribute
        // order.
        ImageLoaderActivity.loadSizedWithStroke(view, imageUrl, AutoLayout.scaleWidth(strokeWidth), strokeColor, imageWidth, imageHeight, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "corner", "type", "loadingActivity"})
    public static final void loadSizedCornerImageInActivity(@Nullable ImageView view, @Nullable String imageUrl, int width, int height, int corner, int type, @NotNull Activity loadingContext) {
        // Raw corner with an explicit type; 0 or below keeps only the size.
        if (corner > 0)
            ImageLoaderActivity.loadSizedWithCorner(view, imageUrl, width, height, corner, type, loadingContext);
        else ImageLoaderActivity.loadSized(view, imageUrl, width, height, loadingContext);
    }

    @BindingAdapter({"imageUrl", "circle", "loadingActivity"})
    public static final void loadCircleImageInActivity(@Nullable ImageView view, @Nullable String imageUrl, int circle, @NotNull Activity loadingContext) {
        // Same flag rule as the Context form: only circle == 1 crops to a circle.
        if (circle == 1) ImageLoaderActivity.loadCircle(view, imageUrl, loadingContext);
        else ImageLoaderActivity.load(view, imageUrl, loadingContext);
    }

    /**
     * Circular load with an error drawable in an Activity.
     */
    @BindingAdapter({"imageUrl", "circle", "errorHolder", "loadingActivity"})
    public static final void loadCircleImageWithErrorInActivity(@Nullable ImageView view, @Nullable String imageUrl, int circle, @NotNull Drawable errorHolder, @NotNull Activity loadingContext) {
        ImageLoaderActivity.loadCircleWithError(view, imageUrl, errorHolder, loadingContext);
    }

    /**
     * Sized circular load in an Activity.
     */
    @BindingAdapter({"imageUrl", "width", "height", "circle", "loadingActivity"})
    public static final void loadSizedCircleImageInActivity(@Nullable ImageView view, @Nullable String imageUrl, int width, int height, int circle, @NotNull Activity loadingContext) {
        ImageLoaderActivity.loadSizedCircle(view, imageUrl, width, height, loadingContext);
    }

    /**
     * Sized circular load with an error drawable in an Activity.
     */
    @BindingAdapter({"imageUrl", "width", "height", "circle", "errorHolder", "loadingActivity"})
    public static final void loadSizedCircleImageWithErrorInActivity(@Nullable ImageView view, @Nullable String imageUrl, int width, int height, int circle, @NotNull Drawable errorHolder, @NotNull Activity loadingContext) {
        ImageLoaderActivity.loadSizedCircleWithError(view, imageUrl, width, height, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "corner", "type", "loadingActivity"})
    public static final void loadImageCornerInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int corner, int type, @NotNull Activity loadingContext) {
        // Raw corner with type; a corner of zero or less falls back to a plain Activity load.
        if (corner > 0) ImageLoaderActivity.loadWithCorner(view, imageUrl, corner, type, loadingContext);
        else ImageLoaderActivity.load(view, imageUrl, loadingContext);
    }

    @BindingAdapter({"imageUrl", "cornerScale", "type", "loadingActivity"})
    public static final void loadImageCornerScaleInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int cornerScale, int type, @NotNull Activity loadingContext) {
        // Scale-converted corner; AutoLayout is only consulted in the positive branch.
        if (cornerScale > 0)
            ImageLoaderActivity.loadWithCorner(view, imageUrl, AutoLayout.scaleWidth(cornerScale), type, loadingContext);
        else ImageLoaderActivity.load(view, imageUrl, loadingContext);
    }

    @BindingAdapter({"imageUrl", "cornerDp", "type", "loadingActivity"})
    public static final void loadImageCornerDpInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int cornerDp, int type, @NotNull Activity loadingContext) {
        // dp-converted corner in an Activity.
        if (cornerDp > 0)
            ImageLoaderActivity.loadWithCorner(view, imageUrl, AppUtils.INSTANCE.dpToPx(cornerDp), type, loadingContext);
        else ImageLoaderActivity.load(view, imageUrl, loadingContext);
    }

    @BindingAdapter({"imageUrl", "corner", "loadingActivity"})
    public static final void loadImageCornerOnlyInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int corner, @NotNull Activity loadingContext) {
        // In the corner-only adapters the value is scaled with AutoLayout.scaleWidth. When type,
        // or width and height, accompany corner, it is forwarded raw, so the same number can give
        // different radii. type is fixed at 5.
        if (corner > 0)
            ImageLoaderActivity.loadWithCorner(view, imageUrl, AutoLayout.scaleWidth(corner), 5, loadingContext);
        else ImageLoaderActivity.load(view, imageUrl, loadingContext);
    }

    @BindingAdapter({"imageUrl", "cornerDp", "type", "errorHolder", "loadingActivity"})
    public static final void loadImageCornerWithErrorInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int cornerDp, int type, @NotNull Drawable errorHolder, @NotNull Activity loadingContext) {
        // A positive cornerDp uses the sized corner loader with width and height of -1; otherwise
        // loadWithErrorDrawable is used.
        if (cornerDp > 0)
            ImageLoaderActivity.loadSizedWithCornerAndError(view, imageUrl, -1, -1, AppUtils.INSTANCE.dpToPx(cornerDp), type, errorHolder, loadingContext);
        else ImageLoaderActivity.loadWithErrorDrawable(view, imageUrl, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "centerCrop", "errorHolder", "loadingActivity"})
    public static final void loadImageCenteredWithErrorInActivity(@Nullable ImageView view, @Nullable Object imageUrl, @Nullable Integer centerCrop, @NotNull Drawable errorHolder, @NotNull Activity loadingContext) {
        // The null check must stay first. centerCrop is a boxed Integer, and || short-circuits so
        // null never reaches the comparison with 1, whose unboxing would throw
        // NullPointerException. Any other value, such as 0 or 2, takes the non-cropping path.
        if (centerCrop == null || centerCrop != 1)
            ImageLoaderActivity.loadWithErrorDrawable(view, imageUrl, errorHolder, loadingContext);
        else ImageLoaderActivity.loadCenterCropWithError(view, imageUrl, true, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "imageWidth", "imageHeight", "errorHolder", "loadingActivity"})
    public static final void loadImageStrokedSizedWithErrorInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, int imageWidth, int imageHeight, @NotNull Drawable errorHolder, @NotNull Activity loadingContext) {
        // The stroke width is scaled before the call, as in the other sized stroke adapters.
        ImageLoaderActivity.loadSizedWithStrokeAndError(view, imageUrl, AutoLayout.scaleWidth(strokeWidth), strokeColor, imageWidth, imageHeight, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "centerCrop", "loadingActivity"})
    public static final void loadImageCenteredInActivity(@Nullable ImageView view, @Nullable Object imageUrl, @Nullable Integer centerCrop, @NotNull Activity loadingContext) {
        // Same null-first test: centerCrop 1 calls loadCenterCrop with true, and anything else
        // does a plain load.
        if (centerCrop == null || centerCrop != 1) ImageLoaderActivity.load(view, imageUrl, loadingContext);
        else ImageLoaderActivity.loadCenterCrop(view, imageUrl, true, loadingContext);
    }

    @BindingAdapter({"imageUrl", "cornerDp", "errorHolder", "loadingActivity"})
    public static final void loadImageCornerDpWithErrorInActivity(@Nullable ImageView view, @Nullable Object imageUrl, int cornerDp, @NotNull Drawable errorHolder, @NotNull Activity loadingContext) {
        // The type-less corner-with-error form; type is fixed at 5 and the size at -1 by -1.
        if (cornerDp > 0)
            ImageLoaderActivity.loadSizedWithCornerAndError(view, imageUrl, -1, -1, AppUtils.INSTANCE.dpToPx(cornerDp), 5, errorHolder, loadingContext);
        else ImageLoaderActivity.loadWithErrorDrawable(view, imageUrl, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "centerCrop", "loadingActivity"})
    public static final void loadStringImageCenteredInActivity(@NotNull ImageView view, @Nullable String imageUrl, int width, int height, int centerCrop, @NotNull Activity loadingContext) {
        // Passes true and the given size to loadSizedCenterCrop; view is @NotNull in the
        // signature.
        ImageLoaderActivity.loadSizedCenterCrop(view, imageUrl, width, height, true, loadingContext);
    }


    //##########Fragment 资源加载##########


    @BindingAdapter({"imageUrl", "loadingFragment"})
    public static final void loadImageInFragment(@Nullable ImageView view, @Nullable Object imageUrl, @NotNull Fragment loadingContext) {
        // Fragment group: mirrors the Activity adapters but hands the Fragment bound to
        // loadingFragment to ImageLoaderFragment, with the same conversions and fallbacks.
        ImageLoaderFragment.load(view, imageUrl, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "loadingFragment"})
    public static final void loadImageSizedInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, @NotNull Fragment loadingContext) {
        // Sized load in a Fragment; width and height are unconverted.
        ImageLoaderFragment.loadSized(view, imageUrl, width, height, loadingContext);
    }

    @BindingAdapter({"imageUrl", "errorHolder", "loadingFragment"})
    public static final void loadImageWithErrorInFragment(@Nullable ImageView view, @Nullable Object imageUrl, @NotNull Drawable errorHolder, @NotNull Fragment loadingContext) {
        // Error drawable load in a Fragment.
        ImageLoaderFragment.loadWithError(view, imageUrl, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "loadingFragment"})
    public static final void loadImageStrokedInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, @NotNull Fragment loadingContext) {
        // Unsized stroke in a Fragment; strokeWidth is not scaled.
        ImageLoaderFragment.loadWithStroke(view, imageUrl, strokeWidth, strokeColor, loadingContext);
    }

    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "errorHolder", "loadingFragment"})
    public static final void loadImageStrokedWithErrorInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, @NotNull Drawable errorHolder, @NotNull Fragment loadingContext) {
        // Unscaled stroke plus error drawable in a Fragment.
        ImageLoaderFragment.loadWithStrokeAndError(view, imageUrl, strokeWidth, strokeColor, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "cornerDp", "type", "loadingFragment"})
    public static final void loadImageSizedCornerDpInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, int cornerDp, int type, @NotNull Fragment loadingContext) {
        // A positive cornerDp is converted with dpToPx; otherwise only the size is applied.
        if (cornerDp > 0)
            ImageLoaderFragment.loadSizedWithCorner(view, imageUrl, width, height, AppUtils.INSTANCE.dpToPx(cornerDp), type, loadingContext);
        else ImageLoaderFragment.loadSized(view, imageUrl, width, height, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "cornerDp", "type", "errorHolder", "loadingFragment"})
    public static final void loadImageSizedCornerDpWithErrorInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, int cornerDp, int type, @NotNull Drawable errorHolder, @NotNull Fragment loadingContext) {
        // Both branches keep the size and error drawable; only the corner branch adds a radius and
        // type.
        if (cornerDp > 0)
            ImageLoaderFragment.loadSizedWithCornerAndError(view, imageUrl, width, height, AppUtils.INSTANCE.dpToPx(cornerDp), type, errorHolder, loadingContext);
        else ImageLoaderFragment.loadSizedWithError(view, imageUrl, width, height, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "corner", "loadingFragment"})
    public static final void loadStringImageCornerInFragment(@NotNull ImageView view, @Nullable String imageUrl, int width, int height, int corner, @NotNull Fragment loadingContext) {
        // Raw corner with fixed type 5; view is @NotNull in the signature.
        if (corner > 0)
            ImageLoaderFragment.loadSizedWithCorner(view, imageUrl, width, height, corner, 5, loadingContext);
        else ImageLoaderFragment.loadSized(view, imageUrl, width, height, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "corner", "type", "loadingFragment"})
    public static final void loadSizedCornerImageInFragment(@Nullable ImageView view, @Nullable String imageUrl, int width, int height, int corner, int type, @NotNull Fragment loadingContext) {
        // Raw corner with an explicit type; 0 or below keeps only the size.
        if (corner > 0)
            ImageLoaderFragment.loadSizedWithCorner(view, imageUrl, width, height, corner, type, loadingContext);
        else ImageLoaderFragment.loadSized(view, imageUrl, width, height, loadingContext);
    }

    @BindingAdapter({"imageUrl", "circle", "loadingFragment"})
    public static final void loadCircleImageInFragment(@Nullable ImageView view, @Nullable String imageUrl, int circle, @NotNull Fragment loadingContext) {
        // Only circle == 1 crops to a circle; any other value loads normally.
        if (circle == 1) ImageLoaderFragment.loadCircle(view, imageUrl, loadingContext);
        else ImageLoaderFragment.load(view, imageUrl, loadingContext);
    }

    @BindingAdapter({"imageUrl", "circle", "errorHolder", "loadingFragment"})
    public static final void loadCircleImageWithErrorInFragment(@Nullable ImageView view, @Nullable String imageUrl, int circle, @NotNull Drawable errorHolder, @NotNull Fragment loadingContext) {
        // Circular load with an error drawable in a Fragment.
        ImageLoaderFragment.loadCircleWithError(view, imageUrl, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "circle", "loadingFragment"})
    public static final void loadSizedCircleImageInFragment(@Nullable ImageView view, @Nullable String imageUrl, int width, int height, int circle, @NotNull Fragment loadingContext) {
        // Sized circular load in a Fragment.
        ImageLoaderFragment.loadSizedCircle(view, imageUrl, width, height, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "circle", "errorHolder", "loadingFragment"})
    public static final void loadSizedCircleImageWithErrorInFragment(@Nullable ImageView view, @Nullable String imageUrl, int width, int height, int circle, @NotNull Drawable errorHolder, @NotNull Fragment loadingContext) {
        // Sized circular load with an error drawable in a Fragment.
        ImageLoaderFragment.loadSizedCircleWithError(view, imageUrl, width, height, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "corner", "type", "loadingFragment"})
    public static final void loadImageCornerInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int corner, int type, @NotNull Fragment loadingContext) {
        // Raw corner with type; a corner of zero or less falls back to a plain Fragment load.
        if (corner > 0) ImageLoaderFragment.loadWithCorner(view, imageUrl, corner, type, loadingContext);
        else ImageLoaderFragment.load(view, imageUrl, loadingContext);
    }

    @BindingAdapter({"imageUrl", "cornerScale", "type", "loadingFragment"})
    public static final void loadImageCornerScaleInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int cornerScale, int type, @NotNull Fragment loadingContext) {
        // Scale-converted corner for the Fragment loader.
        if (cornerScale > 0)
            ImageLoaderFragment.loadWithCorner(view, imageUrl, AutoLayout.scaleWidth(cornerScale), type, loadingContext);
        else ImageLoaderFragment.load(view, imageUrl, loadingContext);
    }

    @BindingAdapter({"imageUrl", "cornerDp", "type", "loadingFragment"})
    public static final void loadImageCornerDpInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int cornerDp, int type, @NotNull Fragment loadingContext) {
        // dp-converted corner for the Fragment loader.
        if (cornerDp > 0)
            ImageLoaderFragment.loadWithCorner(view, imageUrl, AppUtils.INSTANCE.dpToPx(cornerDp), type, loadingContext);
        else ImageLoaderFragment.load(view, imageUrl, loadingContext);
    }

    @BindingAdapter({"imageUrl", "corner", "loadingFragment"})
    public static final void loadImageCornerOnlyInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int corner, @NotNull Fragment loadingContext) {
        // Corner-only form: scaled with AutoLayout.scaleWidth and fixed at type 5, as in the
        // Activity and Context versions.
        if (corner > 0)
            ImageLoaderFragment.loadWithCorner(view, imageUrl, AutoLayout.scaleWidth(corner), 5, loadingContext);
        else ImageLoaderFragment.load(view, imageUrl, loadingContext);
    }

    @BindingAdapter({"imageUrl", "cornerDp", "type", "errorHolder", "loadingFragment"})
    public static final void loadImageCornerWithErrorInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int cornerDp, int type, @NotNull Drawable errorHolder, @NotNull Fragment loadingContext) {
        // A positive cornerDp uses the sized corner loader with -1 by -1; otherwise
        // loadWithErrorDrawable is used.
        if (cornerDp > 0)
            ImageLoaderFragment.loadSizedWithCornerAndError(view, imageUrl, -1, -1, AppUtils.INSTANCE.dpToPx(cornerDp), type, errorHolder, loadingContext);
        else ImageLoaderFragment.loadWithErrorDrawable(view, imageUrl, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "cornerDp", "errorHolder", "loadingFragment"})
    public static final void loadImageCornerDpWithErrorInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int cornerDp, @NotNull Drawable errorHolder, @NotNull Fragment loadingContext) {
        // Type-less corner-with-error; type 5 and size -1 by -1 are supplied here.
        if (cornerDp > 0)
            ImageLoaderFragment.loadSizedWithCornerAndError(view, imageUrl, -1, -1, AppUtils.INSTANCE.dpToPx(cornerDp), 5, errorHolder, loadingContext);
        else ImageLoaderFragment.loadWithErrorDrawable(view, imageUrl, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "centerCrop", "errorHolder", "loadingFragment"})
    public static final void loadImageCenteredWithErrorInFragment(@Nullable ImageView view, @Nullable Object imageUrl, @Nullable Integer centerCrop, @NotNull Drawable errorHolder, @NotNull Fragment loadingContext) {
        // The null test precedes the unboxing comparison, so a null centerCrop safely selects the
        // plain error load.
        if (centerCrop == null || centerCrop != 1)
            ImageLoaderFragment.loadWithErrorDrawable(view, imageUrl, errorHolder, loadingContext);
        else ImageLoaderFragment.loadCenterCropWithError(view, imageUrl, true, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "centerCrop", "loadingFragment"})
    public static final void loadImageCenteredInFragment(@Nullable ImageView view, @Nullable Object imageUrl, @Nullable Integer centerCrop, @NotNull Fragment loadingContext) {
        // centerCrop 1 gives a center-cropped load with true; null or any other value gives a
        // plain one.
        if (centerCrop == null || centerCrop != 1) ImageLoaderFragment.load(view, imageUrl, loadingContext);
        else ImageLoaderFragment.loadCenterCrop(view, imageUrl, true, loadingContext);
    }

    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "imageWidth", "imageHeight", "errorHolder", "loadingFragment"})
    public static final void loadImageStrokedSizedWithErrorInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, int imageWidth, int imageHeight, @NotNull Drawable errorHolder, @NotNull Fragment loadingContext) {
        // Stroke width scaled with AutoLayout.scaleWidth before the sized stroke-and-error call.
        ImageLoaderFragment.loadSizedWithStrokeAndError(view, imageUrl, AutoLayout.scaleWidth(strokeWidth), strokeColor, imageWidth, imageHeight, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "imageWidth", "imageHeight", "loadingFragment"})
    public static final void loadImageStrokedSizedInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, int imageWidth, int imageHeight, @NotNull Fragment loadingContext) {
        // Stroke width scaled with AutoLayout.scaleWidth before the sized stroke call.
        ImageLoaderFragment.loadSizedWithStroke(view, imageUrl, AutoLayout.scaleWidth(strokeWidth), strokeColor, imageWidth, imageHeight, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "errorHolder", "loadingFragment"})
    public static final void loadImageSizedWithErrorInFragment(@Nullable ImageView view, @Nullable Object imageUrl, int width, int height, @NotNull Drawable errorHolder, @NotNull Fragment loadingContext) {
        // Sized load with an error drawable in a Fragment.
        ImageLoaderFragment.loadSizedWithError(view, imageUrl, width, height, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "centerCrop", "loadingFragment"})
    public static final void loadStringImageCenteredInFragment(@NotNull ImageView view, @Nullable String imageUrl, int width, int height, int centerCrop, @NotNull Fragment loadingContext) {
        // Passes true and the given size to the Fragment loader's loadSizedCenterCrop.
        ImageLoaderFragment.loadSizedCenterCrop(view, imageUrl, width, height, true, loadingContext);
    }

    @BindingAdapter({"imageUrl", "centerCrop"})
    public static final void loadImageCentered(@Nullable ImageView view, @Nullable Object imageUrl, @Nullable Integer centerCrop) {
        // Back to the view-context loaders: null or any value other than 1 loads normally, and the
        // null check keeps the unboxing from throwing.
        if (centerCrop == null || centerCrop != 1) ImageLoader.load(view, imageUrl, view != null ? view.getContext() : null);
        else ImageLoader.loadCenterCrop(view, imageUrl, true, view != null ? view.getContext() : null);
    }

    /**
     * Carries no BindingAdapter annotation, so it is only reachable by direct calls; it uses the
     * same centerCrop rule with a supplied context.
     */
    public static final void loadImageCenteredInContext(@Nullable ImageView view, @Nullable Object imageUrl, @Nullable Integer centerCrop, @NotNull Context loadingContext) {
        if (centerCrop == null || centerCrop != 1) ImageLoader.load(view, imageUrl, loadingContext);
        else ImageLoader.loadCenterCrop(view, imageUrl, true, loadingContext);
    }

    @BindingAdapter({"imageUrl", "centerCrop", "errorHolder"})
    public static final void loadImageCenteredWithError(@Nullable ImageView view, @Nullable Object imageUrl, @Nullable Integer centerCrop, @NotNull Drawable errorHolder) {
        // Non-cropping path uses loadWithErrorDrawable, and the cropping path uses
        // loadCenterCropWithError with true.
        if (centerCrop == null || centerCrop != 1)
            ImageLoader.loadWithErrorDrawable(view, imageUrl, errorHolder, view != null ? view.getContext() : null);
        else ImageLoader.loadCenterCropWithError(view, imageUrl, true, errorHolder, view != null ? view.getContext() : null);
    }

    @BindingAdapter({"imageUrl", "centerCrop", "errorHolder", "loadingContext"})
    public static final void loadImageCenteredWithErrorInContext(@Nullable ImageView view, @Nullable Object imageUrl, @Nullable Integer centerCrop, @NotNull Drawable errorHolder, @NotNull Context loadingContext) {
        // Context-supplied form of loadImageCenteredWithError, with the same null-first test.
        if (centerCrop == null || centerCrop != 1)
            ImageLoader.loadWithErrorDrawable(view, imageUrl, errorHolder, loadingContext);
        else ImageLoader.loadCenterCropWithError(view, imageUrl, true, errorHolder, loadingContext);
    }

    @BindingAdapter({"imageUrl", "width", "height", "centerCrop"})
    public static final void loadStringImageCentered(@NotNull ImageView view, @Nullable String imageUrl, int width, int height, int centerCrop) {
        // view.getContext() is called directly, so a null view throws NullPointerException here.
        ImageLoader.loadSizedCenterCrop(view, imageUrl, width, height, true, view.getContext());
    }

    @BindingAdapter({"imageUrl", "width", "height", "centerCrop", "loadingContext"})
    public static final void loadStringImageCenteredInContext(@NotNull ImageView view, @Nullable String imageUrl, int width, int height, int centerCrop, @NotNull Context loadingContext) {
        // Context-supplied form of loadStringImageCentered.
        ImageLoader.loadSizedCenterCrop(view, imageUrl, width, height, true, loadingContext);
    }

    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "imageWidth", "imageHeight"})
    public static final void loadImageStrokedSized(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, int imageWidth, int imageHeight) {
        // The stroke width is scaled before the call, while imageWidth and imageHeight are passed
        // unchanged.
        ImageLoader.loadSizedWithStroke(view, imageUrl, AutoLayout.scaleWidth(strokeWidth), strokeColor, imageWidth, imageHeight, view != null ? view.getContext() : null);
    }

    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "imageWidth", "imageHeight", "loadingContext"})
    public static final void loadImageStrokedSizedInContext(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, int imageWidth, int imageHeight, @NotNull Context loadingContext) {
        // Context-supplied form of loadImageStrokedSized.
        ImageLoader.loadSizedWithStroke(view, imageUrl, AutoLayout.scaleWidth(strokeWidth), strokeColor, imageWidth, imageHeight, loadingContext);
    }

    @BindingAdapter({"imageUrl", "corner"})
    public static final void loadImageCornerOnly(@Nullable ImageView view, @Nullable Object imageUrl, int simpleScale) {
        // The parameter is named simpleScale, but it binds the corner attribute; a positive value
        // is scaled with AutoLayout.scaleWidth and drawn with type 5.
        if (simpleScale > 0)
            ImageLoader.loadWithCorner(view, imageUrl, AutoLayout.scaleWidth(simpleScale), 5, view != null ? view.getContext() : null);
        else ImageLoader.load(view, imageUrl, view != null ? view.getContext() : null);
    }

    @BindingAdapter({"imageUrl", "corner", "loadingContext"})
    public static final void loadImageCornerOnlyInContext(@Nullable ImageView view, @Nullable Object imageUrl, int corner, @NotNull Context loadingContext) {
        // Context-supplied corner-only load, scaled the same way as loadImageCornerOnly.
        if (corner > 0)
            ImageLoader.loadWithCorner(view, imageUrl, AutoLayout.scaleWidth(corner), 5, loadingContext);
        else ImageLoader.load(view, imageUrl, loadingContext);
    }

    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "imageWidth", "imageHeight", "errorHolder"})
    public static final void loadImageStrokedSizedWithError(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, int imageWidth, int imageHeight, @NotNull Drawable errorHolder) {
        // Scaled stroke plus size and error drawable, using the view's context or null.
        ImageLoader.loadSizedWithStrokeAndError(view, imageUrl, AutoLayout.scaleWidth(strokeWidth), strokeColor, imageWidth, imageHeight, errorHolder, view != null ? view.getContext() : null);
    }

    @BindingAdapter({"imageUrl", "strokeWidth", "strokeColor", "imageWidth", "imageHeight", "errorHolder", "loadingContext"})
    public static final void loadImageStrokedSizedWithErrorInContext(@Nullable ImageView view, @Nullable Object imageUrl, int strokeWidth, int strokeColor, int imageWidth, int imageHeight, @NotNull Drawable errorHolder, @NotNull Context loadingContext) {
        // Context-supplied form of loadImageStrokedSizedWithError.
        ImageLoader.loadSizedWithStrokeAndError(view, imageUrl, AutoLayout.scaleWidth(strokeWidth), strokeColor, imageWidth, imageHeight, errorHolder, loadingContext);
    }

    // dpType 1 uses the request manager's e() builder, 2 also transforms WebP drawables
    @BindingAdapter({"imageUrl", "dpType"})
    public static final void loadImageDpType(@NotNull ImageView view, @Nullable Object imageUrl, int dpType) {
        // Builds the Glide request directly from the view's context instead of going through
        // ImageLoader, so view must not be null. In the WebP branch, optionalTransform skips the
        // crop without failing when the result is not a WebpDrawable. Any value other than 1 or 2,
        // for example 0, gives a default load.
        if (dpType == 1) Glide.with(view.getContext()).asGif().load(imageUrl).into(view);
        else if (dpType == 2)
            Glide.with(view.getContext()).load(imageUrl).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new CenterCrop())).into(view);
        else Glide.with(view.getContext()).load(imageUrl).into(view);
    }

    @BindingAdapter({"imageUrl", "dpType", "errorHolder"})
    public static final void loadImageDpTypeWithError(@NotNull ImageView view, @Nullable Object imageUrl, int dpType, @NotNull Drawable errorHolder) {
        // Only branch 1 also sets errorHolder as placeholder and fallback, so it shows while
        // loading and when imageUrl is null. The other two branches set it only as the error
        // drawable.
        if (dpType == 1)
            Glide.with(view.getContext()).asGif().load(imageUrl).placeholder(errorHolder).error(errorHolder).fallback(errorHolder).into(view);
        else if (dpType == 2)
            Glide.with(view.getContext()).load(imageUrl).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new CenterCrop())).error(errorHolder).into(view);
        else Glide.with(view.getContext()).load(imageUrl).error(errorHolder).into(view);
    }

    // Names the generated bindings call.

    public static final void loadIcon(@Nullable ImageView view, @Nullable Object imageUrl) {
        // Same result as loadImage, using the view's own context.
        loadImage(view, imageUrl);
    }

    // type 1 is a GIF and 2 a WebP, as in the corner adapters; no corner is drawn.
    public static final void loadImageByType(@Nullable ImageView view, @Nullable Object imageUrl, int type) {
        // Passing corner 0 makes loadImageCorner take its else branch, which calls
        // ImageLoader.load with the view's context.
        loadImageCorner(view, imageUrl, 0, type);
    }

    /**
     * With corner 0, loadImageCornerWithError skips the sized corner path and calls
     * ImageLoader.loadWithErrorDrawable with errorHolder.
     */
    public static final void loadImageByTypeWithError(@Nullable ImageView view, @Nullable Object imageUrl, int type, @NotNull Drawable errorHolder) {
        loadImageCornerWithError(view, imageUrl, 0, type, errorHolder);
    }

    /**
     * resId is autoboxed to Integer to fill loadImage's Object parameter, so the loader receives a
     * resource id rather than a URL.
     */
    public static final void loadImageResource(@Nullable ImageView view, int resId) {
        loadImage(view, resId);
    }

    /**
     * Unlike loadImageResource, this does not go through any loader; the resource is applied to
     * the view immediately on the calling thread.
     */
    public static final void setImageResource(@Nullable ImageView view, @Nullable Integer resId) {
        // Both checks matter: a null resId would throw NullPointerException when unboxed for
        // setImageResource(int), and a null view cannot be set.
        if (view != null && resId != null) {
            view.setImageResource(resId);
        }
    }

    /**
     * Sets the drawable directly with no loader. A null drawable is passed on and clears the
     * view's image, while a null view is simply skipped.
     */
    public static final void loadDrawable(@Nullable ImageView view, @Nullable Drawable drawable) {
        if (view != null) {
            view.setImageDrawable(drawable);
        }
    }
}
