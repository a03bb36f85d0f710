/*
 * Shows a centered invite popup with a picture from an InvitePopupBean and a field for an invite
 * code, and submits that code through CommonService.invite. The bean's image and close text travel
 * in the fragment arguments and are read back by the invitePopupBean getter when the view is
 * inflated and when the dialog is destroyed. Submitting goes through submitEtCode, which rejects
 * empty input and blocks a second tap while a request is running; a successful reply sets
 * isInvitedSuccess, shows a success toast and dismisses. Lifecycle callbacks report to
 * inviteDialogCallback: onConfirm at creation, onCancel when the view is torn down.
 */
package com.prilanor.android.common.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.prilanor.android.lite.R
import imageloader.ImageLoader
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.network.ResponseCallback
import app.util2.ToastUtil2
import app.util3.setSafeClickDefault
import com.prilanor.android.common.bean.InvitePopupBean
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import dialog.DialogCallback
import kotlin.jvm.JvmStatic
import service.CommonService

class InviteDialog() : QDBaseCenterDialog() {

    // The bean's texts are kept in the arguments, so the dialog the system builds again after a
    // rotation (through the no-argument constructor) shows the same picture and close text.
    constructor(invitePopupBean: InvitePopupBean) : this() {
        arguments = bundleOf("image" to invitePopupBean.image, "close_text" to invitePopupBean.closeText)
    }

    /**
     * Each read builds a new bean from the arguments; if there are no arguments, both fields are
     * null.
     */
    val invitePopupBean: InvitePopupBean
        get() = InvitePopupBean(arguments?.getString("image"), arguments?.getString("close_text"))

    companion object {
        @JvmStatic
        fun showDialog(context: Context, invitePopupBean: InvitePopupBean): InviteDialog {
            // Showing is delayed 500 ms through a Handler, so the returned dialog is not yet
            // visible and a caller can still set inviteDialogCallback before onCreate runs.
            return InviteDialog(invitePopupBean).apply {
                Handler().postDelayed({
                    show(context,"invite_dialog")
                }, 500L)
            }
        }
    }

    var inviteDialogCallback: DialogCallback? = null
    // Guards against submitting the code again while a request is running
    @Volatile
    var isHttpRequest: Boolean = false
    /**
     * Only successInvited sets this, and onDestroy reads it to decide whether to show the close
     * text.
     */
    var isInvitedSuccess = false

    private fun submitEtCode(code:String){
        if (code.isEmpty()){
            ToastUtil2.show("请输入6位星果邀请码")
            return
        }

        // The flag is set before the request and cleared in both callbacks, so a tap during the
        // request only shows a toast.
        if (isHttpRequest){
            ToastUtil2.show("关联中,请稍后 ...")
            return
        }
        isHttpRequest = true
        NetCoroutine.request(lifecycleScope,{
            ApiClient.getInstance().create(CommonService::class.java).invite(code)
        },true, object : ResponseCallback<Any> {
            override fun onSuccessWithMessage(data: Any?, message: String?) {
                successInvited(message)
                isHttpRequest = false
                inviteDialogCallback?.onFailed(code)
                dismiss()
            }

            override fun onError(code: Int, message: String?) {
                isHttpRequest = false
            }
        })
    }

    private fun successInvited(toastMsg:String?){
        isInvitedSuccess = true
        // A fixed message is used when the server reply carries none.
        ToastUtil2.showSuccess(toastMsg?: "已领取邀请奖励")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inviteDialogCallback?.onConfirm()
    }

    override fun onDestroy() {
        // Every dismissal without a successful invite, including one from the close button, ends
        // with the bean's close text shown as a toast.
        if (!isInvitedSuccess){
            ToastUtil2.show(invitePopupBean.closeText)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        inviteDialogCallback?.onCancel()
        Log.i("msg1","onDestroyView")
        super.onDestroyView()
    }

    override fun getLayoutRes(): Int = R.layout.dialog_qingcao_invite

    override fun afterInflateView(rootView: View) {
        ImageLoader.load(rootView.findViewById<ImageView>(R.id.ivImg),invitePopupBean.image,context)

        val closeView:ImageView = rootView.findViewById(R.id.ivClose)
        closeView.setSafeClickDefault {
            dismiss()
        }

        val submitView:TextView = rootView.findViewById(R.id.tvSubmit)
        submitView.setSafeClickDefault {
            // The code is read from the field at tap time, with no trimming or length check beyond
            // the empty check in submitEtCode.
            submitEtCode(rootView.findViewById<EditText>(R.id.etCode).text.toString())
        }
    }
}
