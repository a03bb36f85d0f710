/*
 * Click listener that sets its given target view to GONE on every click.
 */
package com.prilanor.android.homemodule.ui.activity

import android.view.View

class HideViewClickListener(private val targetView: View) : View.OnClickListener {
    override fun onClick(view: View?) {
        targetView.visibility = View.GONE
    }
}
