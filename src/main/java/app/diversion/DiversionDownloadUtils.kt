/*
 * Routes an outside link either to the in-app jump handler or to another app through an
 * ACTION_VIEW intent. If no activity takes that intent, it falls back to fetching and installing a
 * separate APK. clickMore and jumpMore both refuse to act while downloadStatus is not NO_DOWNLOAD,
 * and both send failures to startDownload. startDownload reuses diversionApkFile when its MD5
 * matches md5; otherwise it sets IS_DOWNLOAD, fetches a URL and checksum from CommonService and
 * hands them to DiversionDownService. installApk checks the checksum again before opening the
 * package installer, and the status, checksum and file are process-wide state of this singleton.
 */
package app.diversion


import com.prilanor.android.ibase.uitls.AppForegroundUtil
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.util2.JumpUtil
import app.util2.StatisticsTracker
import app.util2.ToastUtil2
import com.prilanor.android.common.service.DiversionDownService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import permissionrequest.PermissionRequest
import service.CommonService
import java.io.File

object DiversionDownloadUtils {
    /** The one instance, under the name the download service calls it by. */
    val instance: DiversionDownloadUtils get() = this
    /**
     * Built lazily, so ApiClient is first touched only when startDownload actually needs the
     * download URL.
     */
    private val service: CommonService by lazy {
        ApiClient.getInstance().create(CommonService::class.java)
    }

    private fun showIsDownloadToast() {
        ToastUtil2.show("已在下载中，请稍等")
    }

    /**
     * Values of downloadStatus; any value other than NO_DOWNLOAD makes clickMore and jumpMore show
     * the busy toast and return.
     */
    private const val NO_DOWNLOAD = 0
    private const val IS_DOWNLOAD = 1
    private const val FINISH_DOWNLOAD = 2

    /**
     * Nothing in this object assigns it; startDownload only reads it, installing it when its MD5
     * matches md5 and deleting it otherwise.
     */
    var diversionApkFile: File? = null

    /**
     * Checksum from the latest valid fetchDiversionAppUrl response; while null, an existing cached
     * file is deleted rather than installed.
     */
    private var md5: String? = null

    /**
     * Starts at NO_DOWNLOAD; within this object only startDownload raises it and only resetStatus
     * lowers it.
     */
    private var downloadStatus = NO_DOWNLOAD

    const val TARGET_SCHEME = "newqingcao"

    /**
     * 跳转 H5 逻辑
     */
    @JvmOverloads
    fun clickMore(
        link: String?, context: Context, toastMsg: String? = "更多任务，尽在轻草APP，下载完成自动安装"
    ) {
        if (downloadStatus != NO_DOWNLOAD) {
            showIsDownloadToast()
            return
        }

        if (link == null) {
            ToastUtil2.show("跳转链接为空")
            return
        }

        val targetStr = "//"

        var startIndex: Int? = link.indexOf(targetStr)

        if (startIndex == -1){
            startIndex = null
        }else{
            startIndex = startIndex!! + targetStr.length
        }

        // A link without "//" only gets this toast; the method still carries on using the whole
        // link.
        if (startIndex == null) {
            ToastUtil2.show("协议格式异常")
        }

        // A link that ends right after "//" leaves startIndex equal to the length, so nothing is
        // extracted and the whole link is used.
        val afterTargetString =
            if (startIndex != null && startIndex < link.length) link.substring(
                startIndex, link.length
            ) else null

        val isUseAfterTargetString: Boolean =
            afterTargetString != null && afterTargetString.startsWith("http")


        // Links with this prefix go to JumpUtil, with the embedded http URL when there is one, and
        // never fall back to a download.
        if (link.startsWith("prilanor666")) {

            JumpUtil.jump(
                context, if (isUseAfterTargetString) afterTargetString else link
            )

        } else {
            //先尝试打开app
            try {
                // The full link is the intent data so its scheme picks the target app, while the
                // "url" extra carries the embedded http URL when found.
                val intent = Intent()
                intent.data = Uri.parse(link)
                intent.putExtra("url", if (isUseAfterTargetString) afterTargetString else link)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = Intent.ACTION_VIEW
                val currentActivity = AppForegroundUtil
                    .requireTopActivity()
                currentActivity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("@xx", "app不存在，下载新的app")
                startDownload(context, toastMsg)
            }
        }
    }

