package com.prilanor.android.common.extensions

import androidx.lifecycle.ViewModel

/**
 * Keeps, across configuration changes, whether a doOnceOnLifecycleEvent action has already run.
 */
class ActivityExtensionsViewModel : ViewModel() {
    var isExecuted: Boolean = false
}
