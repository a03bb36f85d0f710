/*
 * Centered dialog for typing and submitting feedback of up to 100 characters, which keeps unsent
 * text as a draft. A caller passes a prior draft through newInstance. afterInflateView reads it
 * from the arguments, wires the close and submit buttons and the length watcher, and fills the
 * input last. Submit sends the text through FeedbackService on lifecycleScope, and only its
 * success callback sets submitSuccess and dismisses. onDismiss checks that flag, so only unsent
 * text is posted as a draft.
 */
package com.prilanor.android.homemodule.galdevia.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.api.FeedbackService
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.network.ResponseCallback
import app.res.R
import app.util2.ToastUtil2
import app.util3.addTextViewWatcher
import app.util3.changeViewState
import app.util3.qdSetMaxLength
import app.util3.setSafeClickDefault
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import com.prilanor.android.uikit.shape.ShapeTextView

class FeedbackDialog : QDBaseCenterDialog() {

    companion object {

        const val CONTENT_KEY = "content_key"

        fun newInstance(str: String?) = FeedbackDialog().apply {
            this.arguments = Bundle().apply {
                putString(CONTENT_KEY, str)
            }
        }

    }

    /**
     * Tapping outside does not close the dialog, so it ends only through the close button, a
     * successful submit or another dismiss.
     */
    override var isCanceledOnTouchOutside = false

    private var content: String? = ""

    private var submitSuccess = false


    override fun getLayoutRes(): Int {
        return R.layout.dialog_feedback
    }

    override fun afterInflateView(rootView: View) {
        // A missing argument or a null draft becomes an empty string.
        content = arguments?.getString(CONTENT_KEY) ?: ""
        rootView.findViewById<ShapeTextView>(R.id.tv_close).setSafeClickDefault {
            dismiss()
        }
        rootView.findViewById<ShapeTextView>(R.id.tv_submit).setSafeClickDefault {
            // Text made only of spaces passes this check; only an empty field is rejected.
            val contentStr = rootView.findViewById<EditText>(R.id.etContent).text.toString()
            if (contentStr.isEmpty()) {
                ToastUtil2.showToast("请填写反馈意见")
                return@setSafeClickDefault
            }
            NetCoroutine.async(
                lifecycleScope,
                {
                    // The request reads the field again when the block runs, not contentStr.
                    ApiClient.getInstance().create(FeedbackService::class.java)
                        .submitFeedback(rootView.findViewById<EditText>(R.id.etContent).text.toString())
                },
                true,
                object : ResponseCallback<Any> {
                    override fun onSuccessWithMessage(data: Any?, msg: String?) {
                        content = rootView.findViewById<EditText>(R.id.etContent).text.toString()
                        // Set before dismiss so that onDismiss, which dismiss triggers, skips
                        // posting the sent text as a draft.
                        submitSuccess = true
                        ToastUtil2.showToast("提交成功，我们会认真参考您的意见")
                        dismiss()
                    }

                    override fun onError(code: Int, msg: String?) {

                    }

                })
        }
        val etContent = rootView.findViewById<EditText>(R.id.etContent)
        etContent.qdSetMaxLength(100) {
            ToastUtil2.showToast("仅支持显示前100字")
        }
        // Submit starts disabled; the watcher callback below enables it when the value it reports
        // is not zero.
        rootView.findViewById<ShapeTextView>(R.id.tv_submit).changeViewState(false)
        etContent.addTextViewWatcher(
            textView = rootView.findViewById<TextView>(R.id.tvContentLength),
            maxLength = "100",
            block = {
                Log.i("msg1","addTextViewWatcher "+it)
                rootView.findViewById<ShapeTextView>(R.id.tv_submit).changeViewState(it != 0)
            },
            lowColor = Color.parseColor("#939393")
        )
        // Filled last, after the watcher is attached, so a restored draft can update the counter
        // and the submit state.
        rootView.findViewById<EditText>(R.id.etContent).setText(content)
    }

    /**
     * Any dismiss without a successful submit posts the current text as a draft on
     * "galdevia_feedback_content".
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The close button and any other dismiss post the field's text here, even when it is
        // empty.
        if (!submitSuccess) {
            val contentStr = rootView.findViewById<EditText>(R.id.etContent).text.toString()
            content = contentStr
            LiveEventBus.get("galdevia_feedback_content", String::class.java).post(
                contentStr
            )
        }
        super.onDismiss(dialog)
    }
}
