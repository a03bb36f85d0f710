/*
 * Settings screen reached through the /my/setting route, offering push settings, account deletion
 * and logout. Deletion and logout both ask for confirmation in a dialog shown on the foreground
 * activity, then call quitAccount. The two paths differ only in which server request quitAccount
 * makes. The deletion row is shown only to a logged-in user.
 */
package com.prilanor.android.mine.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.common.SafeAreaLayout
import app.util3.setSafeClickDefault
import app.util3.setVisibleOrGone
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.login.UserSession
import mine.R
import app.network.ApiClient
import app.mvvm.event.NetCoroutine
import app.mine.service.LogoffApi
import app.mine.service.MineService
import app.util2.AppUtils
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.ToastUtil2

@Route(path = "/my/setting")
class SettingActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_setting)

        //登录判断如果登录则展示注销布局
        if (UserSession.isLoggedIn()) {
            findViewById<LinearLayout>(R.id.llLogoffAccount).setVisibleOrGone(true)
        } else {
            findViewById<LinearLayout>(R.id.llLogoffAccount).setVisibleOrGone(false)
        }

        findViewById<LinearLayout>(R.id.llPushSetting).setSafeClickDefault {
            JumpUtil.navigate("/my/pushActivity")
        }

        findViewById<LinearLayout>(R.id.llLogoffAccount).setSafeClickDefault {
            // The dialog is built on AppForegroundUtil.topActivity rather than on this activity.
            CommonDialogFragment.Builder(AppForegroundUtil.topActivity)
                .setContent("账号注销后将删除全部用户记录,是否确认注销?")
                .setLayoutType(2)
                .setCancelText("取消")
                .setOkButton("确定", {
                    quitAccount(true)
                    // quitAccount only launches a coroutine and returns, so this toast appears
                    // before the server request has finished.
                    ToastUtil2.show("账号已注销")
                })
                .show2()


        }

        findViewById<TextView>(R.id.tvLogout).setSafeClickDefault {
            CommonDialogFragment.Builder(AppForegroundUtil.topActivity)
                .setContent("确认退出？")
                .setLayoutType(2)
                .setCancelText("取消")
                .setOkButton("确定", {
                    // Only logs out; the deletion row's quitAccount(true) deletes the account.
                    quitAccount()
                })
                .show2()

        }
        // Colors the status-bar area of the safe-area layout with the same grey used for the
        // action bar elsewhere in the module.
        findViewById<SafeAreaLayout>(R.id.safeLayout).setStatusBarBackgroundColor(
            Color.parseColor("#F5F7F9")
        )

    }

    /**
     * The doFailed handler is empty, so a failed request shows nothing to the user; clearing the
     * session and cookies and finishing happen in doOnLast. With logoff the account is deleted on
     * the server (LogoffApi.logoff) instead of only logged out.
     */
    private fun quitAccount(logoff: Boolean = false) {
        // A new MainScope is created on each call and is not tied to this activity's lifecycle.
        // Because it runs on the main dispatcher, onComplete can call finish() and change the
        // session on the UI thread.
        MainScope().launch {
            NetCoroutine.async(
                scope = this@launch,
                block = {
                    if (logoff) ApiClient.getInstance().create(LogoffApi::class.java).logoff()
                    else ApiClient.getInstance().create(MineService::class.java)
                        .appLogoutSuspend()
                },
                onError = { code, msg ->
                },
                onComplete = {
                    UserSession.logout()
                    AppUtils.clearCookies()
                    finish()
                }
            )

        }
    }

    /**
     * The base class gets the action bar with id qdActionBar from act_setting.
     */
    override fun getDefaultActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }

    /**
     * The title is set on every start, so it is reapplied whenever the screen becomes visible
     * again.
     */
    override fun onStart() {
        super.onStart()
        setActionBarTitle("账号安全")
    }
}
