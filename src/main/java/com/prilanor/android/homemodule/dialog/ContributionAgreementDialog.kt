/*
 * Shows a bottom-sheet agreement for one agreement key and reports whether the user accepts it.
 * `newInstance` stores the key in the arguments, and `initView` reads it back. `initView` then
 * fills the title and subtitle from a static lookup map and starts a server request for the
 * agreement body. Both buttons notify the optional `homeDialogClickCallback` first and then
 * dismiss the dialog, so the caller's response runs before the dialog closes.
 */
package com.prilanor.android.homemodule.dialog

import android.os.Bundle
import android.text.Html
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.homemodule.R
import com.prilanor.android.ibase.dialog.BaseBottomDialogFragment
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import service.CommonService
import app.util3.setSafeClickDefault

class ContributionAgreementDialog : BaseBottomDialogFragment() {
    var homeDialogClickCallback: HomeDialogClickCallback? = null
    /**
     * The `TYPE_SUBMIT` default holds only until `initView`, which replaces it with the argument,
     * or with an empty string when no argument was passed.
     */
    var agreementKey: String = TYPE_SUBMIT
    var agreeText: String = ""
    var showButton: Boolean = true
    companion object {
        /**
         * Bundle key used by `newInstance` to write the agreement key and by `initView` to read
         * it.
         */
        const val KEY_SCENE = "sence_key"
        //提交任务
        const val TYPE_SUBMIT = "submit"

        const val TYPE_HTML = "html"
        const val AGREEMENT_RECHARGE = "recharge"

        const val AGREEMENT_TASK_GOODS = "qdTaskGoodsAgreement"
        const val AGREEMENT_TRAINING = "prilanor_training"
        const val AGREEMENT_HIRE = "prilanor_hire"
        const val AGREEMENT_FOLLOW_ROOM_JOIN = "prilanor_follow_rooom_join"

        //呼粉
        const val TYPE_HUFEN = "hufen"


        //协议key对应标题和副标题
        private val agreementProvider: kotlin.Lazy<ArrayMap<String, Pair<String, String?>>> =
            lazy {
                // Built once, on the first `getAgreementMap` call, and then reused. Each pair is a
                // title and an optional subtitle. Every current entry has a null subtitle, so
                // `tvTitle1` is hidden for all of them.
                ArrayMap<String, Pair<String, String?>>().apply {

                    put(AGREEMENT_RECHARGE, Pair("示例币充值协议", null))
                    put(TYPE_SUBMIT, Pair("示例种草任务协议", null))
                    put(AGREEMENT_TASK_GOODS, Pair("带货任务协议", null))
                    put(AGREEMENT_TRAINING, Pair("高团培训服务协议", null))
                    put(AGREEMENT_HIRE, Pair("牛人任务服务协议", null))
                    put(AGREEMENT_FOLLOW_ROOM_JOIN, Pair("互关房协议", null))
                }
            }


        fun getAgreementMap(): ArrayMap<String, Pair<String, String?>> = agreementProvider.value

        fun newInstance(agreementKey : String): ContributionAgreementDialog {
            val dialog = ContributionAgreementDialog()
            val args = Bundle()
            args.putString(KEY_SCENE, agreementKey)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getResLayoutId(): Int = R.layout.dialog_home_agreement

    override fun initView(rootView: View) {
        // A key that is not in the map skips the title block below, leaving the layout's own title
        // text, but the key is still sent to the server.
        agreementKey = arguments?.getString(KEY_SCENE) ?: ""

        getAgreementMap()[agreementKey]?.also { pair ->
            rootView.findViewById<TextView>(R.id.tvTitle).apply {
                text = pair.first
            }
            rootView.findViewById<TextView>(R.id.tvTitle1).apply {
                if (pair.second != null){
                    text = pair.second
                }else{
                    visibility = View.GONE
                }
            }
        }
        // The request is tied to `lifecycleScope`. Only a response whose type is "html" fills
        // `tvAgreement`; any other type, or a null response, leaves it unchanged.
        NetCoroutine.async(lifecycleScope, {
            ApiClient.getInstance().create(CommonService::class.java)
                .getCommonAgreement(agreementKey)
        }, onSuccess = { processData ->
            //type是html展示html
            if (processData?.type == TYPE_HTML){
                rootView.findViewById<TextView>(R.id.tvAgreement).apply {
                    text = Html.fromHtml(processData?.agreement)
                }
            }
        })

        // Disagree and agree behave the same except for the callback method they call. Each closes
        // the dialog whether or not a callback is set.
        rootView.findViewById<TextView>(R.id.tvDisAgree).setSafeClickDefault{ v ->
            homeDialogClickCallback?.onDisagreeClick(v)
            dismiss()
        }

        rootView.findViewById<TextView>(R.id.tvAgree).setSafeClickDefault { v ->
            homeDialogClickCallback?.onAgreeClick(v)
            dismiss()
        }

    }

}
