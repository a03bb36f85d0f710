/*
 * Shows a toast once a poster download succeeds; progress updates are ignored.
 */
package com.prilanor.android.mine.ui.viewmodel

import app.download2.DownloadListener

import app.util2.ToastUtil2 as ToastUtil

import java.io.File

class PosterSaveCallback : DownloadListener {
    override fun onDownloadSuccess(file: File?) {
        ToastUtil.show("海报保存成功", 80)
    }

    override fun onProgress(progress: Int) {

    }
}
