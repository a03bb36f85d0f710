/*
 * Backs a phone verification form by checking inputs, requesting an SMS code and running a
 * 60-second resend countdown. The resulting state is published through LiveData for the view to
 * observe. A code request that succeeds starts the timer. While it runs, each tick sets the
 * waiting flag and the button type. When the timer finishes, the waiting flag is cleared and
 * finishDownTimeData signals the observer. afterPhoneInput then works out the button state again
 * from the number length and the waiting flag.
 */
package com.prilanor.android.common.dialog.viewmodel

import android.annotation.SuppressLint
import android.os.CountDownTimer

import app.util2.ToastUtil2
import app.network.ApiClient
import app.util3.liveDataOf

import service.CommonService
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

class PhoneVerifyVM : JetPackBaseViewModel() {
    val phoneVerifyStatusData = liveDataOf<Int>()
    val verifyButtonTextObs = liveDataOf<String>()
    /**
     * Values used here are 0 (not ready), 1 (11-character number, not waiting) and 2 (countdown
     * running).
     */
    val buttonTypeObs = liveDataOf<Int>().apply {
        value = 0
    }
    val isWaitForVerifyCodeObs = liveDataOf<Boolean>().apply {
        value = false
    }
    val finishDownTimeData = liveDataOf<Boolean>()
    val sendSuccessData = liveDataOf<Boolean>()

    val service by lazy { ApiClient.getInstance().create(CommonService::class.java) }
    var countDownTimer: CountDownTimer? = null

    /**
     * Only checks that both fields are non-empty and shows a toast for the first empty one.
     */
    fun submitPhone(phone: String, verifyCode: String): Boolean {
        if (phone.isEmpty()) {
            ToastUtil2.showToast("请输入手机号")
            return false
        }
        if (verifyCode.isEmpty()) {
            ToastUtil2.showToast("请输入验证码")
            return false
        }
        return true
    }

    @SuppressLint("DefaultLocale")
    fun timeCountDown() {
        // Cancelling the old timer stops two countdowns from writing the same LiveData.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59_400 ms left shows as "59s后重发".
                verifyButtonTextObs.value = String.format("%ds后重发", millisUntilFinished / 1000)
                isWaitForVerifyCodeObs.value = true
                buttonTypeObs.value = 2
            }

            // buttonTypeObs is not reset here and stays 2 until afterPhoneInput runs again.
            override fun onFinish() {
                verifyButtonTextObs.value = "获取验证码"
                isWaitForVerifyCodeObs.value = false
                finishDownTimeData.value = true
            }
        }.start()
    }

    fun afterPhoneInput(editable: String) {
        // Only the length is checked, so any 11-character text counts as valid.
        if (editable.length == 11 && isWaitForVerifyCodeObs.value == false) {
            // 号码合法
            buttonTypeObs.value = 1
        } else if (isWaitForVerifyCodeObs.value == true) {
            buttonTypeObs.value = 2
        } else {
            // 其他
            buttonTypeObs.value = 0
        }
    }

    fun sendVerifyCode(phone: String) {
        if (phone.isEmpty()) {
            ToastUtil2.showToast("请输入手机号")
            return
        }

        // The countdown and sendSuccessData are set only after the server accepts the request;
        // failures go to onNetError.
        async2({
            service.commonSendVerificationV260(
                phone,
                "qd_m_contribute_publisher_phone"
            )
        }, { _, msg ->
            onNetError(msg)
        }) {
            sendSuccessData.value = true

            onNetSuccess()

            timeCountDown()
        }
    }

    override fun onDestroyX() {
        super.onDestroyX()

        // Cancelling stops ticks from updating LiveData after the view model is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
