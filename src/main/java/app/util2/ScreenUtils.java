package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 屏幕尺寸和 dp/px 换算.
 * <p>
 * The static conversions use the system density; instance(context) reads the screen of that
 * context.
 */
public final class ScreenUtils {

    @Nullable
    private static ScreenUtils instance;

    @NotNull
    private final Context context;

    private ScreenUtils(@NotNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @NotNull
    public static synchronized ScreenUtils instance(@NotNull Context context) {
        if (instance == null) instance = new ScreenUtils(context);
        return instance;
    }

    @NotNull
    public static ScreenUtils getInstance(@NotNull Context context) {
        return instance(context);
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** The screen width, as the share images are drawn at it. */
    public int getWidth() {
        return getScreenWidth();
    }

    /** The screen width, as the share images are drawn at it. */
    public int getScreenSize() {
        return getScreenWidth();
    }

    // ## 换算

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * density() + 0.5f);
    }

    public static int floatDpToPx(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(@NotNull Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(float px) {
        return (int) (px / density() + 0.5f);
    }

    public static int px2dp(int px) {
        return pxToDp(px);
    }

    public static int px2dp(@NotNull Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The corner radius that makes a bar of this height fully rounded: half the height. */
    public static int toCornerRadius(int height) {
        return height / 2;
    }

    // ## 屏幕

    /** The height of the whole display, system bars included. */
    public static int getDisplaySize(@NotNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return context.getResources().getDisplayMetrics().heightPixels;
        DisplayMetrics real = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(real);
        return real.heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight() {
        return getStatusBarHeight();
    }
}
