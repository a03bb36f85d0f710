package app.callback

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import com.prilanor.android.homemodule.galdevia.service.GaldeviaHallService
import com.prilanor.android.homemodule.galdevia.viewmodel.GaldeviaHallListFgVM

/**
 * Polls the join figures of the rooms on screen while the hall's list is still, and hands them to
 * the list's loopData; start replaces the rooms polled, stop ends the polling.
 */
class GaldeviaLooper(private val viewModel: GaldeviaHallListFgVM) {

    private val handler = Handler(Looper.getMainLooper())
    private var ids = ""
    private val tick = object : Runnable {
        override fun run() {
            poll()
            handler.postDelayed(this, PERIOD_MS)
        }
    }

    /** Polls the rooms whose ids are given (comma separated) from now on; no ids, no polling. */
    fun start(ids: String) {
        stop()
        this.ids = ids
        if (ids.isNotEmpty()) handler.postDelayed(tick, PERIOD_MS)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    private fun poll() {
        val polled = ids
        val api = ApiClient.getInstance().create(GaldeviaHallService::class.java)
        NetCoroutine.async(viewModel.viewModelScope, { api.getLoopList(polled) }, false,
            onSuccess = { viewModel.loopData.value = it })
    }

    companion object {
        /** Time between two polls. */
        const val PERIOD_MS = 5000L
    }
}
