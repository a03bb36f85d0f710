/*
 * Requests the text-extract result for the current video URL, then requests the ad config for
 * place 14 and starts the extract task with that result. A null result only dismisses the loading
 * dialog; when the ad config request fails or returns a null or empty list, the task starts with
 * no ad.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.api.WatermarkApi
import app.network.ApiClient
import app.network.ResultCallback
import app.repo.VideoTextLegacyRepository
import app.util2.ToastUtil2
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean

suspend fun WatermarkVM.showWarningAlertCoroutine() {
    postViewModelEvent()
    // model must be a VideoTextLegacyRepository, or this cast throws ClassCastException.
    val call = (model as VideoTextLegacyRepository).fetchTextExtract(videoUrl.get())
    // onSuccess does nothing here; the result is used through execute's return value instead.
    val videoBean = execute(call, isShowDialog = false, false, callback = object : ResultCallback<VideoTextExtractBean> {
        override fun onSuccess(data: VideoTextExtractBean?) {
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            // 错误码 27002 交由 errorLiveData 处理，其余直接提示
            if (errorCode == 27002) {
                errorLiveData.value = errorMsg
            } else {
                ToastUtil2.showToast(errorMsg)
            }
        }

    })
    if (videoBean != null) {

        async(showDefaultToast = false) {
            request {
                ApiClient.getInstance()
                    .create(WatermarkApi::class.java)
                    .getAdConfig(
                        placeId = 14
                    )
            }
            onError { errorCode, errorMsg ->
                startExtractTask(videoBean)
            }
            onSuccess {
                if (it?.adConfig.isNullOrEmpty()) {
                    startExtractTask(videoBean)
                } else {
                    // Only the first ad config entry is passed on.
                    startExtractTask(videoBean, it?.adConfig?.get(0))
                }
            }
        }
    } else {
        dismissLoadingDialog()
    }

}
