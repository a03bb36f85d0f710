/*
 * Loads the exchange index into indexData once the view model is created. Exchange requests carry
 * a score amount and show a result dialog for the two recognised success codes. Any other code, or
 * a null response, shows nothing. Request failures show the server message as a toast.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.mine.service.MineService
import app.network.ApiClient
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.ToastUtil2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.BalanceIndexBean

class ExchangeVM : JetPackBaseViewModel(){
    /**
     * Observers receive the index response here, filled by loadIndexData.
     */
    val indexData: MutableLiveData<BalanceIndexBean> = MutableLiveData()
    override fun afterOnCreate() {
        super.afterOnCreate()
        loadIndexData();
    }

    fun exchange(scoreBalance: String?) {
        // A null or empty amount returns early, which is what makes the non-null assertion on
        // scoreBalance below hold.
        if (TextUtils.isEmpty(scoreBalance)) {
            return
        }

        // Arguments are the request, a false flag, an error callback that toasts the message, and
        // the response handler.
        async5({
            ApiClient.getInstance().create(MineService::class.java).exchange(
                scoreBalance!!
            )
        }, false, { _, msg -> ToastUtil2.show(msg) }) { resp ->
            if (resp != null) {
                // For code 1, the OK button closes the activity and posts the current time on the
                // wallet-refresh bus key.
                if (resp.isSuccess == 1) {
                    CommonDialogFragment.Builder(
                        AppForegroundUtil.topActivity
                    )
                        .setLayoutType(3)
                        .setTitle(resp.title)
                        .setContent(resp.subTitle)
                        .setCancelText("\u5173\u95ed")
                        .setOkButton("\u53bb\u6211\u7684\u94b1\u5305") { v ->
                            finishActivity()
                            //刷新个人中心
                            LiveEventBus.get<Any>("mine_refresh_wallet").post(System.currentTimeMillis())
                        }
                        .show2()
                } else if (resp.isSuccess == 2) {
                    // Code 2 shows the same dialog, but OK only closes the activity and posts no
                    // refresh event.
                    CommonDialogFragment.Builder(
                        AppForegroundUtil.topActivity
                    )
                        .setLayoutType(3)
                        .setTitle(resp.title)
                        .setContent(resp.subTitle)
                        .setCancelText("\u5173\u95ed")
                        .setOkButton("\u53bb\u6211\u7684\u94b1\u5305") { v -> finishActivity() }
                        .show2()
                }
            }
        }
    }

    /**
     * Result is delivered straight into indexData, and it runs only from afterOnCreate.
     */
    private fun loadIndexData() {
        async({
            ApiClient.getInstance().create(MineService::class.java).exchangeIndex()
        }, indexData)
    }

}
