/*
 * Mirrors the detection response for valuation: profile fields, a validity flag and an optional
 * list of ValuationFun entries, with three resource-built defaults used when that list is null or
 * empty.
 */
package com.prilanor.android.common.bean.detection

import com.prilanor.android.lite.R
import com.prilanor.android.ibase.IBaseApp

class ValuationInfoResp(
    var nickname: String = "",
    var avatar: String = "",
    var link: String = "",
    var isValid: Boolean,
    var list: List<ValuationFun>? = null
) {

    fun autoStatus() = isValid

    fun getListFun(): List<ValuationFun> {
        // A non-empty list wins outright, so the supplied entries fully replace the defaults
        // rather than merging with them.
        if (!list.isNullOrEmpty()) return list!!
        val widgetFun =  ValuationFun(
            R.drawable.valuation_value,
            IBaseApp.getInstance().resources.getString(R.string.valuation_fun_widget),
            0,
            ""
        )

        // Defaults take the indices 0, 1 and 2 in list order, and only this second entry has a
        // non-empty route.
        val videoFun =  ValuationFun(
            R.drawable.valuation_decetion,
            IBaseApp.getInstance().resources.getString(R.string.valuation_fun_video),
            1,
            "/accountDiagnosis/index"
        )

        val tipsFun =  ValuationFun(
            R.drawable.valuation_weight,
            IBaseApp.getInstance().resources.getString(R.string.valuation_fun_tips),
            2,
            ""
        )
        return listOf(widgetFun,videoFun,tipsFun)
    }

}
