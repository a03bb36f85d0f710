package app.diversion

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.prilanor.android.common.bean.CommonPayReq
import com.prilanor.android.mine.dialog.PayBottomDialog

/**
 * 在当前页面弹出公共支付弹窗
 */
object DiversionHelper {

    /**
     * 支付结果经 mine_pay_command 通知页面（回调方式 1），调用方先设置了 payResultMethod 时用调用方的
     */
    fun show(dialog: PayBottomDialog, activity: Activity, payReq: CommonPayReq?) {
        if (activity !is FragmentActivity) return
        dialog.arguments = Bundle().apply {
            putInt("pay_channel_from", 1)
            putString("common_pay_req", Gson().toJson(payReq))
        }
        dialog.show(activity.supportFragmentManager, "common_pay_dialog")
    }
}
