/*
 * Backs the login screen: it requests SMS verification codes, logs in with an auth code and
 * optional phone, and records whether the user agreement is ticked. Login results flagged as
 * logoff go to showLogoffInfoDialogData for the UI, which may then call giveUpLogoffAccount. Other
 * results go through handleSucLogin, which persists credentials and broadcasts events over
 * LiveEventBus.
 */
package com.prilanor.android.account.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import app.account.AccountApi as LoginService
import com.prilanor.android.account.bean.LoginBean
import com.prilanor.android.common.bean.InvitePopupBean
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.login.UserSession
import app.network.ApiClient
import service.CommonService
import app.util2.MmkvStore
import app.util2.ToastUtil2

open class LoginQdVm : JetPackBaseViewModel() {

    /**
     * Held only in memory, so it resets to false whenever this ViewModel is recreated.
     */
    private var userAgreementSelected = false

    val showLogoffInfoDialogData = MutableLiveData<LoginBean>()
    var weiXinCode = ""
    val getVerifyCode = MutableLiveData<Boolean>()

    /**
     * Created once, on first use, from the shared ApiClient.
     */
    val service: LoginService by lazy {
        ApiClient.getInstance().create(
            LoginService::class.java
        )
    }


    fun giveUpLogoffAccount() {
        async({
            service.cancelLogoff()
        })
    }

    fun isUserAgreementSelect() = userAgreementSelected

    fun setUserAgreementSelect(userAgreementSelect: Boolean) {
        userAgreementSelected = userAgreementSelect
    }


    fun wxLogin(code: String, phone: String?) {
        showLoadingDialog()
        // Both the second and third callbacks call hintProgress, so the loading dialog is
        // dismissed on either outcome path.
        async2({ service.loginWithAuthCode(code, phone) }, { _, _ ->
            hintProgress()
        }, {
            hintProgress()
            // A null result only hides the progress; nothing is stored or posted.
            it?.let { bean ->
                if (bean.isLogoff) {
                    showLogoffInfoDialogData.value = bean
                } else {
                    handleSucLogin(it)
                }
            }
        })
    }

    fun getVerifyCode(phone: String) {
        showLoadingDialog()
        async2({
            ApiClient.getInstance().create(CommonService::class.java)
                .commonSendVerificationV260(phone, "prilanorAppLogin") }, { _, _ ->
                hintProgress()
            }, {
            hintProgress()
            ToastUtil2.showToast("验证码已发送")
            getVerifyCode.value = true
        })
    }


    /**
     * Credentials are saved to MmkvStore and UserSession before LOGIN_SUCCESS is posted, so
     * subscribers can already read the new userId and token.
     */
    fun handleSucLogin(loginBean: LoginBean) {
        MmkvStore.instance.putString("login_userId", loginBean.userId)
        MmkvStore.instance.putString("login_token", loginBean.token)
        UserSession.saveSession(loginBean.userId, loginBean.token)
        Log.i("msg1", "login userId=" + loginBean.userId)
        LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean::class.java).post(true)
        // The invite popup is posted only when present with isShow == 1; otherwise null is posted,
        // so the home listener gets an event after every login.
        if (loginBean.invitePopup != null && (loginBean.invitePopup as InvitePopupBean).isShow == 1) {
            LiveEventBus.get("home_show_qc_invite_dialog", InvitePopupBean::class.java)
                .post(loginBean.invitePopup)
        } else {
            LiveEventBus.get("home_show_qc_invite_dialog", InvitePopupBean::class.java).post(null)
        }
        ToastUtil2.showToast("登录成功")
    }
}
