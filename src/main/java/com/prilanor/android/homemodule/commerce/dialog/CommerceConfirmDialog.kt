/*
 * Shows three strings taken from the fragment arguments, plus two buttons that each notify the
 * listener and then dismiss. newInstance puts the strings into the arguments bundle, which
 * survives recreation. The listener is a plain property the caller sets after creation, so a
 * dialog the system recreates has none until it is set again.
 */
package com.prilanor.android.homemodule.commerce.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util3.setSafeClickDefault
import com.prilanor.android.homemodule.dialog.SimpleDialogFragment
import com.prilanor.android.lite.R
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog

/**
 * Confirms a goods task before it is published: the pre-check's text, its important notice and the
 * number of videos asked for; left cancels, right publishes (the item click listener hears both).
 */
class CommerceConfirmDialog : QDBaseCenterDialog() {

    /**
     * May stay null; the buttons then only dismiss the dialog.
     */
    var itemClickListener: SimpleDialogFragment.DialogClickListener? = null

    companion object {
        private const val KEY_CONTENT = "confirm_content"
        private const val KEY_NOTICE = "important_notice"
        private const val KEY_VIDEO_COUNT = "video_count"

        /**
         * The keys are private, so this factory is the only way shown to fill the three texts.
         */
        fun newInstance(confirmContent: String, importantNotice: String, videoCount: String): CommerceConfirmDialog {
            return CommerceConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_CONTENT, confirmContent)
                    putString(KEY_NOTICE, importantNotice)
                    putString(KEY_VIDEO_COUNT, videoCount)
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_commerce_confirm

    override fun afterInflateView(rootView: View) {
        // With no arguments, each text is set to null and shows empty.
        rootView.findViewById<TextView>(R.id.tvContent).text = arguments?.getString(KEY_CONTENT)
        rootView.findViewById<TextView>(R.id.tvNotice).text = arguments?.getString(KEY_NOTICE)
        rootView.findViewById<TextView>(R.id.tvVideoCount).text = arguments?.getString(KEY_VIDEO_COUNT)
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        rootView.findViewById<TextView>(R.id.tvLeft).setSafeClickDefault {
            itemClickListener?.onLeftClick(it)
            dismiss()
        }
        rootView.findViewById<TextView>(R.id.tvRight).setSafeClickDefault {
            itemClickListener?.onRightClick(it)
            dismiss()
        }
    }
}
