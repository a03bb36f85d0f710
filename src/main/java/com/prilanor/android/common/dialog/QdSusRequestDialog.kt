package com.prilanor.android.common.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import ibase.VisibilityListener
import res.R
import util.ContextStateUtils

/**
 * 悬浮窗权限请求窗口: asks for the overlay (float window) permission. "Open" goes to the system's
 * overlay settings; back in the app the dialog closes and tells its callback whether the
 * permission is now held. Closing it tells the callback false. With isImgType the picture
 * description is shown in place of the text one. A caller may bind an ad into the dialog's
 * container (containerBinder) before showing it.
 */
class QdSusRequestDialog : QDBaseCenterDialog() {

    private var callback: VisibilityListener? = null

    /** Puts content (an ad) into the dialog's container once the dialog's view exists. */
    var containerBinder: ((ViewGroup, LifecycleOwner) -> Unit)? = null

    /** Set when the user went to the overlay settings from this dialog. */
    private var isGoSetting = false

    companion object {
        private const val IMG_TYPE_KEY = "is_img_type"

        @JvmStatic
        fun newInstance(callback: VisibilityListener?, isImgType: Boolean?): QdSusRequestDialog {
            return QdSusRequestDialog().apply {
                this.callback = callback
                arguments = Bundle().apply { putBoolean(IMG_TYPE_KEY, isImgType ?: false) }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_sus_request

    override fun afterInflateView(rootView: View) {
        val isImgType = arguments?.getBoolean(IMG_TYPE_KEY) ?: false
        rootView.findViewById<View>(R.id.llTypeOneDesc)?.visibility = if (isImgType) View.GONE else View.VISIBLE
        rootView.findViewById<View>(R.id.llTypeTwoDesc)?.visibility = if (isImgType) View.VISIBLE else View.GONE
        rootView.findViewById<ViewGroup>(R.id.flSusAdContainer)?.let { container ->
            containerBinder?.invoke(container, viewLifecycleOwner)
        }
        rootView.findViewById<View>(R.id.ivGoRequestSus)?.setOnClickListener {
            isGoSetting = true
            val context = context ?: return@setOnClickListener
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            )
        }
        rootView.findViewById<View>(R.id.ivCloseSus)?.setOnClickListener {
            dismiss()
            callback?.onVisibilityChanged(false)
        }
    }

    override fun onResume() {
        super.onResume()
        val context = context ?: return
        if (isGoSetting) {
            isGoSetting = false
            dismiss()
            callback?.onVisibilityChanged(ContextStateUtils.canDrawOverlays(context))
        }
    }

    /** Shows the dialog over the activity behind [context] under [tag]. */
    fun showDialog(context: Context, tag: String?) = show(context, tag ?: "sus_dialog")
}
