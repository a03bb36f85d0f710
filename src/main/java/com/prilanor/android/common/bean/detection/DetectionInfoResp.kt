/*
 * Holds a detection response made of profile fields, a validity flag and an optional list of
 * DetectionFun entries, and supplies three resource-built default entries whenever that list is
 * null or empty.
 */
package com.prilanor.android.common.bean.detection

import com.prilanor.android.lite.R
import com.prilanor.android.ibase.IBaseApp

class DetectionInfoResp(
    var nickname: String = "",
    var avatar: String = "",
    var link: String = "",
    var isValid: Boolean,
    var list: List<DetectionFun>? = null
) {

    fun autoStatus() = isValid

    fun getListFun(): List<DetectionFun> {
        // A non-empty list is returned unchanged; otherwise the defaults are rebuilt on each call,
        // with labels read through the application instance, and only the third default carries a
        // route.
        if (!list.isNullOrEmpty()) return list!!
        val widgetFun =  DetectionFun(
            R.drawable.widget_ic,
            IBaseApp.getInstance().resources.getString(R.string.detection_fun_widget),
            ""
        )

        val videoFun =  DetectionFun(
            R.drawable.video_ic,
            IBaseApp.getInstance().resources.getString(R.string.detection_fun_video),
            ""
        )

        val tipsFun =  DetectionFun(
            R.drawable.decection_value,
            IBaseApp.getInstance().resources.getString(R.string.detection_fun_tips),
            "/valuation/index"
        )
        return listOf(widgetFun,videoFun,tipsFun)
    }

}
