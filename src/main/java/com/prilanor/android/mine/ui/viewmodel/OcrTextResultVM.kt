/*
 * Polls an OCR status endpoint and reports the outcome through two LiveData streams.
 * checkOrcStatus calls showProgress, waits one second and then queries the service. Response code
 * 0 publishes the response to successOcrData. Code 1 starts the same check again. Any other code,
 * a null response or a failed request publishes a message to errorOcrData and calls hintProgress.
 */
package com.prilanor.android.mine.ui.viewmodel

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.service.OrcService
import com.prilanor.android.mine.ui.bean.orc.CheckOcrPhotoResultRes
import com.prilanor.android.mine.utils.OrcTextLineHelper
import kotlinx.coroutines.delay
import app.network.ApiClient
import app.util3.liveDataOf

class OcrTextResultVM : JetPackBaseViewModel() {
    val service by lazy{
         ApiClient.getInstance(). create(OrcService::class.java)
    }
    val orcTextLineHelper by lazy{
        OrcTextLineHelper( "")
    }
    val errorOcrData = liveDataOf<String>()
    val successOcrData = liveDataOf<CheckOcrPhotoResultRes>()
    fun checkOrcStatus(id: Int?) {
        showProgress("图片识别中")
        async2({

            // The delay runs before every request, including each repeat after code 1, so polls
            // happen at most about once per second.
            delay(1000)
            service.checkOrcStatus(id)

        }, { e, errorMessage ->
            errorOcrData.value = errorMessage ?: "请求异常"
            hintProgress()
        }, {
            // A null response gives a null code, which falls through to the error branch and its
            // default message.
            when (it?.code) {
                0 -> {
                    hintProgress()
                    successOcrData.value = it
                }
                else -> {
                    when (it?.code) {
                        // 1: check the status again
                        1 -> {
                            // This recursion has no retry limit and calls showProgress again, so
                            // polling goes on as long as the server keeps returning 1.
                            checkOrcStatus(id)
                        }
                        else -> {
                            errorOcrData.value = it?.message ?: "请求异常"
                            hintProgress()
                        }
                    }
                }
            }
        })
    }
}
