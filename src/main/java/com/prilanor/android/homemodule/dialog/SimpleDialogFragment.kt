/*
 * Base dialog that fills a shared layout with a title, a content area and left and right buttons,
 * and leaves the title and extra content to subclasses. Content is queued before the view exists,
 * either as a View through addContainerView or as a layout id through addContainerRes.
 * afterOnCreateView then attaches that content to the flContent frame. A button click goes first
 * to dialogClickListener, then, if that side's dismiss flag is on, to a before-dismiss hook and
 * dismiss.
 */
package com.prilanor.android.homemodule.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.res.R
import app.util3.setSafeClickDefault
import com.prilanor.android.common.dialog.BaseDialogFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * 通用弹窗的封装
 *
 */
abstract class SimpleDialogFragment<T : JetPackBaseViewModel> :
    BaseDialogFragment<T>() {

    var contentView: View? = null

    private var contentRes: Int? = null

    //点击左按钮时，弹窗是否自动消失，默认消失
    var leftClickDismissEnable = true

    //点击右按钮时，弹窗是否自动消失,默认消失
    var rightClickDismissEnable = true

    var dialogClickListener: DialogClickListener? = null

    /**
     * Needs rootView to exist, so call it only from afterOnCreateView onward; it also replaces the
     * contentView reference.
     */
    fun addAfterCreateContent(view: View) {
        contentView = view
        rootView.findViewById<FrameLayout>(R.id.flContent).addView(contentView)
    }

    //在标题下方添加内容
    open fun addContainerView(contentView: View) {
        this.contentView = contentView
    }

    override fun getRootViewLayout(): Int {
        return R.layout.home_fm_base_dialog
    }

    //弹窗标题，为空时隐藏标题
    abstract fun getTitleString(): String?

    override fun afterOnCreateView() {
        super.afterOnCreateView()
        rootView.findViewById<TextView>(R.id.tvLeft).setSafeClickDefault {
            leftButtonClick(it)
        }
        rootView.findViewById<TextView>(R.id.tvRight).setSafeClickDefault {
            rightButtonClick(it)
        }
        // Only null hides the title; an empty string keeps the title view visible with no text.
        if (getTitleString() == null) {
            rootView.findViewById<TextView>(R.id.tvTitle).isVisible = false
        } else {
            rootView.findViewById<TextView>(R.id.tvTitle).isVisible = true
            rootView.findViewById<TextView>(R.id.tvTitle).text = (getTitleString())
        }
        // A view queued with addContainerView is added before a queued layout; if both are set,
        // flContent holds both and contentView ends up pointing at the inflated one.
        if(contentView != null) {
            rootView.findViewById<FrameLayout>(R.id.flContent).addView(contentView)
        }
        contentRes?.let {
            addAfterCreateContent(it)
        }
        afterCreateContentView()
    }

    //做一些其他事情
    open fun afterCreateContentView() {}

    //左侧按钮被点击
    open fun leftButtonClick(v: View?) {
        dialogClickListener?.onLeftClick(v)
        // With the flag off the listener still runs, but the dialog stays open.
        if (leftClickDismissEnable) {
            leftBeforeDismiss()
            dismiss()
        }
    }

    open fun leftBeforeDismiss() {}

    //右侧按钮被点击
    open fun rightButtonClick(v: View?) {
        dialogClickListener?.onRightClick(v)
        if (rightClickDismissEnable) {
            rightBeforeDismiss()
            dismiss()
        }
    }

    open fun rightBeforeDismiss() {}


    open fun addContainerRes(@LayoutRes layoutRes: Int) {
        this.contentRes = layoutRes
    }


    fun addAfterCreateContent(layoutRes: Int) {
        val view = LayoutInflater.from(requireContext())
            .inflate(layoutRes, rootView as ViewGroup, false)
        addAfterCreateContent(view)
    }

    interface DialogClickListener {
        fun onRightClick(view: View?)

        fun onLeftClick(view: View?)
    }
}
