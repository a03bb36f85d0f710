package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The tap area around the receiver-type choice of the manuscript form. */
class SelectTypeContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
