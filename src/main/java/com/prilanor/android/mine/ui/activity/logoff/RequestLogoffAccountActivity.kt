/*
 * Loads the logoff warning once in onCreate through NetCoroutine, shows it, and forwards it when
 * Next is tapped. The page title is set again on every onStart.
 */
package com.prilanor.android.mine.ui.activity.logoff

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.lite.R
import com.prilanor.android.uikit.common.QDActionBar
import app.mine.service.LogoffApi
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.util2.JumpUtil
import app.util3.setSafeClickDefault

/**
 * Account deletion, request step (`/logoff/requestLogoffAccount`): shows the server's logoff
 * warning (`LogoffApi.fetchLogoffInfo`) and hands it on as "logoff_warning" to
 * `/logoff/LogoffAccount`, which forwards it to the confirm step.
 */
@Route(path = "/logoff/requestLogoffAccount")
class RequestLogoffAccountActivity : BaseActivity() {
    /**
     * Stays empty until the fetch succeeds, and a null warning also becomes empty. Tapping Next
     * before a success, or after a failed fetch, forwards an empty warning.
     */
    var logoffWarning: String = ""

    override fun getDefaultActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_request_logoff_account)
        NetCoroutine.async(lifecycleScope, {
            ApiClient.getInstance().create(LogoffApi::class.java).fetchLogoffInfo()
        }, onSuccess = {
            logoffWarning = it?.warning ?: ""
            findViewById<TextView>(R.id.tvLogoffWarning).text = logoffWarning
        })
        findViewById<TextView>(R.id.tvNext).setSafeClickDefault {
            // The field is read at click time, so Next forwards whatever the latest successful
            // fetch set.
            JumpUtil.navigate("/logoff/LogoffAccount", bundleOf("logoff_warning" to logoffWarning))
        }
    }

    override fun onStart() {
        super.onStart()
        setPageTitle("注销账号")
    }
}
