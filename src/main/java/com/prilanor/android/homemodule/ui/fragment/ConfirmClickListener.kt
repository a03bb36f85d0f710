/*
 * Confirm click listener that only calls JumpUtil.navigateBack, just as the close listener does.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.view.View
import app.util2.JumpUtil

internal val ConfirmClickListener = View.OnClickListener { JumpUtil.navigateBack() }
