package com.prilanor.android.homemodule.txplayer.view

/**
 * What ClassVideoPlayerView tells its screen: progress (seconds), the end of playback, the
 * controls shown or hidden, and the taps on full screen, buy, share and retry.
 */
interface UIEventCallBack {
    fun onProgress(progress: Int)

    fun onPlayEnd()

    fun onControlVisibilityChanged(visible: Boolean)

    fun onFullScreenClick()

    fun onBuyClick()

    fun onShareClick()

    fun onRetryClick()
}
