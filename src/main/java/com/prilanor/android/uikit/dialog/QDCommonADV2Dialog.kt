package com.prilanor.android.uikit.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import resources.R

/**
 * The ad dialog of [QDCommonADDialog] on a background chosen by its [BgType]: a notice, or the
 * success or failure of a task.
 */
class QDCommonADV2Dialog : QDCommonADDialog() {

    enum class BgType(@DrawableRes val background: Int) {
        NOTICE(R.drawable.qd_ad_v2_bg_notice),
        ZHANGFEN_SUCCESS(R.drawable.qd_ad_v2_bg_success),
        ZHANGFEN_FAIL(R.drawable.qd_ad_v2_bg_fail)
    }

    companion object Companion2 {
        private const val KEY_BG_TYPE = "bgType"

        fun newInstance(bgType: BgType): QDCommonADV2Dialog = QDCommonADV2Dialog().apply {
            arguments = Bundle().apply { putString(KEY_BG_TYPE, bgType.name) }
        }
    }

    override fun afterInflateView(rootView: View) {
        super.afterInflateView(rootView)
        val bgType = BgType.valueOf(arguments?.getString(KEY_BG_TYPE) ?: BgType.NOTICE.name)
        // The card under the close icon carries the background.
        (rootView as ViewGroup).getChildAt(0).setBackgroundResource(bgType.background)
    }
}
