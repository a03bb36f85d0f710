/*
 * Click listener that calls JumpUtil.navigateBack whenever its view is clicked.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.view.View
import app.util2.JumpUtil

internal val CloseClickListener = View.OnClickListener { JumpUtil.navigateBack() }
