/*
 * Shows an update prompt whose action button either starts an APK download or installs a
 * downloaded file. Callers set the URL, message, closeability and any existing APK through the
 * setters, and initView reads these values when it runs. The button label serves as the state:
 * downLoadOrInstall branches on its text. In the non-closeable flow the dialog stays open and
 * subscribes to the download progress and success events on the bus. ApkReadyObserver then stores
 * the file and re-enables the button, so the next tap installs.
 */
package com.prilanor.android.service

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import app.util3.setSafeClickDefault
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.dialog.BaseCenterDialog
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.lite.R
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.diversion.ApkInstaller
import permissionrequest.PermissionRequest
import app.base2.ReportHelper
import app.base2.ReportMixin
import java.io.File

class UpdateAppDialog(context: Context) : BaseCenterDialog(context) {
    /**
     * Decides whether back or outside touches cancel the dialog and whether the close icon shows;
     * initView reads it, so set it first.
     */
    private var closeable = false
    private var content: CharSequence? = null
    private var downLoadUrl: String? = null
    private var apkFile: File? = null

    override fun getLayoutId(): Int = R.layout.common_dialog_update_app

    override fun initView(view: View?) {

        val mIvClose = view?.findViewById<ImageView>(R.id.ivClose)
        val tvContent = view?.findViewById<TextView>(R.id.tvContent)
        val tvAction = view?.findViewById<TextView>(R.id.tvAction)
        val downLoadBar = view?.findViewById<ProgressBar>(R.id.downLoadBar)


        downLoadBar?.visibility = View.GONE
        setCanceledOnTouchOutside(closeable)
        setCancelable(closeable)
        if (closeable) {
            mIvClose?.visibility = View.VISIBLE
        } else {
            mIvClose?.visibility = View.GONE
        }
        tvContent?.text = content
        // An existing file starts the dialog in install mode; a missing or deleted file falls back
        // to download mode.
        if (apkFile != null && apkFile!!.exists()) {
            tvAction?.text = "立即安装"
        } else {
            tvAction?.text = "立即升级"
        }
        mIvClose?.setSafeClickDefault {
            dismiss()
        }

        tvAction?.setSafeClickDefault {
            downLoadOrInstall(tvAction, downLoadBar)
        }
    }

    fun setDownLoadUrl(url: String?) {
        this.downLoadUrl = url
    }

    fun setContent(content: CharSequence) {
        this.content = content
    }

    fun canClose(closeable: Boolean) {
        this.closeable = closeable
    }

    fun setApkFile(apk: File) {
        this.apkFile = apk
    }

    @PermissionRequest("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    private fun downLoadOrInstall(
        tvAction: TextView,
        downLoadBar: ProgressBar?
    ) {
        Log.d("@@XX", "downLoadOrInstall:${tvAction.text}")

        val text = tvAction.text
        // The branch is chosen by comparing the visible label, so these strings must match the
        // labels set in initView and below.
        if (text == "立即升级") {
            Log.d("@@XX", "点击立即升级")
            ReportHelper
                .reportClick(
                    AppForegroundUtil.topActivity as? ReportMixin,
                    20004,
                    "dialog_click_update"
                );

            //开启下载服务
            val apkDownloadService = ApkDownloadService()
            // The download starts whatever closeable is; only the dialog's follow-up differs.
            apkDownloadService.startDownload(
                context,
                downLoadUrl,
                bundleOf("needReport" to true)
            )
            //关闭 弹窗
            if (!closeable) {
                //设置进度条
                downLoadBar?.visibility = View.VISIBLE
                // Stays disabled until ApkReadyObserver re-enables it, which blocks a second
                // download tap.
                tvAction.isEnabled = false
                tvAction.alpha = 0.5f


                // The label is switched now, so the button takes the install branch once it is
                // re-enabled.
                tvAction.text = "立即安装"


                //收到下载成功的通知
                LiveEventBus.get(
                    LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS,
                    File::class.java
                ).observe(
                    mContext as LifecycleOwner,
                    ApkReadyObserver(this, downLoadBar, tvAction)
                )
                // Both observers are bound to mContext's lifecycle, so mContext must be a
                // LifecycleOwner or the cast throws.
                LiveEventBus.get(
                    LiveDataBusEvent.Download.DOWNLOAD_APK_PROGRESS,
                    Int::class.java
                )
                    .observe(mContext as LifecycleOwner, ProgressObserver(downLoadBar))
            } else {
                // A closeable dialog is dismissed and the download continues with no on-screen
                // progress.
                dismiss()
            }
        } else if (text == "立即安装") {
            Log.d("@@XX", "点击立即安装,apk file:${apkFile?.absolutePath}")
            // Nothing happens if no file has arrived yet.
            apkFile?.let {
                ApkInstaller.install(it, IBaseApp.instance())
            }
        }
    }


}
