package com.prilanor.android.homemodule.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.adapters.SeekBarBindingAdapter
import app.mvvm.event.BaseModel
import app.mvvm.event.ViewEventHandler
import com.prilanor.android.ibase.mvvm.BaseViewModel

/**
 * View model of act_audio_teleprompter: the reading mode (1 or 2), the speed and volume seek bars,
 * the elapsed and total time texts and the play state of the selected mode.
 */
class AudioTeleprompterVM : BaseViewModel<ViewEventHandler, BaseModel>() {

    val max = ObservableInt(100)

    val mode = ObservableInt(1)

    val speedText = ObservableField<String>("1.0")

    val elapsedText = ObservableField<String>("00:00")

    val durationText = ObservableField<String>("00:00")

    val visible = ObservableBoolean(true)

    val progress = ObservableInt(0)

    val playState = ObservableBoolean(false)

    val volume = ObservableInt(50)

    val onProgressChanged = SeekBarBindingAdapter.OnProgressChanged { _, value, fromUser ->
        if (fromUser) {
            progress.set(value)
        }
    }

    val onVolumeChanged = SeekBarBindingAdapter.OnProgressChanged { _, value, fromUser ->
        if (fromUser) {
            volume.set(value)
        }
    }

    // A second click on the selected mode starts or pauses it.
    fun selectMode(value: Int) {
        if (mode.get() == value) {
            playState.set(!playState.get())
        } else {
            mode.set(value)
            playState.set(false)
        }
    }

    fun onConfirmClick() {
        postViewModelEvent(ViewEventHandler.eventFinishActivity)
    }

    override fun createModel(): BaseModel = BaseModel()

    override fun createViewModelEvent(): ViewEventHandler = ViewEventHandler()
}
