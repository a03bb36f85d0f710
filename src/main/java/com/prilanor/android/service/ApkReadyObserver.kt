/*
 * Reacts to a delivered APK file by filling the progress bar, handing the file to the dialog and
 * re-enabling the action button.
 */
package com.prilanor.android.service

import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import java.io.File

/**
 * apk 下载完成观察者
 */
class ApkReadyObserver(
    private val dialog: UpdateAppDialog,
    private val bar: ProgressBar?,
    private val view: TextView,
) : Observer<File> {
    override fun onChanged(it: File?) {
        // Null events are ignored.
        if (it is File) {
            bar?.progress = 100
            dialog.setApkFile(it)
            view.isEnabled = true//使能
            view.alpha = 1f
        }
    }
}
