package com.prilanor.android.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util2.MmkvStore
import com.alibaba.android.arouter.launcher.ARouter
import com.prilanor.android.CustomApplication
import com.prilanor.android.ibase.mvvm.CustomViewModelFactory

/**
 * The launcher. On the first start it asks for the privacy consent (PermissionDialogFragment);
 * once agreed ("is_agree_pri") it runs the after-consent set-up, loads the app's init config
 * (SplashViewModel.appInitConfig), shows the splash ad (ScreenAdvActivity) and opens /home/index.
 * Started with "onlyShowAd" (ForegroundWatcher, back from a long background) it shows the ad only.
 */
class SplashActivity : AppCompatActivity() {

    private var viewModel: SplashViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("onlyShowAd", false)) {
            startActivity(Intent(this, ScreenAdvActivity::class.java))
            finish()
            return
        }
        if (MmkvStore.instance.getBoolean("is_agree_pri", false)) {
            loadConfig()
        } else {
            showConsent()
        }
    }

    private fun showConsent() {
        PermissionDialogFragment.Companion().newInstance(object : PermissionDialogFragment.OnBtnClick {
            override fun onAgreeClick(view: DialogFragment) {
                MmkvStore.instance.putBoolean("is_agree_pri", true)
                CustomApplication.getInstance().initAfterAgree()
                view.dismissAllowingStateLoss()
                loadConfig()
            }

            // Without the consent the app does not start.
            override fun onRefuseClick(dialog: DialogFragment) {
                dialog.dismissAllowingStateLoss()
                finish()
            }

            override fun onDismissRequested() {
                finish()
            }
        }).show(supportFragmentManager, "PermissionDialogFragment")
    }

    private fun loadConfig() {
        val vm = ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(SplashViewModel::class.java)
        viewModel = vm
        var done = false
        // appInitConfig posts "after_init" when the config is in (and again when the call ends).
        vm.jetPackEventData.observe(this, Observer { event ->
            if (event?.type == "after_init" && !done) {
                done = true
                openHome()
            }
        })
        vm.appInitConfig()
    }

    private fun openHome() {
        ARouter.getInstance().build("/home/index").navigation(this)
        startActivity(Intent(this, ScreenAdvActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }
}
