/*
 * Reads the app's own version name and code from PackageManager.
 */
package app.util2

import android.content.Context
import android.os.Build

/**
 * 应用版本
 */
object DeviceUtils {

    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    fun getVersionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // On API 28 and above, longVersionCode also carries versionCodeMajor in its high 32 bits.
        // Older releases have only the int versionCode, widened to Long here.
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }
}
