package com.prilanor.android.uikit.dialog

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import resources.R

/**
 * A rendered express (template) ad in a centred dialog, as a page's native_ad_ability asks for it:
 * the content builder puts the ad's view into the dialog's container and binds it to the dialog's
 * lifecycle.
 */
class QDCommonExpressAdDialog : QDBaseCenterDialog() {

    private var contentBuilder: ((ViewGroup, LifecycleOwner) -> Unit)? = null

    fun setContentBuilder(builder: (ViewGroup, LifecycleOwner) -> Unit): QDCommonExpressAdDialog {
        contentBuilder = builder
        return this
    }

    override fun getLayoutRes(): Int = R.layout.dialog_express_ad

    override fun afterInflateView(rootView: View) {
        contentBuilder?.invoke(rootView.findViewById(R.id.adContainer), viewLifecycleOwner)
    }
}
