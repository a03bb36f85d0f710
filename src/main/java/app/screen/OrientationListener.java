/*
 * Turns device tilt readings into requested screen orientations for an activity. Four angle bands
 * map to landscape, portrait, reverse landscape and reverse portrait, and angles between the bands
 * change nothing. A switch only happens while autoRotate is on and the system rotation setting is
 * on. autoRotate can be turned off from outside and turns back on once the device reaches the
 * orientation already requested. The enabled flag only gates this handling, while
 * updateListenerState starts or stops the sensor itself.
 */
package app.screen;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import org.jetbrains.annotations.NotNull;

public final class OrientationListener extends OrientationEventListener {
    /** 是否允许自动旋转 */
    public boolean autoRotate;

    /** 是否启用 */
    public boolean enabled;

    @NotNull
    public final Activity context;

    /**
     * 判断系统是否开启重力旋转，读取失败时视为开启
     */
    private boolean isSystemAutoRotateEnabled() {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Throwable e) {
            return true;
        }
    }

    /** 设置是否自动根据手机方向更新屏幕方向 */
    public final void setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }

    public final boolean isAutoRotate() {
        return autoRotate;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @NotNull
    public final Activity getContext() {
        return context;
    }

    public OrientationListener(@NotNull Activity context) {
        super(context);
        this.context = context;
        autoRotate = true;
        enabled = true;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (!enabled) {
            return;
        }
        // 屏幕方向角度是从 0 到 359 度。
        if (orientation >= 0 && orientation <= 359) {
            // Near 270 degrees: if the screen is already landscape, autoRotate turns back on;
            // otherwise it switches to landscape when allowed.
            if (261 <= orientation && 279 >= orientation) {
                if (context.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    autoRotate = true;
                } else if (autoRotate && isSystemAutoRotateEnabled()) {
                    context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            } else if ((0 <= orientation && 10 >= orientation) || (350 <= orientation && 359 >= orientation)) {
                if (context.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    autoRotate = true;
                } else if (autoRotate && isSystemAutoRotateEnabled()) {
                    context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else if (81 <= orientation && 99 >= orientation) {
                // Near 90 degrees, autoRotate turns back on only when coming from landscape, so a
                // portrait screen with autoRotate off stays put. It then switches to reverse
                // landscape unless it is already there.
                if (context.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    autoRotate = true;
                }
                if (autoRotate && context.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE && isSystemAutoRotateEnabled()) {
                    context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            } else if (171 <= orientation && 189 >= orientation) {
                // Near 180 degrees, autoRotate turns back on only from portrait, then the screen
                // flips to reverse portrait. For example, at 185 in portrait the screen turns
                // upside down even if autoRotate was off.
                if (context.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    autoRotate = true;
                }
                if (autoRotate && context.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT && isSystemAutoRotateEnabled()) {
                    context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                }
            }
        }
    }

    public final void updateListenerState() {
        if (canDetectOrientation()) {
            enable();
        } else {
            disable();
        }
    }
}
