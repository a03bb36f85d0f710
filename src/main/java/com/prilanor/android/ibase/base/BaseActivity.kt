package com.prilanor.android.ibase.base

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.umeng.analytics.MobclickAgent

/**
 * Base of the app's activities: the title bar the screen names, the loading dialog and the
 * status-bar style.
 */
open class BaseActivity : AppCompatActivity() {

    private var loadingDialog: ProgressDialog? = null

    /** The screen's title bar, if it has one. */
    open fun getDefaultActionBar(): QDActionBar? = null

    open fun isAddServerButton(): Boolean = false

    open fun isAddShareButton(): Boolean = false

    fun setActionBarTitle(title: String?) {
        getDefaultActionBar()?.setTitle(title)
    }

    /** A button at the right of the title bar (text and icon), where the page has one. */
    fun setRightButton(text: String?, iconRes: Int, listener: View.OnClickListener?) {
        getDefaultActionBar()?.setRightButton(text, iconRes, listener)
    }

    fun setRightButtonVisible(visible: Boolean?) {
        getDefaultActionBar()?.setRightButtonVisible(visible == true)
    }

    /** The page's title: the activity's title and, where the page has one, its action bar's. */
    fun setPageTitle(title: String?) {
        setTitle(title)
        setActionBarTitle(title)
    }

    @JvmOverloads
    fun showLoadingDialog(msg: String = "加载中...", cancelable: Boolean = true) {
        if (isFinishing) return
        val dialog = loadingDialog ?: ProgressDialog(this).also { loadingDialog = it }
        dialog.setMessage(msg)
        dialog.setCancelable(cancelable)
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }

    @JvmOverloads
    fun showLoading(msg: String = "加载中...", cancelable: Boolean = true) {
        showLoadingDialog(msg, cancelable)
    }

    fun dismissLoading() {
        dismissLoadingDialog()
    }

    fun hideLoading() {
        dismissLoadingDialog()
    }

    /** Counts a view of the page under its name (Umeng's events). */
    fun trackPage(pageName: String) {
        MobclickAgent.onEvent(this, "page_view", pageName)
    }

    /** Leaves the screen; a screen that may lose edits overrides this to ask first. */
    open fun confirmFinish() {
        finish()
    }

    fun showProgress(msg: String) {
        showLoadingDialog(msg, true)
    }

    fun hintProgress() {
        dismissLoadingDialog()
    }

    /** Lays the page under a transparent status bar; [lightStatusBar] gives dark status-bar icons. */
    fun setStatusBarTransparent(lightStatusBar: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
    }

    /** [light]: dark status-bar icons, for a page with a light status bar. */
    fun setLightStatusBar(light: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = window.decorView
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }
}
