/*
 * Downloads a file whose URL travels as the start intent's action, shows progress in a
 * notification, and hands a finished file with its md5 to DiversionDownloadUtils for installation.
 * start builds the intent; onStartCommand reads the URL and md5 back, prepares one notification
 * builder and starts the download with a listener. The callbacks update, cancel or rewrite that
 * notification under one id, and success, failure and any setup exception all end with resetStatus
 * and stopSelf(startId).
 */
package com.prilanor.android.common.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.prilanor.android.lite.R
import app.diversion.DiversionDownloadUtils
import app.download2.DownloadListener
import app.download2.DownloadUtils
import app.util2.Logger
import com.prilanor.android.ibase.IBaseApp
import java.io.File

class DiversionDownService : Service() {

    companion object {
        /**
         * Extra key for the md5 that start writes and onStartCommand reads back.
         */
        const val md5Key = "md5_key"
    }

    /**
     * The action argument carries the download URL, which onStartCommand reads from intent.action
     * rather than from an extra.
     */
    fun start(context: Context, action: String?, md5: String) {
        val intent = Intent(context, DiversionDownService::class.java)
        intent.action = action
        intent.putExtra(md5Key, md5)
        context.startService(intent)
    }

    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // Both stay empty when the intent or its values are null, and an empty url is still
            // passed on to download.
            var url = ""
            var md5 = ""
            intent?.let {
                url = it.action ?: ""
                md5 = it.getStringExtra(md5Key) ?: ""
            }
            val notificationManager =
                IBaseApp.getApp().getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channelID = "notification_channel_id"

            // One builder is shared by every callback; it starts with a 0 of 100 bar, and
            // setOnlyAlertOnce keeps later notify calls from alerting again.
            val builder = NotificationCompat.Builder(IBaseApp.getApp(), channelID)
                .setSmallIcon(R.drawable.logo_prilanor)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        IBaseApp.getApp().resources,
                        R.drawable.logo_prilanor
                    )
                )
                .setContentTitle("下载")
                .setContentText("正在下载")
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false)
            DownloadUtils.helper.download(
                url,
                3,
                object : DownloadListener {
                    override fun onProgress(progress: Int) {
                        Log.i("xx@", "diversion apk progress ${progress}")
                        builder.setContentText("下载$progress%")
                            .setProgress(100, progress, false)

                        Logger.debug("@@download", "progress:$progress")
                        // Posting under the same id replaces the previous notification, so the bar
                        // moves in place.
                        notificationManager.notify(4321, builder.build())
                    }

                    override fun onDownloadSuccess(file: File?) {
                        Log.i("xx@", "diversion apk onDownloadSuccess")
                        notificationManager.cancel(4321)

                        // A null file skips installation, but the status is still reset and the
                        // service stopped.
                        file?.let {
                            DiversionDownloadUtils.instance.diversionApkFile = file
                            DiversionDownloadUtils.instance.installApk(file, this@DiversionDownService, md5)
                        }

                        DiversionDownloadUtils.instance.resetStatus()
                        stopSelf(startId)
                    }

                    override fun onFail(error: Throwable?) {
                        Log.i("xx@", "diversion apk onFail")
                        // A zero maximum removes the bar, leaving the failure text in a
                        // notification that outlives the service.
                        builder.setContentText("下载失败~")
                            .setProgress(0, 0, false)
                        notificationManager.notify(4321, builder.build())
                        DiversionDownloadUtils.instance.resetStatus()
                        stopSelf(startId)
                    }
                })
        } catch (e: Throwable) {
            e.printStackTrace()
            DiversionDownloadUtils.instance.resetStatus()
            stopSelf(startId)
        }
        // START_NOT_STICKY means a killed process does not bring the service back to resume the
        // download.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
