package com.prilanor.android.common.bean.detection

import app.config.AppResources
import com.prilanor.android.ibase.IBaseApp

class DetectionInfoResp(
    var nickname: String = "",
    var avatar: String = "",
    var link: String = "",
    var isValid: Boolean,
    var list: List<DetectionFun>? = null
) {

    fun autoStatus() = isValid

    /**
     * A null or empty list falls back to three built-in entries, which are rebuilt on every call.
     */
    fun getListFun(): List<DetectionFun> {
        if (!list.isNullOrEmpty()) return list!!
        val widgetFun =  DetectionFun(
            AppResources.drawable.widget_ic,
            IBaseApp.getInstance().resources.getString(AppResources.string.detection_fun_widget),
            ""
        )

        val videoFun =  DetectionFun(
            AppResources.drawable.video_ic,
            IBaseApp.getInstance().resources.getString(AppResources.string.detection_fun_video),
            ""
        )

        // Only this entry carries a route; the other two pass an empty string.
        val tipsFun =  DetectionFun(
            AppResources.drawable.decection_value,
            IBaseApp.getInstance().resources.getString(AppResources.string.detection_fun_tips),
            "/valuation/index"
        )
        return listOf(widgetFun,videoFun,tipsFun)
    }

}
