package util

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Whether the app may show its floats (the overlay permission), under the names its callers use.
 */
object ContextStateUtils {

    @JvmStatic
    fun canDrawOverlays(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    @JvmStatic
    fun hasSusPermission(context: Context): Boolean = canDrawOverlays(context)

    @JvmStatic
    fun isOverlayAllowed(context: Context): Boolean = canDrawOverlays(context)

    @JvmStatic
    fun isActivityAvaliable(context: Context): Boolean = canDrawOverlays(context)

    /** The float-permission check the page asks for with check_float_permission. */
    @JvmStatic
    fun isForeground(context: Context): Boolean = canDrawOverlays(context)
}
