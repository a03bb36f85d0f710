/*
 * Applies window flags for the two screen modes. Landscape goes full screen and immersive, while
 * portrait returns to a normal window with content laid out behind the system bars.
 */
package app.screen;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;

public final class ScreenOrientationUtils {

    /**
     * 横屏
     */
    public static final void setupLandscapeScreen(@NotNull Activity activity) {
        Window win = activity.getWindow();
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int uiOptions = activity.getWindow().getDecorView().getSystemUiVisibility();
        View decorView = win.getDecorView();
        // These flags are added to the current ones, so earlier settings stay. Sticky immersive
        // lets system bars that were swiped in hide again by themselves.
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            // From Android 9, content also extends into display cutouts on the short edges.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(attributes);
        }
    }

    /**
     * 竖屏
     */
    public static final void setUpPortraitScreen(@NotNull Activity activity) {
        Window win = activity.getWindow();
        int uiOptions;
        win.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The flags are replaced, not added, which drops the landscape immersive and hidden
        // navigation flags. From Android 8.1 the navigation bar also gets dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        View decorView = win.getDecorView();
        decorView.setSystemUiVisibility(uiOptions);
    }
}
