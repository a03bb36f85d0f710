package com.prilanor.android.uikit.dialog

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the app's own dialogs: inflates [getLayoutRes] as [rootView] and hands it to
 * [afterInflateView] before the view is attached; shows itself on the activity behind a context.
 */
abstract class QDBaseDialog : DialogFragment() {

    lateinit var rootView: View

    /** Width the window takes when it starts (a pixel size or a LayoutParams constant). */
    open var windowWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    abstract fun getLayoutRes(): Int

    abstract fun afterInflateView(rootView: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getLayoutRes(), container, false)
        afterInflateView(rootView)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(isCancelable)
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Shows the dialog on the activity that [context] is or wraps; does nothing without one. */
    fun show(context: Context?) = show(context, null)

    fun show(context: Context?, tag: String?) {
        var c = context
        while (c is ContextWrapper && c !is FragmentActivity) c = c.baseContext
        val activity = c as? FragmentActivity ?: return
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        show(activity.supportFragmentManager, tag ?: javaClass.simpleName)
    }

    companion object {
        /** The default-argument form Java calls: mask bit 2 leaves the tag to its default. */
        @JvmStatic
        fun `show$default`(dialog: QDBaseDialog, context: Context?, tag: String?, mask: Int, marker: Any?) =
            dialog.show(context, if (mask and 2 != 0) null else tag)
    }
}
