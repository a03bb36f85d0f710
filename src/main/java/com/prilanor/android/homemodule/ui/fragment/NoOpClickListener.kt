package com.prilanor.android.homemodule.ui.fragment

import android.view.View

/**
 * Swallows clicks with no effect, the same as EmptyClickListener.
 */
internal val NoOpClickListener = View.OnClickListener {}
