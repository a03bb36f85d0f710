/*
 * Drives a phone-verification form: it decides whether the entered number may request a code,
 * sends the code through CommonService, and runs a 60-second resend countdown. sendVerifyCode
 * calls the service with phone and sence, and on success starts timeCountDown and emits
 * sendVerifyCodeData. Each tick sets the button text and status 2, and onFinish restores the text
 * and emits finishDownTimeData. afterPhoneInput reads the waiting flag the timer sets, so status
 * stays 2 while counting down. onDestroyX cancels the timer.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import service.CommonService
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.util3.liveDataOf
import app.network.ApiClient
import app.util2.ToastUtil2

class SavePhoneVM : JetPackBaseViewModel() {

    /**
     * 用户输入的手机号
     */
    var phone: String? = null
        get() = field

    /**
     * 验证码验证场景
     */
    var sence: String? = null
        get() = field

    /**
     * 获取验证码的按钮的文字
     */
    val verifyButtonTextObs = liveDataOf<String>()

    /**
     * 按钮类型
     */
    val buttonTypeObs = liveDataOf<Int>()

    /**
     * 手机号输入状态，0代表手机号未填写完整，1代表可发送验证码，2代表倒计时中
     */
    val phoneVerifyStatusData = liveDataOf<Int>().also {
        // Status starts at 1, so the send action is enabled before any input.
        it.value = 1
    }


    /**
     * 重发验证码的倒计时结束
     * 当倒计时结束时发出
     */
    val finishDownTimeData = liveDataOf<Boolean>()

    /**
     * 验证码发送成功时发出
     */
    val sendVerifyCodeData = liveDataOf<Boolean>()


    var countDownTimer: CountDownTimer? = null

    /**
     * 是否处于等待验证码的状态？
     */
    val isWaitForVerifyCodeObs = liveDataOf<Boolean>().also {
        it.value = false
    }

    val service: CommonService by lazy {
        ApiClient.getInstance().create(CommonService::class.java)
    }

    /**
     * 倒计时
     */
    fun timeCountDown() {
        // Cancelling first keeps two timers from writing alternating values into the same
        // LiveData.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(mss: Long) {
                // Integer division truncates, so 59500 ms left shows as 59.
                this@SavePhoneVM.verifyButtonTextObs.value = String.format("%ds后重发", mss / 1000)
                isWaitForVerifyCodeObs.value = true
                phoneVerifyStatusData.value = 2
            }

            override fun onFinish() {
                this@SavePhoneVM.verifyButtonTextObs.value = "获取验证码"
                isWaitForVerifyCodeObs.value = false
                finishDownTimeData.value = true
            }
        }.also {
            it.start()
        }
    }

    /**
     * 手机号发生变化
     *  @param editable 变化后的字符串
     */
    fun afterPhoneInput(editable: String) {
        // An 11-character number when not waiting gives 1, any input while waiting gives 2, and 10
        // characters gives 0; a null waiting flag also falls through to 0.
        if (editable.length == 11 && isWaitForVerifyCodeObs.value == false) {
            phoneVerifyStatusData.value = 1
        } else if (isWaitForVerifyCodeObs.value == true) {
            phoneVerifyStatusData.value = 2
        } else {
            phoneVerifyStatusData.value = 0
        }
    }

    /**
     *  @param phone 手机号
     */
    fun sendVerifyCode(phone: String) {
        // 手机号为空，弹toast提示
        if (phone.isEmpty()) {
            // Only an empty string is rejected here; length is not checked.
            ToastUtil2.Companion.show("请输入手机号")
            return
        }
        // The countdown starts only in onSuccess, so a failed request leaves the button usable.
        async2(
            block = { service.commonSendVerificationV260(phone, sence) },
            onError = { _, message ->
                this.onNetError(message)
            },
            onSuccess = {
                this.onNetSuccess()
                timeCountDown()
                sendVerifyCodeData.value = true
            }
        )
    }

    override fun onDestroyX() {
        super.onDestroyX()
        // Cancelling stops ticks from writing to LiveData after the owner is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
