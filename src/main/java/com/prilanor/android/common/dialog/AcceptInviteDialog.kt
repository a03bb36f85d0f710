/*
 * Shows an invite-acceptance popup built from an AcceptInvitePopupBean passed in the fragment
 * arguments. The submit button sends the bean's shearPlateContent as an invite code through
 * CommonService.invite; on success it sets isInvitedSuccess and dismisses. The underlined link
 * sets changeInputInvite, calls onConfirm and dismisses. The teardown callbacks read both flags:
 * onDestroyView calls onCancel unless the link was used, and onDestroy shows closeText unless the
 * invite succeeded or the link was used.
 */
package com.prilanor.android.common.dialog

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.lite.R
import imageloader.ImageLoader
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.network.ResponseCallback
import app.util2.LoadingHelper
import app.util2.ToastUtil2
import app.util3.setSafeClickDefault
import com.makeramen.roundedimageview.RoundedImageView
import com.prilanor.android.common.bean.AcceptInvitePopupBean
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import service.CommonService

class AcceptInviteDialog : QDBaseCenterDialog() {

    private var acceptInviteDialog: AcceptInvitePopupBean? = null

    interface AcceptInviteDialogCallback {
        fun onConfirm()
        fun onCancel()
    }

    companion object {

        /**
         * data AcceptInvitePopup
         */
        const val ARG_KEY = "key"
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_qingcao_accept_invite
    }

    override fun afterInflateView(rootView: View) {
        // Requires ARG_KEY to hold an AcceptInvitePopupBean, because the cast is to a non-null
        // type.
        acceptInviteDialog = arguments?.getSerializable(ARG_KEY) as AcceptInvitePopupBean
        rootView.findViewById<RoundedImageView>(R.id.avatar).let {
            ImageLoader.loadImage(
                it,
                acceptInviteDialog?.avatar,
                ContextCompat.getDrawable(requireContext(), R.drawable.place_214_214_4px)
                ,context
            )
        }
        rootView.findViewById<ImageView>(R.id.ivImg).let {
            ImageLoader.loadImage(it, acceptInviteDialog?.confirmInviteImage,context)
        }
        rootView.findViewById<TextView>(R.id.tvDesc).text = acceptInviteDialog?.desc
        rootView.findViewById<TextView>(R.id.change_input_invite).let {
            it.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            it.paint.isAntiAlias = true
        }
        rootView.findViewById<TextView>(R.id.tvSubmit).apply {
            setSafeClickDefault {
                // A null shearPlateContent makes the click do nothing, while an empty string
                // reaches the warning in submitEtCode.
                acceptInviteDialog?.shearPlateContent?.let {
                    submitEtCode(it)
                }
            }
        }
        rootView.findViewById<TextView>(R.id.change_input_invite).apply {
            setSafeClickDefault {
                // Set before dismiss so that teardown skips both onCancel and the closeText
                // warning.
                changeInputInvite = true
                inviteDialogCallback?.onConfirm()
                dismiss()
            }
        }
        rootView.findViewById<ImageView>(R.id.ivClose).setSafeClickDefault {
            dismiss()
        }
    }

    /**
     * Back press and outside touches do not close the dialog, so it closes only through the close
     * icon, the link or a successful invite.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * Blocks a second submit while a request is pending. It is cleared in onError and in
     * onSuccessWithMessage.
     */
    @Volatile
    var isHttpRequest: Boolean = false

    private fun submitEtCode(code: String) {
        if (code.isEmpty()) {
            ToastUtil2.showWarning("请输入6位轻草邀请码")
            return
        }
        if (isHttpRequest) {
            ToastUtil2.showWarning("关联中,请稍后 ...")
            return
        }
        isHttpRequest = true
        NetCoroutine.launch(lifecycleScope, {
            ApiClient.getInstance().create(CommonService::class.java).invite(
                code
            )
        }, true, object : ResponseCallback<Any> {

            override fun onError(code: Int, message: String?) {
                isHttpRequest = false
            }

            override fun onSuccessWithMessage(data: Any?, message: String?) {
                // Runs before dismiss so that isInvitedSuccess is already true when onDestroy
                // decides whether to warn.
                successInvited(message)
                isHttpRequest = false
                dismiss()
            }

            override fun onErrorWithData(code: Int, message: String?, data: Any?) {
                super.onErrorWithData(code, message, data)
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    private fun successInvited(toastMsg: String?) {
        isInvitedSuccess = true
        // Falls back to a fixed text when the server message is null.
        ToastUtil2.showToast(toastMsg ?: "已领取邀请奖励")
    }


    var inviteDialogCallback: AcceptInviteDialogCallback? = null

    override fun onDestroy() {
        LoadingHelper.dismissLoading()
        // Warns only when the dialog closes without a successful invite and without the switch
        // link, for example through the close icon.
        if (!isInvitedSuccess && !changeInputInvite) {
            ToastUtil2.showWarning(acceptInviteDialog?.closeText)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // This also runs after a successful invite, because only changeInputInvite suppresses
        // onCancel.
        if (!changeInputInvite) {
            inviteDialogCallback?.onCancel()
        }
        Log.i("msg1", "onDestroyView")
        super.onDestroyView()
    }


    /**
     * Both flags start false and are read only during teardown.
     */
    var isInvitedSuccess = false
    var changeInputInvite = false
}
