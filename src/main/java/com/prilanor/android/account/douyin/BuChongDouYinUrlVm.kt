/*
 * Backs a screen where the user types a link that is submitted together with an `id` set by the
 * caller. `confirm` checks that the input is not blank, sends it through the model with a loading
 * dialog, and then shows one of two dialogs, depending on the response code. Both dialogs end by
 * closing the current activity. `openFeedback` and the dialog's contact button open the same
 * feedback web page.
 */
package com.prilanor.android.account.douyin

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.prilanor.android.account.douyin.BuChongDouYinUrlModel
import app.mvvm.event.ViewEventHandler
import app.network.ApiUrls
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.ToastUtil2
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class BuChongDouYinUrlVm : BaseViewModel<ViewEventHandler, BuChongDouYinUrlModel>() {

    override fun createModel(): BuChongDouYinUrlModel {
        return BuChongDouYinUrlModel()
    }

    override fun createViewModelEvent(): ViewEventHandler {
        return ViewEventHandler()
    }

    /**
     * Holds the entered link, which `confirm` reads at the moment it runs; null and empty are both
     * treated as no input.
     */
    var urlTextObs = ObservableField<String>()
    /**
     * Sent alongside the link; it stays an empty string unless the screen assigns it before
     * `confirm` is called.
     */
    var id: String = ""

    /**
     * Routes to the web view with the suggestion page URL and the string flag "true"; the contact
     * button in `confirm` builds the same bundle.
     */
    fun openFeedback() {//跳转意见反馈

        val bundle = Bundle()
        bundle.putString("url", ApiUrls.getBaseH5Url() + "app/suggestion");
        bundle.putString("isAddSystemParams", "true");
        startActivity("/web/webviewActivity", bundle)
    }

    /**
     * Runs in `viewModelScope`, so a pending submit is cancelled if the view model is cleared.
     */
    fun confirm() = viewModelScope.launch {
        if (urlTextObs.get().isNullOrEmpty()) {
            ToastUtil2.show("请输入链接")
        } else {
            // When the call yields a null result, no dialog is shown and the screen stays open.
            val bean = execute(
                model.submitDouYinUrl(urlTextObs.get() ?: "", id),
                isShowDialog = true
            )
            if (bean != null) {
                // Only code 1001 shows the fixed message; the dialog is not cancelable, so its
                // single button, which finishes the activity, is the way out.
                if (bean?.code != null && bean.code == 1001) {
                    CommonDialogFragment
                        .Builder(AppForegroundUtil.topActivity)
                        .setLayoutType(0).setContent("恭喜！补充链接成功")
                        .setOkButton("返回上页") {
                            finishActivity()
                        }.setCancelable(false)
                        .show2()
                } else {
                    // Any other non-null result, including one with a null code, shows the title
                    // and content from the response; dismissing the dialog finishes the activity.
                    CommonDialogFragment
                        .Builder(AppForegroundUtil.topActivity)
                        .setLayoutType(3).setContent(bean?.content).setTitle(bean?.title)
                        .setDismissListener(
                            object : CommonDialogFragment.DismissListener {
                                override fun onDismiss() {
                                    finishActivity()
                                }
                            }
                        )
                        .setCancelButton("联系客服") {
                            val bundle = Bundle()
                            bundle.putString("url", ApiUrls.getBaseH5Url() + "app/suggestion");
                            bundle.putString("isAddSystemParams", "true");
                            startActivity("/web/webviewActivity", bundle)
                        }.setOkText("关闭").setDismissListener(
                            object : CommonDialogFragment.DismissListener {
                                override fun onDismiss() {
                                    finishActivity()
                                }
                            }
                        )
                        .show2()
                }
            }
        }
    }
}
