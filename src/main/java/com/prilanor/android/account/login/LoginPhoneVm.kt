/*
 * View model for phone verification-code login. httPhoneLogin shows a loading dialog and calls the
 * phone-code login service. It hides progress on error or result, then sends a returned bean
 * either to the logoff dialog LiveData or to handleSucLogin.
 */
package com.prilanor.android.account.login

import androidx.lifecycle.MutableLiveData

/**
 * 手机验证码登录页
 */
class LoginPhoneVm: LoginQdVm() {
    val weiXinAuthorization = MutableLiveData<Boolean>()

    var expiredTime = 0L

    var gyuid : String? = ""
    var token :String? =""
    var phoneNum :String?=""

    /**
     * 手机登录
     */
    fun httPhoneLogin(phone: String?, phoneCode: String?,gyuid:String? = null,gttoken:String? = null) {
        showLoadingDialog()
        async2({service.loginWithPhoneCode(phone,phoneCode,gyuid,gttoken,"prilanorAppLogin")}, { t, _-> hintProgress() }, { bean ->
            hintProgress()
            // If the bean is null, only the progress is hidden and nothing else happens.
            bean?.apply {
                if (isLogoff()) { //退出登录
                    showLogoffInfoDialogData.value = this
                }else{
                    handleSucLogin(this)
                }
            }
        })
    }
}
