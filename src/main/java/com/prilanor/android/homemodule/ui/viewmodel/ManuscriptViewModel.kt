/*
 * Backs a manuscript screen: it checks file extensions, sends text for review, loads a cached
 * manuscript by key, uploads pictures and files, and submits the finished content. Each network
 * call builds a request and hands it, with the LiveData it fills, to the inherited async helper.
 * uploadAll works on the IO dispatcher, blocks until every upload callback has fired, then posts
 * the collected names. Clearing the view model cancels uploads still in progress.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.TaskPublishApi
import app.diversion.CosUploadManager
import app.network.ApiClient
import app.util3.getFileName
import com.google.gson.Gson
import com.prilanor.android.common.bean.TmpFileBean
import com.prilanor.android.homemodule.ui.bean.RemoteManuscriptRequestBean
import com.prilanor.android.homemodule.ui.bean.SubmitFilesResBean
import com.prilanor.android.homemodule.ui.bean.VerifyContentBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody

class ManuscriptViewModel : JetPackBaseViewModel() {
    val submitRes = MutableLiveData<SubmitFilesResBean>()
    val allFileUploadedLiveData = MutableLiveData<Array<List<String>>>()

    // 已经上传的图片列表
    private var uploadedPicList: MutableList<String> = mutableListOf()
    // 已经上传的文件列表
    private var uploadedFileList: MutableList<String> = mutableListOf()

    /**
     * The match is exact and case-sensitive, and the dot must be included, so ".Jpg" or "jpg" is
     * rejected.
     */
    fun isRightFileType(type: String): Boolean {
        return rightFileTypeList.contains(type)
    }

    /**
     * Allows only the image extensions, which are a subset of rightFileTypeList.
     */
    fun isRightPicType(type: String): Boolean {
        return listOf(".jpg", ".png", ".gif", ".JPG", ".PNG", ".GIF").contains(type)
    }

    // 稿件内容检测
    val verifyContentBean = MutableLiveData<VerifyContentBean>()
    fun verifyContent(content: String) {
        val body = FormBody.Builder()
            .add("taskContent", content)
            .build()
        async({
            ApiClient.getInstance().create(TaskPublishApi::class.java).submitTextForReview(body)
        }, this.verifyContentBean)
    }

    //从远程获取稿件数据
    fun getRemoteManuscriptRequest(cacheFileKey: String) {
        async({
            ApiClient.getInstance().create(TaskPublishApi::class.java).getContributeCache(cacheFileKey)
        }, remoteManuscriptRequestBean)
    }

    override fun onCleared() {
        super.onCleared()
        CosUploadManager.cancelUploadingTask()
    }
    /**
     * Both lists are sent as JSON strings in the form body.
     */
    fun submitResult(taskContent: String, taskImage: List<String>?, taskFiles: List<TmpFileBean>?) {
        val body = FormBody.Builder()
            .add("taskContent", taskContent)
            .add("taskImage", Gson().toJson(taskImage) ?: "")
            .add("taskFiles", Gson().toJson(taskFiles) ?: "")
            .build()
        async({
            ApiClient.getInstance().create(TaskPublishApi::class.java).uploadContent(body)
        }, submitRes)
    }

    fun uploadAll(picList: List<String>, fileList: List<TmpFileBean>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val picNames: MutableList<String> = mutableListOf()
                val fileNames: MutableList<String> = mutableListOf()
                // Each call replaces the fields with this batch's new lists.
                uploadedPicList = picNames
                uploadedFileList = fileNames
                // 等待所有图片和文件上传完成
                val latch = CountDownLatch(picList.size + fileList.size)
                picList.forEach {
                    CosUploadManager.getTmpSecretAndUpload(it) {
                        // Names are added in the order uploads finish, not the order of picList.
                        picNames.add(it.accessUrl.getFileName())
                        latch.countDown()
                    }
                }
                fileList.forEach { bean ->
                    CosUploadManager.getTmpSecretAndUpload(bean.key.orEmpty()) {
                        // Each file entry joins the uploaded file name and the original name with
                        // a fixed separator word.
                        fileNames.add("${it.accessUrl.getFileName()}分隔号${bean.name}")
                        latch.countDown()
                    }
                }
                try {
                    latch.await()
                    // Index 0 holds the picture names and index 1 holds the file names.
                    allFileUploadedLiveData.postValue(arrayOf(picNames, fileNames))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    val remoteManuscriptRequestBean = MutableLiveData<RemoteManuscriptRequestBean>()

    private val rightFileTypeList = listOf(".jpg", ".png", ".gif", ".mp3", ".txt", ".JPG", ".PNG", ".GIF")
}
