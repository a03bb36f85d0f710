/*
 * Scales design-unit sizes from a 750 x 1334 layout to the device screen and writes them into
 * views as data binding adapters. The first scaled call runs ensureScaleInitialized, which reads
 * the screen size once and caches the factors in static fields that every method shares; later
 * calls reuse them. Sizes, margins, paddings, min and max bounds and text size are all multiplied
 * by widthScale, so proportions follow screen width. The scaled adapters leave the view untouched
 * when scaling can't be set up. The plain aliases near the end forward to them, and the android:
 * adapters write pixel floats without scaling.
 */
package app.binding2;

import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.prilanor.android.ibase.IBaseApp;

import app.util2.ScreenUtils;

public class AutoLayout {


    /**
     * Screen width divided by designWidth. It stays at -1 until ensureScaleInitialized computes
     * it, and any positive value counts as already computed.
     */
    public static double widthScale = -1;

    /**
     * Screen height divided by designHeight, set together with widthScale.
     */
    public static double heightScale = -1;

    /**
     * Floor for scaled heights in the layout-size adapters, so a positive design height that
     * truncates to 0 still yields 1 pixel.
     */
    public static int minHeight = 1;

    /**
     * Floor for scaled widths in scaleWidth, scaleWidthFloat and the layout-size adapters.
     */
    public static int minWidth = 1;

    public static final int designWidth = 750;

    public static final int designHeight = 1334;


    /**
     * Cleared when the screen size can't be read. If it is cleared before the first measurement,
     * the scaled adapters return early and leave views as they are.
     */
    public static boolean autoLayoutEnabled = true;


    // Computes the scale factors from the screen size against the design size on first use.
    public static boolean ensureScaleInitialized() {

        // Scale exactly 1 (a 750 x 1334 screen) returns true, so every adapter that checks the
        // result applies the design values unscaled.
        if (widthScale == 1 && heightScale == 1) {
            return true;
        }
        // Once either factor is positive the cached values are reused, so later screen size
        // changes such as rotation don't recompute them unless the public fields are reset.
        if (heightScale > 0 || widthScale > 0) {
            return true;
        }
        
        // This is checked after the cache test, so it can stop the first measurement but can't
        // undo scales already computed.
        if (!autoLayoutEnabled) {
            return false;
        }
        
        int width = ScreenUtils.getInstance(IBaseApp.Companion.appContext()).getScreenWidth();
        int height = ScreenUtils.getInstance(IBaseApp.Companion.appContext()).getScreenHeight();
        
        
        // A size below 1 means the screen couldn't be measured. Disabling here makes every later
        // call return false at the check above without measuring again.
        if (height < 1 || width < 1) {
            autoLayoutEnabled = false;
            Log.e("===autoLayout===", "not get your screen width or height , value less than 1");
            return false;
        }
        
        // Example: a 1080 x 1920 screen gives widthScale 1080 / 750 = 1.44 and heightScale 1920 /
        // 1334 ≈ 1.439. The double cast keeps the fraction that int division would drop.
        widthScale = width / (double) designWidth;
        heightScale = height / (double) designHeight;
        return true;
    }

    /**
     * Converts a design width to pixels, truncating toward zero and raising results below minWidth
     * to it: 100 at 1.44 gives 144, while 0 gives 1.
     */
    public static int scaleWidth(int x) {
        ensureScaleInitialized();
        int width = (int) (widthScale * x);
        if (width < minWidth) {
            width = minWidth;
        }
        return width;
    }

    /**
     * Float variant of scaleWidth: 10.5 at 1.44 gives 15.12, which truncates to 15.
     */
    public static int scaleWidthFloat(float x) {
        ensureScaleInitialized();
        int width = (int) (widthScale * x);
        if (width < minWidth) {
            width = minWidth;
        }
        return width;
    }


