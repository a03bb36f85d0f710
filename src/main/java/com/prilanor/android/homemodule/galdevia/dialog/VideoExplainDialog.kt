/*
 * A centered dialog plays the video at a URL and closes from a close button. The URL reaches the
 * dialog only through the arguments bundle that newInstance fills under VIDEO_URL_KEY, which
 * afterInflateView reads back before setting up the player.
 */
package com.prilanor.android.homemodule.galdevia.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.prilanor.android.lite.R
import app.util.DensityUtil
import ext.safeClickDefault
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import com.prilanor.android.uikit.shape.ShapeTextView

class VideoExplainDialog: QDBaseCenterDialog() {


    companion object {
        const val VIDEO_URL_KEY = "video_url_key"

        fun newInstance(url: String): VideoExplainDialog {
            return VideoExplainDialog().apply {

                val bundle = Bundle().apply {
                    putString(VIDEO_URL_KEY, url)
                }

                arguments = bundle
            }
        }
    }

    override fun getLayoutRes() = R.layout.dialog_video_explain

    override fun afterInflateView(rootView: View) {
        // Null when the dialog was created without newInstance; the null is passed on to setUp
        // unchanged.
        val url = arguments?.getString(VIDEO_URL_KEY)

        // The cast assumes the total-time label sits in a LinearLayout; the edited params are
        // assigned back below so the label picks up the new margin.
        val lp = rootView.findViewById<JzvdStd>(R.id.jz_video).totalTimeTextView.layoutParams as LinearLayout.LayoutParams

        lp.marginEnd = DensityUtil.dpToPx(14)

        rootView.findViewById<JzvdStd>(R.id.jz_video).totalTimeTextView.layoutParams = lp

        rootView.findViewById<JzvdStd>(R.id.jz_video).setUp(url,"")

        Jzvd.O1 = true

        // start playback right away
        rootView.findViewById<JzvdStd>(R.id.jz_video).D.performClick()

        // The full-screen button is hidden, so playback stays inside the dialog.
        rootView.findViewById<JzvdStd>(R.id.jz_video).fullscreenButton.visibility = View.GONE

        rootView.findViewById<ShapeTextView>(R.id.tv_close).safeClickDefault {
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        Jzvd.L()
    }
}
