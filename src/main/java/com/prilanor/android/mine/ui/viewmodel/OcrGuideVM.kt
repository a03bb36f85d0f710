/*
 * A view model that calls an OCR service through async2 and publishes each outcome to its own
 * LiveData field for observers. History loading, history deletion, photo upload and
 * recognition-status checks each map network results or errors onto separate fields. Photo upload
 * shows a progress message, and both upload and status checks hide progress on every result.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.mine.service.OrcService
import app.util2.ToastUtil2
import app.util3.liveDataOf
import app.network.ApiClient
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.orc.CheckOcrPhotoResultRes
import com.prilanor.android.mine.ui.bean.orc.OrcVideoDetailRes
import kotlinx.coroutines.delay
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class OcrGuideVM : JetPackBaseViewModel() {
    /**
     * The service is created on first use and reused for every later call.
     */
    val service by lazy { ApiClient.getInstance().create(OrcService::class.java) }
    val emptyHistoryData = liveDataOf<Boolean?>()
    val orcHistoryList = liveDataOf<List<OrcVideoDetailRes>?>()

    fun getOcrHistoryList() = async2(
        block = { service.getOcrHistoryList() },
        onError = { _, _ -> },
        onSuccess = { orcHistoryList ->
            emptyHistoryData.value = (orcHistoryList.isNullOrEmpty()).apply {
                if (this) return@apply
                this@OcrGuideVM.orcHistoryList.value = orcHistoryList
            }
        }
    )

    val deleteOcrData = liveDataOf<OrcVideoDetailRes?>()
    val deleteOcrErrorData = liveDataOf<Boolean?>()

    val ocrPhotoErrorData = liveDataOf<Pair<Int?, String?>>()
    val successOcrData = liveDataOf<CheckOcrPhotoResultRes?>()
    val submitSuccessData = liveDataOf<Int?>()

    val errorOcrData = liveDataOf<String?>()


    /**
     * Each call waits 1000 ms before querying, so repeated code 1 responses poll about once per
     * second until another code or an error arrives.
     */
    fun checkOrcStatus(id: Int?): Unit = async2({
        delay(1000)
        service.checkOrcStatus(id)
    }, onError = { _, msg ->
        errorOcrData.value = msg ?: "请求异常"
        hintProgress()
    }, onSuccess = { status ->
        when {
            // Code 0 means recognition finished and carries the result.
            status?.code == 0 -> successOcrData.value = status
            // code 1: recognition still running, poll again
            status?.code == 1 -> checkOrcStatus(id)
            else -> {
                errorOcrData.value = status?.message ?: "请求异常"
            }
        }
        hintProgress()
    })

    fun submitPhoto(path: String) {
        val files = File(path)

        showProgress(msg = "图片上传中")
        val body =
            RequestBody.create(MediaType.parse("image/jpg"), files)
        async2({
            val part = MultipartBody.Part.createFormData(
                "pic",
                files.name,
                body
            )
            service.submitPhoto(part)
        }, onError = { code, msg ->
            ocrPhotoErrorData.value = code to msg
            hintProgress()
        }, onSuccess = { response ->
            if (response?.code != 0) {
                // A missing response or missing code becomes -1, so a null response emits (-1,
                // null).
                ocrPhotoErrorData.value = (response?.code ?: -1) to response?.message
                hintProgress()
            } else {
                hintProgress()
                // A code 0 response without an id shows a toast and emits nothing.
                if (response.id == null) {
                    ToastUtil2.instance.show("图片识别失败")
                } else {
                    submitSuccessData.value = response.id
                }
            }
        })
    }

    /**
     * On success this emits the passed item, not the server response; on failure it only sets the
     * error flag to true.
     */
    fun deleteOcrHistory(orcVideoDetailRes: OrcVideoDetailRes) = async2(
        block = { service.deleteOcrHistory(orcVideoDetailRes.id) },
        onError = { _, _ -> deleteOcrErrorData.value = true },
        onSuccess = { deleteOcrData.value = orcVideoDetailRes }
    )


}
