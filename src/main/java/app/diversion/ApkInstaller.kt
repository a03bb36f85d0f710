/*
 * Hands a downloaded apk to the system installer through an ACTION_VIEW intent. On API 24 and
 * later it passes a content URI from the app's FileProvider; below that it passes a plain file
 * URI.
 */
package app.diversion

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.util2.ToastUtil2
import java.io.File

/**
 * 安装下载好的 apk：交给系统安装器
 */
object ApkInstaller {

    @JvmStatic
    fun install(file: File, context: Context) {
        // A missing file ends here with a toast, and no intent is sent.
        if (!file.exists()) {
            ToastUtil2.show("安装包下载异常~")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= 24) {
            // The read grant lets the package installer open the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // addFlags keeps the read grant set just above, where assigning flags would have
            // replaced it; NEW_TASK lets a non-activity context start the installer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The authority is the package name plus ".fileprovider", so it must match the
            // FileProvider declared for this app or getUriForFile throws.
            val contentUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }
}
