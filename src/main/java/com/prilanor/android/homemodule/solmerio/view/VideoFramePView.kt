package com.prilanor.android.homemodule.solmerio.view

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import java.util.concurrent.Executors

/**
 * The frame picker under the crop view when a video was picked: a slider over the video's length;
 * the frame at the slider's place is read from the file and handed to the frame callback (time in
 * ms, the frame), first the frame at 0.
 */
class VideoFramePView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val seekBar = SeekBar(context)
    private val worker = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())
    private var retriever: MediaMetadataRetriever? = null
    private var frameCallback: ((Long, Bitmap) -> Unit)? = null

    init {
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {
                loadFrame(bar.progress.toLong())
            }
        })
    }

    fun setVideoFrameCallback(callback: (Long, Bitmap) -> Unit) {
        frameCallback = callback
    }

    /** Opens the video (its length sets the slider) and shows its first frame. */
    fun setVideoPath(path: String) {
        worker.execute {
            val r = MediaMetadataRetriever()
            try {
                r.setDataSource(path)
            } catch (e: RuntimeException) {
                r.release()
                return@execute
            }
            retriever?.release()
            retriever = r
            val duration = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            main.post { seekBar.max = duration.toInt() }
            frameAt(0L)
        }
    }

    private fun loadFrame(timeMs: Long) {
        worker.execute { frameAt(timeMs) }
    }

    private fun frameAt(timeMs: Long) {
        val frame = retriever?.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: return
        main.post { frameCallback?.invoke(timeMs, frame) }
    }

    fun release() {
        frameCallback = null
        worker.execute {
            retriever?.release()
            retriever = null
        }
        worker.shutdown()
    }
}
