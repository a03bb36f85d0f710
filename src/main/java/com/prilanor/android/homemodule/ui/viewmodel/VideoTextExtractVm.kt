package com.prilanor.android.homemodule.ui.viewmodel

import android.text.Editable
import androidx.databinding.ObservableField
import app.mvvm.event.BaseModel
import app.mvvm.event.ViewEventHandler
import app.util2.ClipboardUtil
import com.prilanor.android.ibase.mvvm.BaseViewModel

/**
 * View model of activity_video_text_extract: the link input, the extraction progress and the
 * result card with its text and actions. The extraction itself runs in VideoTextExtractService.
 */
class VideoTextExtractVm : BaseViewModel<ViewEventHandler, BaseModel>() {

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

    override fun createModel(): BaseModel = BaseModel()

    override fun createViewModelEvent(): ViewEventHandler = ViewEventHandler()
}
