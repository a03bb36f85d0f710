/*
 * Dialog click handler that navigates to /home/index with the tab label under
 * home_tab_checked_change, then dismisses the dialog; the clicked view is ignored.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.util2.JumpUtil

internal val HomeTabClickHandler: (DialogFragment, View) -> Unit = { dialog, _ ->
    JumpUtil.navigate(
        "/home/index",
        bundleOf(
            "home_tab_checked_change" to "首页"
        )
    )
    dialog.dismiss()
}
