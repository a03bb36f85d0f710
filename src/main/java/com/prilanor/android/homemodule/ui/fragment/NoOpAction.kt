package com.prilanor.android.homemodule.ui.fragment

/**
 * Does nothing; for places that need a non-null callback but no action.
 */
internal val NoOpAction: () -> Unit = {}
