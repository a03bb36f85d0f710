/*
 * A center dialog that asks the user to confirm a phone number by entering the digits between a
 * shown three-digit prefix and four-digit suffix, then sends the rebuilt number to the server.
 * newInstance stores the arguments, and afterInflateView reads them, fills the prefix and suffix,
 * and tracks whether the code view is full. It also wires the cancel and confirm buttons. Confirm
 * calls checkPhoneVerify, which reports to phoneSafetyCallback on success, or shows a toast or a
 * blocking notice on error.
 */
package com.prilanor.android.common.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.lite.R
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.network.ResponseCallback
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.ToastUtil2
import app.util3.setSafeClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.PhoneVerifyResultBean
import com.prilanor.android.common.view.VerifyCodeView
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import service.CommonService

/**
 * 手机号验证码二次验证
 */
class PhoneSafetyVerificationDialog : QDBaseCenterDialog() {
    override var isCanceledOnTouchOutside = false

    private var phoneNum: String? = ""
    private var title: String? = ""
    private var sceneId: Int = 1
    private var verifyCodeView: VerifyCodeView? = null
    /**
     * Set only by the code view's complete and incomplete callbacks, and checked by the confirm
     * button before any request is sent.
     */
    private var inputComplete = false

    var phoneSafetyCallback: PhoneSafetyVerificationDialogCallback? = null

    companion object {
        const val PHONE_NUM_KEY = "phone_num_key"
        const val SCENE_ID_KEY = "sceneId_key"
        const val TITLE_KEY = "title_key"

        /**
         * The number is expected to be 11 characters, because afterInflateView rejects any other
         * length.
         */
        fun newInstance(phoneNum: String, title: String?, sceneId: Int): PhoneSafetyVerificationDialog {
            val dialog = PhoneSafetyVerificationDialog()
            val args = Bundle()
            args.putString(PHONE_NUM_KEY, phoneNum)
            args.putString(TITLE_KEY, title)
            args.putInt(SCENE_ID_KEY, sceneId)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * 对比手机验证码
     */
    private fun checkPhoneVerify(content: String) {
        // The request is tied to this dialog's lifecycleScope, so it does not outlive the dialog's
        // lifecycle.
        NetCoroutine.launch(lifecycleScope, {
            ApiClient.getInstance().create(CommonService::class.java)
                .phoneEqualsVerify(content, sceneId, 2)
        }, false, object : ResponseCallback<PhoneVerifyResultBean> {
            override fun onSuccessWithMessage(data: PhoneVerifyResultBean?, msg: String?) {
                phoneSafetyCallback?.onSuccess()
                dismiss()
            }

            override fun onError(code: Int, msg: String?) {
                // For 15001, the entered digits are cleared so the user can retype them, and the
                // server message is still toasted below.
                if (code == 15001) {
                    verifyCodeView?.clearCode()
                }
                // Any error code other than 15002 and 15003 only shows a toast and keeps the
                // dialog open. Those two codes close this dialog and show a notice that cannot be
                // cancelled, whose confirm button posts an empty string on the "wallet_close"
                // event.
                if (code != 15002 && code != 15003) {
                    ToastUtil2.show(msg)
                } else {
                    dismiss()
                    val dialog = QDCommonCenterDialog()
                        .setContent(msg, 15.0f, 0xFF2F2F2F.toInt(), 17)
                        .setRightClickListener("确定", null) { _, _ -> LiveEventBus.get("wallet_close", String::class.java).post("") }
                    dialog.isCancelable = false
                    dialog.isCanceledOnTouchOutside = false
                    // The notice is shown on the top activity rather than through this dialog,
                    // because this dialog has just been dismissed.
                    dialog.show(AppForegroundUtil.topActivity, "show_common_dialog")
                }
            }
        })
    }


    override fun getLayoutRes() = R.layout.dialog_phone_safety_verification

    override fun afterInflateView(rootView: View) {
        isCancelable = false
        phoneNum = arguments?.getString(PHONE_NUM_KEY) ?: ""
        title = arguments?.getString(TITLE_KEY) ?: ""
        // If the argument is missing, the scene defaults to 1.
        sceneId = arguments?.getInt(SCENE_ID_KEY, 1) ?: 1
        // For any length other than 11, only a toast is shown, and the buttons and code view get
        // no listeners.
        if (phoneNum?.length != 11) {
            ToastUtil2.show("数据错误")
            return
        }
        val tvPhonePrefix: TextView = rootView.findViewById(R.id.tv_phone_prefix)
        val tvPhoneSuffix: TextView = rootView.findViewById(R.id.tv_phone_suffix)
        val tv_title: TextView = rootView.findViewById(R.id.title)
        verifyCodeView = rootView.findViewById(R.id.verify_code_view)
        if (!TextUtils.isEmpty(title)) {
            tv_title.text = title
        }
        // For example, "12345678901" shows "123" here and "8901" as the suffix.
        tvPhonePrefix.text = phoneNum?.subSequence(0, 3)
        val length = phoneNum?.length
        if (length != null) {
            tvPhoneSuffix.text = phoneNum?.subSequence(length - 4, length)
        }

        val tvCancel: TextView = rootView.findViewById(R.id.tvCancel)
        val tvSave: TextView = rootView.findViewById(R.id.tvSave)
        // This local variable shadows the field but looks up the same view id.
        val verifyCodeView: VerifyCodeView? = rootView.findViewById(R.id.verify_code_view)
        verifyCodeView?.setInputCompleteListener(object : VerifyCodeView.InputCompleteListener {
            override fun onInputComplete() {
                inputComplete = true
                tvSave.setTextColor(Color.parseColor("#5657F0"))
            }

            override fun onInputIncomplete() {
                inputComplete = false
                tvSave.setTextColor(Color.parseColor("#979797"))
            }
        })

        tvCancel.setSafeClickListener {
            phoneSafetyCallback?.onCancel()
            dismiss()
        }

        tvSave.setSafeClickListener {
            if (!inputComplete) {
                return@setSafeClickListener
            }
            // The sent value is a leading space, then the prefix, the entered code and the suffix.
            // For example, "123", "4567" and "8901" give " 12345678901".
            checkPhoneVerify(StringBuilder().append(" ").append(tvPhonePrefix.text).append(verifyCodeView?.getEditContent()).append(tvPhoneSuffix.text).toString())
        }
    }

    /**
     * onSuccess fires only after the server accepts the number, and onCancel fires only from the
     * cancel button. Errors call neither.
     */
    interface PhoneSafetyVerificationDialogCallback {
        fun onSuccess()
        fun onCancel()
    }
}
