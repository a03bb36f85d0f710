package com.prilanor.android.mine.ui.activity.logoff

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.login.UserSession
import app.util2.AppUtils
import app.util2.JumpUtil
import app.util3.setSafeClickDefault
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.lite.R
import com.prilanor.android.mine.ui.viewmodel.ConfirmLogoffAccountViewModel
import com.prilanor.android.uikit.common.QDActionBar

/**
 * Account deletion, last step (`/logoff/ConfirmLogoffAccount`, opened from LogoffAccountActivity
 * with the server's "logoff_warning"): the warning, then delete the account, or only log out.
 * Either way the phone's session ends and the app goes back to the Mine tab.
 */
@Route(path = "/logoff/ConfirmLogoffAccount")
class ConfirmLogoffAccountActivity : JetPackBaseVMActivity<ConfirmLogoffAccountViewModel>() {

    override fun getContentViewLayoutRes(): Int = R.layout.act_confirm_logoff_account

    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

    override fun returnActionBarTitle(): String = "注销账号"

    override fun getViewModelClass(): Class<ConfirmLogoffAccountViewModel> =
        ConfirmLogoffAccountViewModel::class.java

    override fun afterOnCreate() {
        findViewById<TextView>(R.id.tvLogoffWarning).text =
            intent.getStringExtra("logoff_warning") ?: ""
        findViewById<TextView>(R.id.tvLogoffConfirm).setSafeClickDefault { getViewModel().logoff() }
        findViewById<TextView>(R.id.tvLogoutOnly).setSafeClickDefault { getViewModel().logout() }
    }

    override fun registerDataObservers() {
        // logoff() answers on logoutRes: the server has deleted the account and ended its sessions.
        getViewModel().logoutRes.observe(this, Observer {
            UserSession.logout()
            AppUtils.clearCookies()
            backToMine()
        })
        // logout() answers on logoffRes, after it has cleared the session itself.
        getViewModel().logoffRes.observe(this, Observer { backToMine() })
    }

    private fun backToMine() {
        JumpUtil.navigate("/home/index", bundleOf("home_tab_checked_change" to "我的"))
        finish()
    }
}
