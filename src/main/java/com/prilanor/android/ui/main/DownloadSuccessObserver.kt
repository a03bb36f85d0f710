/*
 * Reacts to a finished APK download by logging the file path and handing a non-null file to
 * ApkInstaller with the app instance.
 */
package com.prilanor.android.ui.main

import androidx.lifecycle.Observer
import com.prilanor.android.ibase.IBaseApp
import app.diversion.ApkInstaller
import app.util2.Logger
import java.io.File

internal object DownloadSuccessObserver : Observer<File?> {
    override fun onChanged(file: File?) {
        Logger.debug("@@download", "receiveDownload SUCCESS:" + file?.absolutePath)
        file?.let { ApkInstaller.install(it, IBaseApp.getInstance()) }
    }

}
