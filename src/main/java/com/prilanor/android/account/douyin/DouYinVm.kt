/*
 * Sends an authorization `code` and `refresh` value through the login model and reacts to the
 * result. On success it first posts a login event, then does one of three things: it shows the
 * response's popup, it toasts and closes `DouYinActivity`, or it routes to the add-url page with
 * the returned id. On failure it shows any popup and posts a fail event. On an error it only
 * closes the activity. Every close checks that the topmost activity is `DouYinActivity`, so it
 * does nothing when another screen is on top.
 */
package com.prilanor.android.account.douyin

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import app.mvvm.event.ViewEventHandler
import com.prilanor.android.account.login.LoginModel
import app.network.ApiUrls
import app.network.ResultCallback
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.ToastUtil2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.account.bean.DouYinShouQuanBean
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class DouYinVm : BaseViewModel<ViewEventHandler, LoginModel>() {

    override fun createModel(): LoginModel {
        return LoginModel()
    }

    override fun afterOnCreate() {
        super.afterOnCreate()
    }

    override fun createViewModelEvent(): ViewEventHandler {
        return ViewEventHandler()
    }

    var code = ""

    /**
     * Both arguments are passed unchanged to `authorizeDouYin`; the result is handled in the
     * callback rather than returned.
     */
    fun httpDouYin(
        code: String,
        refresh: String
    ) = viewModelScope.launch {
        execute(
            model.authorizeDouYin(code, refresh),
            callback = object : ResultCallback<DouYinShouQuanBean> {
                override fun onSuccess(bean: DouYinShouQuanBean?) {
                    // Success requires a non-null bean whose `isSuccess()` equals 1; everything
                    // else falls to the failure branch.
                    if (bean != null&&bean.isSuccess() == 1) {
                        // Posted before the popup check, so listeners hear of success even when a
                        // popup is shown instead of a toast.
                        LiveEventBus.get(LiveDataBusEvent.login.DOUYIN_LOGIN,Boolean::class.java).post(true)
                        // A popup takes priority, and the return skips the bind check, so the
                        // activity closes only when that dialog is dismissed.
                        if (bean.popup != null) {
                            showDialog(bean)
                            return
                        }
                        // When bound, `isFirst() == 1` picks the first-time toast text; any other
                        // value picks the re-authorization text.
                        if (bean.isBind()) {
                            ToastUtil2.show(
                                if (bean.isFirst() == 1) {
                                    "抖音号授权成功"
                                } else "抖音号重新授权成功"
                            )
                            val finishActivity = AppForegroundUtil.topActivity
                            if (finishActivity is DouYinActivity) {
                                finishActivity.finish()
                            }
                        } else {
                            // When not bound, the returned `id` is forwarded to the add-url route
                            // before the authorization activity is closed.
                            val data = Bundle()
                            data.putString("id", bean.id)
                            JumpUtil.jump("/addDouyinUrl/index", data)
                            val finishActivity = AppForegroundUtil.topActivity
                            if (finishActivity is DouYinActivity) {
                                finishActivity.finish()
                            }
                        }
                    } else {
                        // The fail event is posted even when the bean is null; a popup appears
                        // only if the bean carries one.
                        if (bean != null && bean.popup != null) {
                            showDialog(bean)
                        }
                        LiveEventBus.get(LiveDataBusEvent.login.DOUYIN_LOGIN_FAIL,Boolean::class.java).post(true)
                    }
                }
                // Errors close the activity without a toast or event, so listeners waiting on
                // either login event get no signal.
                override fun onError(errorCode: Int, msg: String?) {
                    val f = AppForegroundUtil.topActivity
                    if (f is DouYinActivity) {
                        f.finish()
                    }
                }
            }
        )
    }

    /**
     * A null bean or popup yields an empty title and content, not a crash. Dismissing closes
     * `DouYinActivity` when it is topmost.
     */
    fun showDialog(bean: DouYinShouQuanBean?){
        CommonDialogFragment
            .Builder(AppForegroundUtil.topActivity)
            .setLayoutType(3).setTitle(bean?.popup?.title ?: "")
            .setContent(bean?.popup?.content ?: "")
            .setGravity(Gravity.CENTER)
            .setCancelButton("联系客服", View.OnClickListener {
                //联系客服(意见反馈)
                val data = Bundle()
                // Same URL and "true" flag as the feedback route in the link-submission screen.
                data.putString("url", ApiUrls.getBaseH5Url() + "app/suggestion")
                data.putString("isAddSystemParams", "true")
                JumpUtil.jump("/web/webviewActivity", data)
            })
            .setDismissListener(
                object : CommonDialogFragment.DismissListener {
                    override fun onDismiss() {
                        val finishActivity = AppForegroundUtil.topActivity
                        if (finishActivity is DouYinActivity) {
                            finishActivity.finish()
                        }
                    }
                }
            )
            .setOkText("关闭")
            .show2()
    }
}