    fun jumpMore(
        link: String?, context: Context, toastMsg: String? = "更多任务，尽在轻草APP，下载完成自动安装"
    ) {
        if (downloadStatus != NO_DOWNLOAD) {
            showIsDownloadToast()
            return
        }

        var uri: String? = link
        // Only http links are wrapped in TARGET_SCHEME; the "url" extra always keeps the link as
        // it was passed in.
        val startIndex = uri?.startsWith("http") == true
        if (startIndex) {
            uri = "${TARGET_SCHEME}://$uri"
        }

        try {
            val intent = Intent()
            intent.data = Uri.parse(uri)
            intent.putExtra("url", link)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = Intent.ACTION_VIEW
            val currentActivity = AppForegroundUtil
                .requireTopActivity()
            currentActivity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("@xx", "app不存在，下载新的app")
            startDownload(context, toastMsg)
        }
    }

    /**
     * 开始下载
     */
    @PermissionRequest(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun startDownload(context: Context, toastMsg: String?) {
        val apkFile = diversionApkFile
        val curMd5 = md5
        // A cached file with a matching checksum is installed at once, with no network call and no
        // status change; a mismatch or an unknown checksum deletes it.
        if (apkFile?.exists() == true) {
            if (curMd5 != null && Md5Util.md5Of(apkFile.absolutePath) == curMd5) {
                installApk(apkFile, context, curMd5)
                return
            } else {
                apkFile.delete()
            }
        }
        //开始下载
        downloadStatus = IS_DOWNLOAD

        showDownloadToast(toastMsg)

        GlobalScope.launch {
            // Both the error callback and a response missing url or fileMD5 reset the status, so
            // the user can tap again to retry.
            NetCoroutine.async(this, block = { service.fetchDiversionAppUrl() }, onError = { _, _ ->
                resetStatus()
            }) {
                if (it?.url == null || it.fileMD5 == null) {
                    ToastUtil2.show("app下载数据异常")
                    resetStatus()
                    return@async
                }
                // Stored so that a later startDownload can check a cached file against it.
                md5 = it.fileMD5
                val curActivity = AppForegroundUtil.requireTopActivity()

                if (curActivity != null) {
                    // The URL and checksum go to DiversionDownService; on this path the status is
                    // left at IS_DOWNLOAD.
                    DiversionDownService().start(curActivity, it.url, it.fileMD5)
                }
            }
        }

    }

    /**
     * Clears only the status flag; md5 and diversionApkFile keep their values.
     */
    fun resetStatus() {
        downloadStatus = NO_DOWNLOAD
    }

    private fun showDownloadToast(msg: String?) {
        ToastUtil2.show(msg ?: "更多任务，尽在轻草APP，下载完成自动安装")
    }

    /**
     * 安装应用
     */
    fun installApk(file: File, context: Context, md5: String) {
        //判断文件存在
        if (file.exists()) {
            // The file's MD5 is computed again, so a partial or corrupt file is reported, deleted
            // and never handed to the installer.
            if (Md5Util.md5Of(file.absolutePath) != md5) {
                StatisticsTracker.instance.report("installDiversionApkFail" to "md5校验不通过")
                ToastUtil2.show("安装包不完整,请重新下载")
                file.delete()
                return
            }
            //新建一个intent
            val intent = Intent(Intent.ACTION_VIEW)
            //区分7.0以下版本和7.0及以上版本
            if (Build.VERSION.SDK_INT >= 24) {
                // The assignment replaces all flags, and addFlags then adds NEW_TASK, so both
                // flags end up set.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val contentUri = FileProvider.getUriForFile(
                    context, context.packageName + ".fileprovider", file
                )
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Older versions get a plain file URI; interpolating the File uses its path.
                intent.setDataAndType(
                    Uri.parse("file://$file"), "application/vnd.android.package-archive"
                )
            }
            context.startActivity(intent)
        } else {
            ToastUtil2.show("安装包下载异常~")
            StatisticsTracker.instance.report("installDiversionApkFail" to "安装包不存在")
        }
    }

}
