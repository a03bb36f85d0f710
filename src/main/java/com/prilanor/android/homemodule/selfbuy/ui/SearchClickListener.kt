/*
 * A stateless click listener that opens the /selfbuy/searchHistory route through JumpUtil,
 * whichever view was clicked.
 */
package com.prilanor.android.homemodule.selfbuy.ui

import android.view.View
import app.util2.JumpUtil

object SearchClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        JumpUtil.openUrl("/selfbuy/searchHistory")
    }
}
