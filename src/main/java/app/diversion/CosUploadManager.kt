/*
 * Uploads a local file to a Tencent COS bucket with temporary credentials fetched from the
 * backend. getTmpSecretAndUpload runs on a GlobalScope coroutine on the IO dispatcher, may swap a
 * .txt file for a converted UTF-8 copy, asks the backend for a secret and a remote file key, and
 * passes both to uploadFile. uploadFile builds a fresh COS service and TransferManager per call
 * and keeps the task in a shared list until its result listener removes it. cancelUploadingTask
 * and getCurUploadingTaskSize act on that same list, and every access locks the list itself.
 */
package app.diversion

import android.util.Log
import app.network.ApiClient
import app.util2.FileUtils
import app.util2.LogUtil
import com.prilanor.android.common.bean.TencentCredentialsBean
import com.prilanor.android.ibase.IBaseApp
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.ktx.cosService
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import service.CommonService
import java.io.File

object CosUploadManager {
    const val BUCKET_REGION = "ap-shanghai"
    const val BUCKET_NAME = "task-material-1305576457"
    /**
     * In-flight tasks: added in uploadFile, removed on success, on failure, or by
     * cancelUploadingTask.
     */
    private var uploadingTask = ArrayList<COSXMLUploadTask>()
    fun getCurUploadingTaskSize():Int = synchronized(uploadingTask) { uploadingTask.size }

    fun getTempFilePath(filePath: String) {
        FileUtil.getFileType(filePath)
    }

    fun getTmpSecretAndUpload(
        filePath: String,
        errorCallback: (() -> Unit)? = null,
        successCallback: ((COSXMLUploadTask.COSXMLUploadTaskResult) -> Unit)?
    ) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                var path = filePath
                // If the conversion returns null the original path is kept, so tryDeleteFile later
                // sees equal paths and deletes nothing.
                if (".txt" == FileUtil.getFileType(filePath)) {
                    val tempPath = FileUtil.changeTxtFileToUtf8(IBaseApp.getAppContext(), filePath)
                    Log.i("msg1", "tempPath " + tempPath)
                    if (tempPath != null) {
                        path = tempPath
                    }
                }

                // The secret and the file key are requested one after the other; if either result
                // is null no upload starts and neither callback is called.
                val httpResult = ApiClient.getInstance().create(CommonService::class.java).getTencentTmpSecret()
                val fileExtension = FileUtils.getFileExtension(path)
                val fileKeyResponse = ApiClient.getInstance().create(CommonService::class.java).getTencentFileKey(fileExtension)
                fileKeyResponse.result?.let { fileKeyBean ->
                    httpResult.result?.let { bean ->
                        uploadFile(bean, path, fileKeyBean.fileKey, null, successCallback = {
                            successCallback?.invoke(it)
                            tryDeleteFile(path, filePath)
                        }, failCallBack = { _, _ ->
                            tryDeleteFile(path, filePath)
                            errorCallback?.invoke()
                        })
                    }
                }
            }
        }
    }

    // Removes the temporary UTF-8 copy, never the caller's original file.
    private fun tryDeleteFile(filePath: String, sourcePath: String) {
        // Plain string comparison: equal paths mean no temporary copy was made.
        if (filePath != sourcePath) {
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
        }
    }


    /**
     * Each call wraps the bean's temporary id, key, session token and expiry into session
     * credentials for a service fixed to the bucket region over HTTPS.
     */
    private fun provideCosService(bean: TencentCredentialsBean)
            = cosService(context = IBaseApp.getAppContext()) {
        configuration {
            setRegion(BUCKET_REGION)
            isHttps(true)
        }
        credentialProvider {
            lifecycleCredentialProvider {
                SessionQCloudCredentials(
                    bean.tmpSecretId,
                    bean.tmpSecretKey,
                    bean.sessionToken,
                    bean.expiredTime
                )
            }
        }
    }

    private fun uploadFile(
        bean: TencentCredentialsBean,
        localPath: String,
        remoteFileKey: String,
        uploadProgress: ((Float) -> Unit)?,
        successCallback: ((COSXMLUploadTask.COSXMLUploadTaskResult) -> Unit)?,
        failCallBack: ((CosXmlClientException?, CosXmlServiceException?) -> Unit)?,
    ) {
        // A new service per upload makes each task use the credentials it was given.
        var cosService = provideCosService(bean)
        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosService, transferConfig)
        val cosxmlUploadTask: COSXMLUploadTask =
            transferManager.upload(BUCKET_NAME, remoteFileKey, localPath, null)
        // The task is registered before listeners are attached, so cancelUploadingTask can already
        // reach it.
        synchronized(uploadingTask) { uploadingTask.add(cosxmlUploadTask) }
        cosxmlUploadTask.setCosXmlProgressListener { complete, target ->
            val progress = complete.toFloat() / target * 100
            uploadProgress?.invoke(progress)
        }
        cosxmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                val result = result as COSXMLUploadTask.COSXMLUploadTaskResult
                // Removed before the callback, so the count no longer includes this task while the
                // caller runs.
                synchronized(uploadingTask) { uploadingTask.remove(cosxmlUploadTask) }
                successCallback?.invoke(result)
            }

            override fun onFail(
                request: CosXmlRequest?,
                cosClientException: CosXmlClientException?,
                cosServiceException: CosXmlServiceException?
            ) {
                if (cosClientException != null) {
                    cosClientException.printStackTrace()
                } else {
                    cosServiceException?.printStackTrace()
                }
                // With both exceptions null the caller is not notified, and the temporary copy is
                // left in place.
                if (cosClientException != null || cosServiceException != null) {
                    failCallBack?.invoke(cosClientException,cosServiceException)
                }
                synchronized(uploadingTask) { uploadingTask.remove(cosxmlUploadTask) }
            }
        })
        cosxmlUploadTask.setTransferStateListener { }

    }

    fun cancelUploadingTask() {
        try{
            // A snapshot is taken so cancel runs outside the lock; removeAll then drops only those
            // snapshot tasks, keeping any added meanwhile, and removing one already removed by a
            // listener has no effect.
            val tasks = synchronized(uploadingTask) { ArrayList(uploadingTask) }
            tasks.forEach { it.cancel() }
            synchronized(uploadingTask) { uploadingTask.removeAll(tasks) }
        }catch (e:Exception){
            // Any exception during cancelling is only logged and not rethrown.
            LogUtil.logDebugTagged("CosUploadManager-->","cancelUploadingTask error")
        }


    }
}
