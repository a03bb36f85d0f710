package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util2.JumpUtil

/**
 * A [JetPackBaseActivity] with a view model: creates it, carries out the UI requests it posts
 * (loading dialog, progress, finish, navigation, status bar) and lets the screen observe its data
 * in [registerDataObservers]; then the view model's own afterOnCreate, then the screen's.
 */
abstract class JetPackBaseVMActivity<VM : JetPackBaseViewModel> : JetPackBaseActivity() {

    lateinit var jetPackBaseVM: VM

    fun getViewModel(): VM = jetPackBaseVM

    abstract fun getViewModelClass(): Class<VM>

    abstract fun registerDataObservers()

    override fun onContentViewSet() {
        jetPackBaseVM = ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(getViewModelClass())
        lifecycle.addObserver(jetPackBaseVM)
        jetPackBaseVM.jetPackEventData.observe(this, Observer { event ->
            handleViewModelAction(event.type, event.paramsOrNull)
        })
        registerDataObservers()
        jetPackBaseVM.afterOnCreate()
    }

    /** Also carries out the loading events the view model posts as view events (BaseViewModel.postViewModelEvent). */
    fun registerNetworkHandleEvent() {
        jetPackBaseVM.observeViewModelEvents().observe(this, Observer { type ->
            when (type) {
                "showProgress", "showLoadingDialog" -> showProgress("")
                "hintProgress", "dismissLoadingDialog" -> hintProgress()
            }
        })
    }

    @CallSuper
    open fun handleViewModelAction(type: String, params: Bundle?) {
        when (type) {
            "showProgress" -> showProgress(params?.getString("progressMsg", "") ?: "")
            "hintProgress" -> hintProgress()
            "showLoadingDialog" -> showLoadingDialog(params?.getString("dialogMessage", "") ?: "")
            "dismissLoadingDialog" -> dismissLoadingDialog()
            "finish_activity" -> finish()
            "statusBarTransparent" -> setStatusBarTransparent(params?.getBoolean("transparent", false) ?: false)
            "startActivity" -> JumpUtil.companion.openUrlInContextWithBundle(
                this, params?.getString("startActivityUrl", "") ?: "", params
            )
        }
    }
}
