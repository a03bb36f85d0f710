package app.diversion

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.prilanor.android.common.bean.CommonPayReq
import com.prilanor.android.mine.dialog.PayBottomDialog

/**
 * Opens the common pay sheet over an activity with a pay request.
 */
object DiversionHelper {

    /**
     * Shows [dialog] over [activity] for [payReq]. The sheet reports its outcome on the
     * "mine_pay_command" bus (channel source 1) unless the caller set its own result method.
     */
    fun show(dialog: PayBottomDialog, activity: Activity, payReq: CommonPayReq?) {
        dialog.arguments = Bundle().apply {
            putInt("pay_channel_from", 1)
            putString("common_pay_req", Gson().toJson(payReq))
        }
        (activity as? FragmentActivity)?.let {
            dialog.show(it.supportFragmentManager, "common_pay_dialog")
        }
    }
}
