/*
 * Shows a bottom-sheet agreement picked by a string key, which is kept in the fragment arguments.
 * initView looks the key up in a static map to fill the titles, fetches the agreement body over
 * the network, and wires two buttons. Each button reports the user's choice through an optional
 * callback, then closes the dialog.
 */
package com.prilanor.android.mine.dialog

import android.text.Html
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.ibase.dialog.BaseBottomDialogFragment
import com.prilanor.android.mine.R
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import service.CommonService
import app.util3.setSafeClickDefault

/**
 * 支付协议
 */
class CommonAgreementDialog() : BaseBottomDialogFragment() {

    // The key is kept in the arguments, so the dialog the system builds again after a rotation
    // (through the no-argument constructor) shows the same agreement.
    constructor(agreementKey: String) : this() {
        arguments = bundleOf("agreement_key" to agreementKey)
    }

    /**
     * Falls back to an empty string when the arguments or the key are absent; such a key matches
     * no map entry, so the titles keep their layout text.
     */
    val agreementKey: String get() = arguments?.getString("agreement_key") ?: ""

    companion object {

        /**
         * Each pair holds a main title and an optional subtitle. Only the recharge key has an
         * entry, so other keys show no titles from here.
         */
        private val agreementMap: ArrayMap<String, Pair<String, String?>> by lazy {
            ArrayMap<String, Pair<String, String?>>().apply {
                put(RECHARGE_TYPE, Pair("轻币充值协议", null))
            }
        }

        fun getAgreements() = agreementMap

        const val SUBMIT_TYPE = "submit"
        const val HTML_TYPE = "html"
        const val RECHARGE_TYPE = "recharge"
        const val HUFEN_TYPE = "hufen"
    }

    var payAgreementCallback: PayAgreementCallback? = null

    var agreeText = ""
    var showButton = true

    override fun getResLayoutId() = R.layout.dialog_pay_agreement

    override fun initView(rootView: View) {

        getAgreements()[agreementKey]?.let { agreement ->
            rootView.findViewById<TextView>(R.id.tvTitle1).text = agreement.first
            rootView.findViewById<TextView>(R.id.tvTitle2).apply {
                // A null subtitle hides the second title view instead of leaving its layout text
                // visible.
                agreement.second?.let {
                    text = it
                } ?: kotlin.run {
                    visibility = View.GONE
                }
            }
        }

        NetCoroutine.async(lifecycleScope, block = {
            ApiClient.getInstance()
                .create(CommonService::class.java)
                .getCommonAgreement(agreementKey)
        }, onSuccess = {
            if (it?.type == HTML_TYPE) {
                // Only an "html" response is rendered; any other type leaves the agreement view
                // unchanged.
                val tvAgreement = rootView.findViewById<TextView>(R.id.tvAgreement)
                tvAgreement.text = Html.fromHtml(it.agreement)
            }
        })

        rootView.findViewById<TextView>(R.id.tvDisAgree).apply {
            setSafeClickDefault {
                // The callback runs before dismiss; with no callback set, the tap only closes the
                // dialog.
                payAgreementCallback?.onDisagree()
                dismiss()
            }
        }

        rootView.findViewById<TextView>(R.id.tvAgree).apply {
            setSafeClickDefault {
                payAgreementCallback?.onAgree()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives the user's choice, taken from whichever button was tapped.
     */
    interface PayAgreementCallback {

        fun onDisagree()

        fun onAgree()
    }
}
