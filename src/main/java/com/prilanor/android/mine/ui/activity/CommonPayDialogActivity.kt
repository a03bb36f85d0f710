package com.prilanor.android.mine.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.mine.dialog.PayBottomDialog

/**
 * Hosts the coin purchase sheet for a link (/mine/pay/common/dialog): the extras
 * ("pay_channel_from", "common_pay_req") become the sheet's arguments, and the sheet finishes
 * this activity when it goes (PayBottomDialog.onDestroy).
 */
@Route(path = "/mine/pay/common/dialog")
class CommonPayDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val dialog = PayBottomDialog()
            dialog.arguments = intent.extras
            dialog.show(supportFragmentManager, "common_pay_dialog")
        }
    }
}
