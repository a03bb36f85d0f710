/*
 * WeChat login view model for a deprecated login screen. onLoginClick checks the agreement flag
 * isCanHttp, sets isSelect, then starts WeChat login. giveUpLogoffAccount does nothing until
 * isSelect is set. handleSucLogin stores the user id and token in MmkvStore and UserSession,
 * broadcasts login success and the invite popup over LiveEventBus, then shows a toast and finishes
 * the activity. The two agreement handlers open the web view route with an H5 URL.
 */
package com.prilanor.android.account.login

import app.mvvm.event.ViewEventHandler

import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.UserSession
import app.mvvm.event.NetApi
import app.network.ApiUrls
import app.util2.JumpUtil
import app.util2.MmkvStore
import app.util2.ToastUtil2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.account.bean.LoginBean
import com.prilanor.android.common.bean.InvitePopupBean
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.wx.WeiXinUtils
import kotlinx.coroutines.launch

@Deprecated("废弃")
class LoginVm : BaseViewModel<ViewEventHandler, LoginModel>() {
    /**
     * Declared here but never posted in the shown code.
     */
    val showLogoffInfoDialogData = MutableLiveData<LoginBean>()
    /**
     * A Kotlin property named isCanHttp keeps that name as its getter, so this annotation makes
     * the JVM getter getIsCanHttp.
     */
    @get:JvmName("getIsCanHttp")
    val isCanHttp = ObservableField(false)
    val isSelect = ObservableField(false)

    fun onSelectClick() {
        // Toggles the agreement flag, which starts as false. A null value would throw at the !!.
        isCanHttp.set(!isCanHttp.get()!!)
    }

    override fun createModel(): LoginModel {
        return LoginModel()
    }

    override fun createViewModelEvent(): ViewEventHandler {
        return ViewEventHandler()
    }


    fun onUserXieYiClick() {
        val bundle = Bundle().apply {
            putString("url", ApiUrls.baseH5Url + "official/fast-user-agreement")
            putString("isAddSystemParams", "true")
        }
        JumpUtil.jump("/web/webviewActivity", bundle)
    }

    fun onYinSiXieYiClick() {
        val bundle = Bundle().apply {
            putString("url", ApiUrls.baseH5Url + "official/fast-privacy-agreement")
            putString("isAddSystemParams", "true")
        }
        JumpUtil.jump("/web/webviewActivity", bundle)
    }

    /**
     * 放弃注销账号
     */
    fun giveUpLogoffAccount() = viewModelScope.launch {
        // isSelect becomes true only in onLoginClick, so this returns early until login has been
        // started.
        if (isSelect.get() == false) return@launch
        async({
            model.giveUpLogoffAccount()
        })
    }

    /**
     * 登陆成功的数据保存
     * 1，保存用户id和token
     * 登陆成功之后发布一个消息 登陆成功
     */
    fun handleSucLogin(loginBean: LoginBean) {

//        1，保存用户id和token
        MmkvStore.instance.putString("login_userId",loginBean.userId)
        MmkvStore.instance.putString("login_token",loginBean.token)
        UserSession.saveSession(loginBean.userId, loginBean.token)


        Log.i("msg1",loginBean.toString())
        LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean::class.java).post(true)
//        3,弹出邀请窗
        if (loginBean.invitePopup?.isShow == 1){
            LiveEventBus.get("home_show_qc_invite_dialog", InvitePopupBean::class.java)
                .post(loginBean.invitePopup)
        }else{
            LiveEventBus.get("home_show_qc_invite_dialog", InvitePopupBean::class.java)
                .post(null)
        }

        ToastUtil2.show("登录成功")
        finishActivity()

    }


    fun httpLogin(code: String) = viewModelScope.launch {
    }

    fun onLoginClick() {
        if (isCanHttp.get() == false) {
            ToastUtil2.show("请先阅读并同意协议")
            return
        }
        // Set before WeChat login starts so that a later giveUpLogoffAccount call gets past its
        // isSelect check.
        isSelect.set(true)
        WeiXinUtils.wxLogin()
    }


}
