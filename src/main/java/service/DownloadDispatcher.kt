package service

import android.content.Context
import android.os.Bundle

/**
 * Holds the launcher that starts an app download (MainActivity registers ApkDownloadLauncher,
 * which hands the action and extras to ApkDownloadService).
 */
object DownloadDispatcher {

    var downloadLauncher: ((Context, String?, Bundle?) -> Unit)? = null
        private set

    @JvmStatic
    fun setDownloadLauncher(launcher: (Context, String?, Bundle?) -> Unit) {
        downloadLauncher = launcher
    }
}
