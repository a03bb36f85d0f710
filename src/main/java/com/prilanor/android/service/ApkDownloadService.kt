/*
 * Each start command takes the URL from the intent's action and hands it to DownloadUtils.helper
 * as an APK download. It posts progress and the finished file on the bus, and it reports the
 * success when the needReport extra is true. Success, failure and a throw while starting all call
 * stopSelf with that command's startId, so a newer command keeps the service running.
 * START_NOT_STICKY keeps a killed service from being restarted to redo a download.
 */
package com.prilanor.android.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import app.base2.ReportHelper
import app.download2.DownloadListener
import app.download2.DownloadUtils
import app.util2.ToastUtil2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import java.io.File

/**
 * 下载新版本 apk：进度和下载好的文件经 LiveEventBus（DOWNLOAD_APK_PROGRESS / DOWNLOAD_APK_SUCCESS）通知页面
 */
class ApkDownloadService : Service() {

    companion object {
        /**
         * Key of a boolean extra; when it is absent, no report is made.
         */
        const val NEED_REPORT = "needReport"
    }

    /**
     * 下载地址放在 intent 的 action 里，extras 原样带给服务
     */
    fun startDownload(context: Context, url: String?, extras: Bundle?) {
        val intent = Intent(context, ApkDownloadService::class.java)
        // The URL is carried as the intent's action, which onStartCommand reads back; a null url
        // leaves the action null, and that is read there as an empty string.
        intent.action = url
        extras?.let { intent.putExtras(it) }
        context.startService(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a null action gives an empty URL.
        val url = intent?.action ?: ""
        val needReport = intent?.getBooleanExtra(NEED_REPORT, false) ?: false
        try {
            DownloadUtils.helper.download(url, DownloadUtils.TYPE_APK, object : DownloadListener {
                override fun onProgress(progress: Int) {
                    // javaObjectType gives the boxed Integer class, the type this bus channel is
                    // fetched with.
                    LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_PROGRESS, Int::class.javaObjectType).post(progress)
                }

                override fun onDownloadSuccess(file: File?) {
                    // A null file posts nothing and reports nothing, but the service is still
                    // stopped.
                    if (file != null) {
                        LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS, File::class.java).post(file)
                        if (needReport) {
                            ReportHelper.reportCommon(null, 20004, "download_apk_success")
                        }
                    }
                    stopSelf(startId)
                }

                override fun onFail(exception: Throwable?) {
                    ToastUtil2.show("下载失败,请稍后重试")
                    stopSelf(startId)
                }
            })
        } catch (e: Throwable) {
            e.printStackTrace()
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
