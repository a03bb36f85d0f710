package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.uikit.common.QDActionBar

/**
 * Base of the screens that name their layout and title bar: sets the layout, hands over to
 * [afterOnCreate], and then puts the title on the bar.
 */
abstract class JetPackBaseActivity : BaseActivity() {

    abstract fun getContentViewLayoutRes(): Int

    open fun returnActionBarTitle(): String = ""

    open fun useQDActionBar(): QDActionBar? = null

    open fun haveLoadingView(): Boolean = false

    /** The title bar's back arrow; finishes the screen unless overridden. */
    open fun onActionBarArrowsLis() {
        finish()
    }

    open fun afterOnCreate() {}

    /** Runs between setting the layout and [afterOnCreate]; the view-model screens attach here. */
    internal open fun onContentViewSet() {}

    override fun getDefaultActionBar(): QDActionBar? = useQDActionBar()

    /** Shows or hides the window's own action bar (screens whose layout holds their bar turn it off). */
    fun setDefaultActionBarEnabled(enabled: Boolean) {
        supportActionBar?.let { if (enabled) it.show() else it.hide() }
    }

    private var customStatusBar = false

    /** Set before onCreate: the screen colours its own (light) status bar, so its icons turn dark. */
    fun setCustomStatusBar(custom: Boolean) {
        customStatusBar = custom
    }

    /** Puts the screen's title on its bar again. */
    fun refreshActionBar() {
        useQDActionBar()?.setTitle(returnActionBarTitle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewLayoutRes())
        if (customStatusBar) setLightStatusBar(true)
        useQDActionBar()?.setOnArrowsClickListener { onActionBarArrowsLis() }
        onContentViewSet()
        afterOnCreate()
        // Asked once the screen has read its extras in afterOnCreate (the title may depend on
        // them); a screen that names no title keeps the one it set there.
        returnActionBarTitle().takeIf { it.isNotEmpty() }?.let { useQDActionBar()?.setTitle(it) }
    }
}
