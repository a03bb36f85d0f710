package com.prilanor.android.homemodule.ui.viewmodel

import android.media.MediaPlayer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.lifecycle.viewModelScope
import app.mvvm.event.ViewEventHandler
import app.repo.AudioTeleprompterRepository
import com.prilanor.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View model of act_audio_teleprompter: the script read aloud in the voice of the reading mode
 * (1 or 2) at the speed of the speed bar (AudioTeleprompterRepository), played at the volume of the
 * volume bar, with the elapsed and total time. A second click on the selected mode starts or
 * pauses it; another mode reads the script again in that voice.
 */
class AudioTeleprompterVM : BaseViewModel<ViewEventHandler, AudioTeleprompterRepository>() {

    val max = ObservableInt(100)

    val mode = ObservableInt(1)

    val speedText = ObservableField<String>("1.0")

    val elapsedText = ObservableField<String>("00:00")

    val durationText = ObservableField<String>("00:00")

    val visible = ObservableBoolean(true)

    /** The speed bar: 50 is the normal speed 1.0. */
    val progress = ObservableInt(50)

    val playState = ObservableBoolean(false)

    val volume = ObservableInt(50)

    /** The script to read (the teleprompter page's text). */
    var content: String = ""

    private var player: MediaPlayer? = null

    private var ticker: Job? = null

    val onProgressChanged = SeekBarBindingAdapter.OnProgressChanged { _, value, fromUser ->
        if (fromUser) {
            progress.set(value)
            speedText.set(String.format("%.1f", speed()))
        }
    }

    val onVolumeChanged = SeekBarBindingAdapter.OnProgressChanged { _, value, fromUser ->
        if (fromUser) {
            volume.set(value)
            player?.setVolume(value / 100f, value / 100f)
        }
    }

    private fun speed(): Float = Math.max(1, progress.get()) / 50f

    override fun afterOnCreate() {
        super.afterOnCreate()
        loadAudio()
    }

    /** Asks for the script read in the selected voice at the selected speed, and plays it. */
    fun loadAudio(): Job = viewModelScope.launch {
        val params = hashMapOf<String, Any>("content" to content, "mode" to mode.get(), "speed" to speedText.get()!!)
        val resp = execute(model.fetchAudioTeleprompter(params)) ?: return@launch
        durationText.set(timeText(resp.duration))
        elapsedText.set(timeText(0))
        play(resp.audioUrl ?: return@launch)
    }

    private fun play(url: String) {
        release()
        val volumeLevel = volume.get() / 100f
        val mp = MediaPlayer()
        runCatching {
            player = mp.apply {
                setDataSource(url)
                setOnPreparedListener {
                    it.setVolume(volumeLevel, volumeLevel)
                    it.start()
                    playState.set(true)
                    tick()
                }
                setOnCompletionListener {
                    playState.set(false)
                    elapsedText.set(durationText.get())
                }
                prepareAsync()
            }
        }.onFailure { mp.release() }
    }

    private fun tick() {
        ticker?.cancel()
        ticker = viewModelScope.launch {
            while (playState.get()) {
                elapsedText.set(timeText((player?.currentPosition ?: 0) / 1000))
                delay(500)
            }
        }
    }

    // A second click on the selected mode starts or pauses it.
    fun selectMode(value: Int) {
        if (mode.get() == value) {
            val p = player ?: return
            if (playState.get()) {
                p.pause()
                playState.set(false)
            } else {
                p.start()
                playState.set(true)
                tick()
            }
        } else {
            mode.set(value)
            playState.set(false)
            loadAudio()
        }
    }

    fun onConfirmClick() {
        postViewModelEvent(ViewEventHandler.eventFinishActivity)
    }

    private fun release() {
        ticker?.cancel()
        player?.release()
        player = null
    }

    override fun onCleared() {
        release()
        super.onCleared()
    }

    private fun timeText(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

    override fun createModel(): AudioTeleprompterRepository = AudioTeleprompterRepository()

    override fun createViewModelEvent(): ViewEventHandler = ViewEventHandler()
}
