package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.homeevent.WatermarkEvent
import app.repo.VideoTextLegacyRepository
import app.util2.ClipboardUtil
import app.util2.ToastUtil2
import com.prilanor.android.ads.model.OutAdConfig
import com.prilanor.android.homemodule.ui.bean.BannerInfo
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean
import com.prilanor.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View model of activity_watermark: a video link (videoUrl) is sent for its watermark to be removed
 * (showWarningAlertCoroutine, VideoTextLegacyRepository), the task is polled until the clean video
 * comes, which the page then plays (WatermarkEvent.START_VIDEO_TYPE); the platforms taken and the
 * page's banners come from the server. A link of a platform not taken is told in the page
 * (errorLiveData).
 */
class WatermarkVM : BaseViewModel<WatermarkEvent, VideoTextLegacyRepository>() {

    val videoUrl = ObservableField("")

    val errorLiveData = MutableLiveData<String?>()

    val platformText = ObservableField("")

    val progress = ObservableInt(0)

    val progressText = ObservableField("")

    val progressVisible = ObservableBoolean(false)

    val resultVisible = ObservableBoolean(false)

    val videoTitle = ObservableField("")

    /** The clean video, once the removal is done. */
    val cleanVideoUrl = ObservableField("")

    val bannerList = ObservableArrayList<BannerInfo>()

    /** The ad shown while the removal runs, if the placement has one. */
    var adConfig: OutAdConfig? = null

    /** The removal now running, if any. */
    var taskId: String = ""

    override fun afterOnCreate() {
        super.afterOnCreate()
        viewModelScope.launch {
            val platforms = execute(model.fetchTaskList(), isShowToast = false) ?: return@launch
            platformText.set("支持平台：" + platforms.joinToString("、"))
        }
        viewModelScope.launch {
            val banners = runCatching { fetchBannerCoroutine() }.getOrNull()?.result?.list ?: return@launch
            bannerList.clear()
            bannerList.addAll(banners)
        }
    }

    fun onStartClick() {
        if (videoUrl.get().isNullOrBlank()) {
            ToastUtil2.showToast("请输入视频链接")
            return
        }
        errorLiveData.value = null
        resultVisible.set(false)
        viewModelScope.launch { showWarningAlertCoroutine() }
    }

    /** Polls the removal the server took until the clean video comes, it fails or is cancelled. */
    fun startExtractTask(bean: VideoTextExtractBean, adConfig: OutAdConfig? = null) {
        dismissLoadingDialog()
        this.adConfig = adConfig
        taskId = bean.taskId
        onProgress(0)
        progressVisible.set(true)
        val polled = bean.taskId
        viewModelScope.launch {
            while (taskId == polled) {
                val state = execute(model.fetchLunXunResult(polled), isShowToast = false)
                if (taskId != polled) break
                if (state == null || state.status != 1) {
                    taskId = ""
                    progressVisible.set(false)
                    if (state?.status == 4) ToastUtil2.showToast(state.failMessage ?: "去水印失败")
                    break
                }
                onProgress(state.percentage)
                if (state.percentage >= 100) {
                    taskId = ""
                    progressVisible.set(false)
                    videoTitle.set(state.title ?: "")
                    cleanVideoUrl.set(state.videoUrl ?: "")
                    resultVisible.set(true)
                    postViewModelEvent(WatermarkEvent.START_VIDEO_TYPE)
                    break
                }
                delay(1000)
            }
        }
    }

    private fun onProgress(percentage: Int) {
        progress.set(percentage)
        progressText.set("正在去水印 $percentage%")
    }

    fun onCancelClick() {
        val running = taskId
        if (running.isEmpty()) return
        taskId = ""
        progressVisible.set(false)
        viewModelScope.launch { execute(model.fetchTaskResult(running)) }
    }

    fun onPasteClick() {
        videoUrl.set(ClipboardUtil.getClipboardText())
    }

    fun onClearClick() {
        videoUrl.set("")
    }

    /** The clean video's link to the clipboard. */
    fun onCopyClick() {
        ClipboardUtil.copy(cleanVideoUrl.get(), "链接已复制")
    }

    override fun createModel(): VideoTextLegacyRepository = VideoTextLegacyRepository()

    override fun createViewModelEvent(): WatermarkEvent = WatermarkEvent()
}
