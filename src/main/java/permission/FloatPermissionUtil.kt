package permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The overlay (float window) permission: sends the user to the system's setting for this app.
 */
object FloatPermissionUtil {

    fun requestPermission(activity: Activity?) {
        activity ?: return
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
    }
}