    /**
     * Sets both dimensions in one pass. Negative inputs, which include MATCH_PARENT (-1) and
     * WRAP_CONTENT (-2), skip the adapter and leave the existing layout params unchanged.
     */
    @BindingAdapter({"layout_width", "layout_height"})
    public static void setLayoutSize(View view, int width, int height) {
        if (view == null || width < 0 || height < 0 || !ensureScaleInitialized()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        width = (int) (width * widthScale);
        if (width < minWidth) {
            width = minWidth;
        }
        // Height is multiplied by widthScale too, so a 100 x 100 design square becomes 144 x 144
        // at scale 1.44 and stays square on taller screens.
        height = (int) (height * widthScale);
        if (height < minHeight) {
            height = minHeight;
        }

        // A view that has no layout params yet gets nothing. The scaled values are dropped rather
        // than used to create new params.
        if (layoutParams != null) {
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same scaling and minWidth floor as setLayoutSize, but only the width changes and the height
     * in the existing params is kept.
     */
    @BindingAdapter("layout_width")
    public static void setScaledLayoutWidth(View view, int width) {
        if (view == null) {
            return;
        }
        if (width < 0 || !ensureScaleInitialized()) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams == null){
            return;
        }
        width = (int) (width * widthScale);
        if (width < minWidth) {
            width = minWidth;
        }
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Height-only counterpart, scaled by widthScale and floored at minHeight: 50 at 1.44 gives 72.
     */
    @BindingAdapter("layout_height")
    public static void setScaledLayoutHeight(View view, int height) {
        if (view == null || height < 0 || !ensureScaleInitialized()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams == null){
            return;
        }
        height = (int) (height * widthScale);
        if (height < minHeight) {
            height = minHeight;
        }

        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Takes a pixel float, which is how data binding passes dimension resources, and truncates it
     * without scaling. The view must be non-null because it is dereferenced without a check.
     */
    @BindingAdapter({"android:layout_height"})
    public static void setRawLayoutHeightPx(View view, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Width counterpart of the raw height adapter: 143.9 becomes 143 pixels.
     */
    @BindingAdapter({"android:layout_width"})
    public static void setRawLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = (int) width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Applies one scaled value to all four sides. Margins get no minimum floor, so a design margin
     * of 1 at scale 0.48 truncates to 0, and negative margins pass through scaled.
     */
    @BindingAdapter("layout_margin")
    public static void setScaledMargin(View view, int margin) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }
        // Margins exist only on MarginLayoutParams, which depend on the parent layout. Plain
        // LayoutParams, or none, leave nothing to set.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
            return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        int margins = (int) (margin * widthScale);

        layoutParams.leftMargin = margins;
        layoutParams.topMargin = margins;
        layoutParams.rightMargin = margins;
        layoutParams.bottomMargin = margins;

        view.setLayoutParams(layoutParams);
    }

    /**
     * Changes only the top margin and keeps the other sides set by earlier bindings.
     */
    @BindingAdapter("layout_marginTop")
    public static void setScaledMarginTop(View view, int topMargin) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
            return;
        ViewGroup.MarginLayoutParams layoutParams = (
                ViewGroup.MarginLayoutParams) view.getLayoutParams();

        topMargin = (int) (topMargin * widthScale);

        layoutParams.topMargin = topMargin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Writes the absolute rightMargin rather than an end margin, so it doesn't follow
     * right-to-left layout direction.
     */
    @BindingAdapter("layout_marginRight")
    public static void setScaledMarginRight(View view, int rightMargin) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
            return;
        ViewGroup.MarginLayoutParams layoutParams = (
                ViewGroup.MarginLayoutParams) view.getLayoutParams();

        rightMargin = (int) (rightMargin * widthScale);

        layoutParams.rightMargin = rightMargin;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("layout_marginLeft")
    public static void setScaledMarginLeft(View view, int leftMargin) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
            return;
        ViewGroup.MarginLayoutParams layoutParams = (
                ViewGroup.MarginLayoutParams) view.getLayoutParams();

        leftMargin = (int) (leftMargin * widthScale);

        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("layout_marginBottom")
    public static void setScaledMarginBottom(View view, int bottomMargin) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
            return;
        ViewGroup.MarginLayoutParams layoutParams = (
                ViewGroup.MarginLayoutParams) view.getLayoutParams();

        bottomMargin = (int) (bottomMargin * widthScale);

        layoutParams.bottomMargin = bottomMargin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Top and bottom get the same scaled value, and left and right keep what they had.
     */
    @BindingAdapter("layout_marginVertical")
    public static void setScaledMarginVertical(View view, int verticalMargin) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
            return;
        ViewGroup.MarginLayoutParams layoutParams = (
                ViewGroup.MarginLayoutParams) view.getLayoutParams();

        verticalMargin = (int) (verticalMargin * widthScale);

        layoutParams.topMargin = verticalMargin;
        layoutParams.bottomMargin = verticalMargin;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("layout_marginHorizontal")
    public static void setScaledMarginHorizontal(View view, int horizontalMargin) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (
                ViewGroup.MarginLayoutParams) view.getLayoutParams();

        horizontalMargin = (int) (horizontalMargin * widthScale);

        layoutParams.leftMargin = horizontalMargin;
        layoutParams.rightMargin = horizontalMargin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Min width is scaled without a floor and written through setMinimumWidth. The view must be
     * non-null since it isn't checked.
     */
    @BindingAdapter("minWidth")
    public static void setScaledMinWidth(View view, int minW) {
        if (!ensureScaleInitialized()) {
            return;
        }

        minW = (int) (minW * widthScale);

        view.setMinimumWidth(minW);
    }

    @BindingAdapter("minHeight")
    public static void setScaledMinHeight(View view, int minH) {
        if (!ensureScaleInitialized()) {
            return;
        }

        minH = (int) (minH * widthScale);

        view.setMinimumHeight(minH);
    }

    /**
     * Only TextView and its subclasses are handled; other views are left unchanged.
     */
    @BindingAdapter("maxWidth")
    public static void setScaledMaxWidth(View view, int maxW) {
        if (!ensureScaleInitialized()) {
            return;
        }
        if (view instanceof TextView) {
            maxW = (int) (maxW * widthScale);
            ((TextView) view).setMaxWidth(maxW);
        }
    }

    @BindingAdapter("maxHeight")
    public static void setScaledMaxHeight(View view, int maxH) {
        if (!ensureScaleInitialized()) {
            return;
        }
        if (view instanceof TextView) {
            maxH = (int) (maxH * widthScale);
            ((TextView) view).setMaxHeight(maxH);
        }
    }

    /**
     * Sets the size in raw pixels rather than sp, so it follows screen width and ignores the
     * user's font scale: 28 at 1.44 gives 40.32 pixels.
     */
    @BindingAdapter("textSize")
    public static void setScaledTextSize(View view, int textSize) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (textSize * widthScale));
        }
    }

