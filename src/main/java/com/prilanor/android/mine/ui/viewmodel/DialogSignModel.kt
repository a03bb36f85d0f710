/*
 * Holds the sign-in data for a dialog, plus a flag that is true only when system notifications are
 * enabled and the bean's noticeSwitch equals 1. setSignBean and onResumeX both recompute that
 * flag. openNotify reads the flag and takes one of two paths. It either sends the user to the
 * app's notification settings and turns the server switch on, or it opens the bean's link. Either
 * way, it then dismisses the dialog.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.ToastUtil2
import com.prilanor.android.ibase.dialog.IBaseDialogViewModel
import com.prilanor.android.mine.ui.bean.SignBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mine.api.UserCenterRepository

class DialogSignModel : IBaseDialogViewModel<UserCenterRepository>() {

    var signBeanObs = ObservableField<SignBean>()
    override fun createModel(): UserCenterRepository {
        return UserCenterRepository()
    }

    var notifyObs = ObservableBoolean(false)

    override fun onResumeX() {
        super.onResumeX()
        // Recomputed on resume because the user may have changed notification settings while away,
        // for example after openNotify opened the settings screen.
        notifyObs.set(systemNotificationOpen() && (signBeanObs.get()?.noticeSwitch == 1))
    }

    private fun systemNotificationOpen(): Boolean {
        val manager =
            NotificationManagerCompat.from(AppForegroundUtil.requireTopActivity())
        val isOpened: Boolean = manager.areNotificationsEnabled()
        return isOpened
    }

    fun openNotify() {
        // Enters this branch unless the flag is set and the bean exists with noticeSwitch 1. For
        // example, with system notifications on but noticeSwitch 0, the settings screen is skipped
        // and only the server update runs.
        if (!notifyObs.get() || signBeanObs.get() == null || signBeanObs.get()?.noticeSwitch != 1) {
            if (!systemNotificationOpen()) {
                val intent = Intent()
                // Both branches use the same action and differ only in extras. Levels 21 to 25
                // pass package and uid, while 26 and above, and anything below 21, pass the
                // package extra.
                if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 26) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", AppForegroundUtil.requireTopActivity().packageName)
                    intent.putExtra("app_uid", AppForegroundUtil.requireTopActivity().getApplicationInfo().uid)
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        AppForegroundUtil.requireTopActivity().getPackageName()
                    )
                }
                AppForegroundUtil.requireTopActivity().startActivity(intent);
            }
            // A null bean also passes this test, so the server update runs without a bean.
            if (signBeanObs.get()?.noticeSwitch != 1) {
                updateNotifyStatus();
            }
        } else {
            JumpUtil.jumpToParsing(
                AppForegroundUtil.requireTopActivity(),
                signBeanObs.get()?.link?:""
            )
        }
        // Dismissal happens right after the update coroutine is launched. The coroutine lives in
        // viewModelScope and continues after the dialog closes.
        weakDialogFragment?.get()?.dismiss()
    }

    /**
     * The bean is not changed locally, so notifyObs keeps its old value until setSignBean runs
     * again. The toast depends only on the system setting at the moment of the check.
     */
    private fun updateNotifyStatus(): Job {
        return viewModelScope.launch {
            execute(
                model.updateNoticeSwitch("1")
            )
            if (systemNotificationOpen()){
                ToastUtil2.show("\u5f00\u542f\u7b7e\u5230\u63d0\u9192\u6210\u529f")
            }
        }
    }

    fun setSignBean(bean: SignBean) {
        this.signBeanObs.set(bean)
        notifyObs.set(systemNotificationOpen() && (signBeanObs.get()?.noticeSwitch == 1))
    }
}
