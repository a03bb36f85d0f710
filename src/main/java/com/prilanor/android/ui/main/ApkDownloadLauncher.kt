/*
 * Starts an APK download through a new ApkDownloadService, forwarding context, action and extras
 * unchanged.
 */
package com.prilanor.android.ui.main

import android.content.Context
import android.os.Bundle
import com.prilanor.android.service.ApkDownloadService

internal val ApkDownloadLauncher: (Context, String?, Bundle?) -> Unit = { context, action, extras ->
    ApkDownloadService().startDownload(context, action, extras)
}
