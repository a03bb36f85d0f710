/*
 * Runs SMS code sending and checking for a phone dialog, reporting state to the UI through
 * LiveData. A successful send starts a 60-second countdown that keeps the button in state 2 and
 * relabels it each second. When the countdown ends, it restores the label and clears the waiting
 * flag. The running timer is kept in countDownTimer and cancelled in onDestroyX.
 */
package com.prilanor.android.common.dialog.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.util2.ToastUtil2
import app.util3.liveDataOf
import service.CommonService
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.network.ApiClient

class PhoneVerifyVMV260 : JetPackBaseViewModel() {
    /**
     * timeCountDown cancels the previous timer before storing a new one, so two countdowns never
     * tick at once.
     */
    var countDownTimer: CountDownTimer? = null
    var sence: String? = null

    val service: CommonService by lazy { ApiClient.getInstance().create(CommonService::class.java) }
    //button已经按下，等待验证码状态信号
    val isWaitForVerifyCodeObs: MutableLiveData<Boolean> = liveDataOf()

    //验证码按钮文本
    val verifyButtonTextObs: MutableLiveData<String> = liveDataOf()

    //是否倒计时完成了
    val finishDownTimeData: MutableLiveData<Boolean> = liveDataOf()

    //验证按键的状态
    val buttonTypeObs: MutableLiveData<Int> = liveDataOf()

    //验证码发送回执
    val sendVerifyCodeData: MutableLiveData<Boolean> = liveDataOf()
    //手机号验证的状态
    val phoneVerifyStatusData: MutableLiveData<Int> = liveDataOf()
    //验证动作的状态
    val verifyVerifyData: MutableLiveData<Pair<String, Boolean>> = liveDataOf()
    init {
        // These start values let afterPhoneInput's "== false" test pass before any code is sent.
        buttonTypeObs.value = 0
        isWaitForVerifyCodeObs.value = false
    }
    fun timeCountDown(){
        countDownTimer?.cancel()
        object: CountDownTimer(60000,1000){
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds come from integer division, so 59400 ms left shows 59.
                verifyButtonTextObs.value = String.format("%ds后重发", millisUntilFinished / 1000)
                isWaitForVerifyCodeObs.value = true
                buttonTypeObs.value = 2
            }

            override fun onFinish() {
                verifyButtonTextObs.value = "获取验证码"
                isWaitForVerifyCodeObs.value = false
                // buttonTypeObs is not reset here; it stays 2 until afterPhoneInput runs again.
                finishDownTimeData.value = true
            }
        }.apply {
            start()
            countDownTimer = this
        }
    }

    fun afterPhoneInput(editable: String) {
        // An 11-character input with no countdown gives 1 (enabled), a running countdown gives 2
        // whatever the input, and anything else gives 0.
        if (editable.length == 11 &&isWaitForVerifyCodeObs.value == false) {
            buttonTypeObs.value = 1
        } else if (isWaitForVerifyCodeObs.value == true){
            buttonTypeObs.value = 2
        }else {
            buttonTypeObs.value = 0
        }
    }

    fun verifyCode(phone: String) {
    }

    //发送验证码
    fun sendVerifyCode(phone: String) {
        if (phone.isEmpty()) {
            ToastUtil2.show("请输入手机号")
            return
        }
        // The countdown starts only after the server accepts the request; on failure the message
        // goes to onNetError and no timer runs.
        async2(
            { service.commonSendVerificationV260(phone, sence) },
            { code, msg ->
                onNetError(msg)
            },
            {
                onNetSuccess()
                timeCountDown()
                sendVerifyCodeData.value = true
            }
        )
    }

    override fun onDestroyX() {
        super.onDestroyX()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    //验证验证码
    fun verifyCode(phone: String, verifyCode: String) {
        if (phone.isEmpty()) {
            ToastUtil2.show("请输入手机号")
            return
        }
        if (verifyCode.isEmpty()) {
            ToastUtil2.show("请输入验证码")
            return
        }
        async2(
            {
                service.commonVerifySmsCodeV260(phone, sence,verifyCode)
            },
            { code, msg ->
                verifyVerifyData.value = Pair(phone,  false)
            },
            {
                verifyVerifyData.value = Pair(phone, true)
            }
        )
    }



}
