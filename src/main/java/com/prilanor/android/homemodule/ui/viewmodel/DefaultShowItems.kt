/*
 * A lambda returning a new list of three RedStartShowBean entries, each flagged false, per call.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import com.prilanor.android.homemodule.ui.bean.RedStartShowBean

internal val defaultShowItems = {
    listOf(
        RedStartShowBean("是否开通橱窗", "是", false),
        RedStartShowBean("赞粉比", "-", false),
        RedStartShowBean("作品数", "0", false)
    )
}
