package com.prilanor.android.homemodule.ui.viewmodel

import android.text.Editable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.homeevent.VideoTextExtractEvent
import app.repo.VideoTextRepository
import app.util2.ClipboardUtil
import app.util2.MmkvStore
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractState
import com.prilanor.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.launch

/**
 * View model of activity_video_text_extract: the link input, the extraction progress and the
 * result card with its text and actions. A link is submitted as a task (VideoTextRepository), kept
 * under MMKV "videoTextExtractState", and polled by VideoTextExtractService, whose countdown and
 * text come back through onCountDown and onExtracted.
 */
class VideoTextExtractVm : BaseViewModel<VideoTextExtractEvent, VideoTextRepository>() {

    /** The task now being extracted, if any. */
    var taskId: String = ""

    /** The first countdown of the task, for the progress. */
    private var totalSeconds = 0

    val linkText = ObservableField("")

    val linkHint = ObservableField("")

    val mainActionText = ObservableField("")

    val progressTip = ObservableField("")

    val progressVisible = ObservableField(false)

    val progress = ObservableField(0)

    val gifVisible = ObservableField(false)

    val resultVisible = ObservableField(false)

    val resultSubtitle = ObservableField("")

    val resultInfo = ObservableField("")

    val resultInfoVisible = ObservableField(false)

    val resultStatusImage = ObservableField<Int>()

    val resultText = ObservableField("")

    val resultHint = ObservableField("")

    val resultEnabled = ObservableField(false)

    val optionActionVisible = ObservableField(false)

    val extraActionVisible = ObservableField(false)

    fun onLinkTextChanged(text: Editable?) {
        linkText.set(text?.toString() ?: "")
    }

    // The result can be copied only while it holds text.
    fun onResultTextChanged(text: Editable?) {
        resultEnabled.set(!text.isNullOrEmpty())
    }

    // Starts an extraction of the link: the progress shows and the last result hides.
    fun onMainActionClick() {
        if (linkText.get().isNullOrBlank()) {
            return
        }
        progress.set(0)
        progressVisible.set(true)
        resultVisible.set(false)
        submit(linkText.get() ?: "")
    }

    private fun submit(link: String) = viewModelScope.launch {
        val bean = execute(model.fetchTextExtract(link))
        if (bean == null || bean.taskId.isEmpty()) {
            progressVisible.set(false)
            return@launch
        }
        taskId = bean.taskId
        totalSeconds = 0
        MmkvStore.instance.putObject("videoTextExtractState", VideoTextExtractState(bean.taskId, link, "", 1))
        onCountDown(bean.needSecond)
        postViewModelEvent(VideoTextExtractEvent.START_VIDEO_TYPE)
    }

    /** The seconds the running task still needs (VideoTextExtractService's countdown). */
    fun onCountDown(seconds: Int) {
        if (totalSeconds <= 0) totalSeconds = seconds
        val left = Math.max(0, seconds)
        progressTip.set("文案提取中，预计还需${left}秒")
        progress.set(if (totalSeconds <= 0) 0 else (totalSeconds - left) * 100 / totalSeconds)
    }

    /** The text the task extracted. */
    fun onExtracted(text: String) {
        taskId = ""
        progress.set(100)
        progressVisible.set(false)
        resultText.set(text)
        resultVisible.set(true)
    }

    /** A task already done shows its text again; one still running is polled again. */
    override fun afterOnCreate() {
        super.afterOnCreate()
        val state = MmkvStore.instance.getObject("videoTextExtractState", VideoTextExtractState::class.java) ?: return
        linkText.set(state.videoTextExtractLink)
        if (state.state == 3) {
            onExtracted(state.videoTextExtractVideoText)
        } else if (state.videoTextExtractTaskId.isNotEmpty()) {
            taskId = state.videoTextExtractTaskId
            progressVisible.set(true)
            postViewModelEvent(VideoTextExtractEvent.START_VIDEO_TYPE)
        }
    }

    /** The result dialog's "copy": the extracted text to the clipboard. */
    fun copyText() {
        ClipboardUtil.copy(resultText.get(), "复制成功")
    }

    // Pastes the clipboard into the link input.
    fun onSubActionClick() {
        linkText.set(ClipboardUtil.getClipboardText())
    }

    fun onOptionActionClick() {
        ClipboardUtil.copy(resultInfo.get(), null)
    }

    fun onExtraActionClick() {
        ClipboardUtil.copy(linkText.get(), null)
    }

    fun onResultActionClick() {
        ClipboardUtil.copy(resultText.get(), null)
    }

    fun onResultSubActionClick() {
        resultText.set("")
    }

    // Back to the link input for a new extraction.
    fun onBottomActionClick() {
        linkText.set("")
        resultText.set("")
        resultVisible.set(false)
        progressVisible.set(false)
    }

    override fun createModel(): VideoTextRepository = VideoTextRepository()

    override fun createViewModelEvent(): VideoTextExtractEvent = VideoTextExtractEvent()
}