    /**
     * Expands one value to all four sides before scaling, and each side truncates the same way, so
     * 15 at 1.44 gives 21 on every side.
     */
    @BindingAdapter(value = {"padding"})
    public static void setScaledPadding(View view, int padding) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }

        int l_p, t_p, r_p, b_p;

        l_p = r_p = t_p = b_p = padding;

        l_p = (int) (l_p * widthScale);
        t_p = (int) (t_p * widthScale);
        r_p = (int) (r_p * widthScale);
        b_p = (int) (b_p * widthScale);
        view.setPadding(l_p, t_p, r_p, b_p);
    }

    /**
     * Reads the other three current paddings and writes them back so only the left side changes.
     * Whichever padding binding runs last decides that side.
     */
    @BindingAdapter(value = {"paddingLeft"})
    public static void setScaledPaddingLeft(View view, int l_p) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }

        l_p = (int) (l_p * widthScale);
        view.setPadding(l_p,
                view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom()
        );
    }

    @BindingAdapter(value = {"paddingTop"})
    public static void setScaledPaddingTop(View view, int t_p) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }

        t_p = (int) (t_p * widthScale);
        view.setPadding(view.getPaddingLeft(),
                t_p,
                view.getPaddingRight(),
                view.getPaddingBottom()
        );
    }

    @BindingAdapter(value = {"paddingRight"})
    public static void setScaledPaddingRight(View view, int r_p) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }

        r_p = (int) (r_p * widthScale);
        view.setPadding(view.getPaddingLeft(),
                view.getPaddingTop(),
                r_p,
                view.getPaddingBottom()
        );
    }

    @BindingAdapter(value = {"paddingBottom"})
    public static void setScaledPaddingBottom(View view, int b_p) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }

        b_p = (int) (b_p * widthScale);
        view.setPadding(view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                b_p
        );
    }

    /**
     * Top and bottom share the scaled value, while left and right keep their current paddings.
     */
    @BindingAdapter(value = {"paddingVertical"})
    public static void setScaledPaddingVertical(View view, int verP) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }

        verP = (int) (verP * widthScale);
        view.setPadding(view.getPaddingLeft(),
                verP,
                view.getPaddingRight(),
                verP
        );
    }

    @BindingAdapter(value = {"paddingHorizontal"})
    public static void setScaledPaddingHorizontal(View view, int horP) {
        if (view == null || !ensureScaleInitialized()) {
            return;
        }

        horP = (int) (horP * widthScale);
        view.setPadding(horP,
                view.getPaddingTop(),
                horP,
                view.getPaddingBottom()
        );
    }

    // The generated bindings call the adapters above under these names as well; each scales the
    // same way as the adapter it hands on to.

    public static void setHeight(View view, int height) {
        // Alias of setScaledLayoutHeight: negative heights and views without layout params are
        // left alone.
        setScaledLayoutHeight(view, height);
    }

    public static void setLayoutHeight(View view, int height) {
        setScaledLayoutHeight(view, height);
    }

    public static void setScaledHeight(View view, int height) {
        setScaledLayoutHeight(view, height);
    }

    public static void setLayoutWidth(View view, int width) {
        setScaledLayoutWidth(view, width);
    }

    public static void setMarginTop(View view, int topMargin) {
        setScaledMarginTop(view, topMargin);
    }

    public static void setTopMargin(View view, int topMargin) {
        setScaledMarginTop(view, topMargin);
    }

    public static void setScaledMarginLayoutTop(View view, int topMargin) {
        setScaledMarginTop(view, topMargin);
    }

    public static void setMarginBottom(View view, int bottomMargin) {
        setScaledMarginBottom(view, bottomMargin);
    }

    public static void setScaledMarginLayoutBottom(View view, int bottomMargin) {
        setScaledMarginBottom(view, bottomMargin);
    }

    public static void setMarginLeft(View view, int leftMargin) {
        setScaledMarginLeft(view, leftMargin);
    }

    public static void setLeftMargin(View view, int leftMargin) {
        setScaledMarginLeft(view, leftMargin);
    }

    public static void setScaledMarginLayoutLeft(View view, int leftMargin) {
        setScaledMarginLeft(view, leftMargin);
    }

    public static void setMarginRight(View view, int rightMargin) {
        setScaledMarginRight(view, rightMargin);
    }

    public static void setRightMargin(View view, int rightMargin) {
        setScaledMarginRight(view, rightMargin);
    }

    public static void setScaledMarginLayoutRight(View view, int rightMargin) {
        setScaledMarginRight(view, rightMargin);
    }

    public static void setPaddingTop(View view, int t_p) {
        setScaledPaddingTop(view, t_p);
    }

    public static void setPaddingBottom(View view, int b_p) {
        setScaledPaddingBottom(view, b_p);
    }

    public static void setPaddingLeft(View view, int l_p) {
        setScaledPaddingLeft(view, l_p);
    }

    public static void setPaddingRight(View view, int r_p) {
        setScaledPaddingRight(view, r_p);
    }

    public static void setHorizontalPadding(View view, int horP) {
        setScaledPaddingHorizontal(view, horP);
    }

    public static void textSize(View view, int textSize) {
        setScaledTextSize(view, textSize);
    }

    public static void setWidth(View view, int width) {
        setScaledLayoutWidth(view, width);
    }

    /**
     * Maps start to the absolute left margin, and setMarginEnd maps end to the right margin, so
     * neither follows the layout direction.
     */
    public static void setMarginStart(View view, int leftMargin) {
        setScaledMarginLeft(view, leftMargin);
    }

    public static void setMarginEnd(View view, int rightMargin) {
        setScaledMarginRight(view, rightMargin);
    }

    public static void setMarginHorizontal(View view, int horizontalMargin) {
        setScaledMarginHorizontal(view, horizontalMargin);
    }

    public static void setPadding(View view, int padding) {
        setScaledPadding(view, padding);
    }

    public static void setPaddingHorizontal(View view, int horP) {
        setScaledPaddingHorizontal(view, horP);
    }

    public static void setPaddingVertical(View view, int verP) {
        setScaledPaddingVertical(view, verP);
    }

    public static void setTextSize(View view, int textSize) {
        setScaledTextSize(view, textSize);
    }

    /**
     * Forwards to setLayoutSize, so both values share the widthScale factor and a negative value
     * skips the whole call.
     */
    public static void setSize(View view, int width, int height) {
        setLayoutSize(view, width, height);
    }

    public static void setScaledLayoutSize(View view, int width, int height) {
        setLayoutSize(view, width, height);
    }

    // Pixel values, taken as they are.
    public static void setLayoutHeightPx(View view, float height) {
        setRawLayoutHeightPx(view, height);
    }

    public static void setRawLayoutHeight(View view, float height) {
        setRawLayoutHeightPx(view, height);
    }
}
