/*
 * Shows a centered dialog holding a verification board and sends each board result for the current
 * task id to the server through CommonService.safeCheck. The task id travels in the dialog
 * arguments, while the bridge CompletionHandler is set directly on the instance by newInstance.
 * The server's code decides what happens next: reply to the handler with a JSON payload and
 * dismiss, or show a toast and keep the dialog open. Responses with no matching code leave the
 * dialog as it is.
 */
package com.prilanor.android.common.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.network.ResponseCallback
import app.util2.ToastUtil2
import app.util3.setSafeClickDefault

import com.google.gson.Gson
import com.prilanor.android.common.R
import com.prilanor.android.common.bean.Data
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.common.bean.SafeCheckBean
import service.CommonService
import com.prilanor.android.common.view.VerifyBoardView
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog

import wendu.dsbridge.CompletionHandler

class SafetyVerificationDialog : QDBaseCenterDialog() {

    override var isCanceledOnTouchOutside = false
    private var verificationView: VerifyBoardView? = null
    /**
     * Set only by newInstance; when null, results are still posted to the server but nothing is
     * reported back.
     */
    private var handler: CompletionHandler<String>? = null
    private var taskId: String? = ""

    companion object {
        const val TASK_ID_KEY = "task_id_key"

        /**
         * The task id goes into the argument Bundle, but the handler is only a field on this
         * instance.
         */
        fun newInstance(taskId: String, handler: CompletionHandler<String>): SafetyVerificationDialog {
            return SafetyVerificationDialog().apply {
                arguments = Bundle().apply {
                    putString(TASK_ID_KEY, taskId)
                }
                this.handler = handler
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_safety_verif
    }

    override fun afterInflateView(rootView: View) {
        // The empty-string fallback keeps taskId non-null, so the let in safeCheck runs even
        // without an id.
        taskId = arguments?.getString(TASK_ID_KEY) ?: ""
        verificationView = rootView.findViewById(R.id.verify_view)
        // The board's second callback value is ignored, so every result, pass or fail, triggers
        // one server call.
        verificationView?.setVerifyResultListener { success, _ ->
            safeCheck(success)
        }
        rootView.findViewById<TextView>(R.id.close)
            .setSafeClickDefault {
                dismiss()
            }
    }

    // 安全验证结果的返回
    @Suppress("BlockingMethodInNonBlockingContext", "EXPERIMENTAL_API_USAGE")
    private fun safeCheck(isSuccess: Boolean) {
        taskId?.let {
            NetCoroutine.launch2(lifecycleScope, {
                ApiClient.getInstance().create(CommonService::class.java)
                    .safeCheck(it, if (isSuccess) 1 else 0)
            }, false, object : ResponseCallback<SafeCheckBean> {
                override fun onSuccessWithMessage(bean: SafeCheckBean?, message: String?) {
                    val  code = bean?.code
                    // Code 0 only completes and dismisses when the local check passed; a local
                    // failure with code 0 does nothing. Code 1 shows the server message and leaves
                    // the dialog open for another try. Code 2 reports code 2 with the server
                    // message and dismisses. A null bean or any other code does nothing.
                    when (code) {
                        0 -> {
                            if (isSuccess) {
                                handler?.complete(Gson().toJson(JsBean("safety_verification", Data(code = 0))))
                                dismiss()
                            }
                        }
                        1 -> {
                            ToastUtil2.showToast(bean?.msg)
                        }
                        2 -> {
                            handler?.complete(Gson().toJson(JsBean("safety_verification", Data(code = 2, msg = bean?.msg))))
                            dismiss()
                        }
                    }
                }

                // Network errors only show a toast: the handler is not completed and the dialog
                // stays open.
                override fun onError(code: Int, msg: String?) {
                    ToastUtil2.showToast(msg)
                }
            })
        }
    }
}
