/*
 * Copies each reported download percentage onto the progress bar; updates are dropped when there
 * is no bar.
 */
package com.prilanor.android.service

import android.widget.ProgressBar
import androidx.lifecycle.Observer

/**
 * 进度 观察者
 */
class ProgressObserver(private val bar: ProgressBar?) :
    Observer<Int> {
    override fun onChanged(progress: Int) {
        if (bar != null) {
            bar.progress = progress
        }
    }
}
