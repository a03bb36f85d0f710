/*
 * Drives a phone binding or verification dialog. Text watchers fill `phone` and `verifyCode`, and
 * the buttons call `sendVerifyCode` and `bindPhone`. `fromType`, set through `setType`, picks the
 * mode: mode 0 goes through the repository model with `execute`, while mode 1 calls `MineService`
 * directly through `async2`. A 60-second `CountDownTimer` updates the button text, the waiting
 * flag and `buttonTypeObs` together, and `onDestroyX` cancels it. Successful paths show a toast,
 * post the phone on a `LiveEventBus` key and emit `"dismiss_dialog"`.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.mine.ui.bean.BindPhoneResultBean
import com.prilanor.android.mine.ui.event.BindPhoneEvent
import mine.api.UserCenterRepository as MineModel
import app.diversion.Tracker
import kotlinx.coroutines.launch
import app.util3.liveDataOf
import app.network.ApiClient
import app.network.ResultCallback
import app.mine.service.MineService
import app.util2.ToastUtil2

class BindPhoneViewModel : BaseViewModel<BindPhoneEvent, MineModel>() {
    val isWaitForVerifyCodeObs = ObservableBoolean()
    val verifyButtonTextObs = ObservableField("获取验证码")
    /**
     * Only `afterPhoneInput` sets this, and it is not trimmed, so a phone made only of spaces
     * counts as non-empty.
     */
    var phone: String = ""

    var verifyCode: String = ""

    /**
     * Holds at most one running timer, because `timeCountDown` cancels the old one before
     * replacing it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Set only in mode 0 when the bind result has `resultCode` 0. `changeBindPhone` accepts such a
     * bean and sends its `bindSecret`.
     */
    val changeBindData: MutableLiveData<BindPhoneResultBean> = liveDataOf()

    /**
     * 按钮状态：0 手机号为空，1 可点击，2 倒计时中
     */
    val buttonTypeObs = ObservableInt(0)

    /**
     * 0 修改绑定手机页面
     * 1 设置鉴权手机页面
     */
    var fromType = 0


    /**
     * 发送验证码
     */
    fun sendVerifyCode() {
        // Only emptiness is checked here; the number's format is not.
        if (phone.isEmpty()) {
            ToastUtil2.instance.show("请输入手机号")
            return
        } else {
            viewModelScope.launch {
                when (fromType) {
                    // The countdown starts only after the code request succeeds. On error the
                    // button stays in state 1 and can be pressed again.
                    0 -> execute(model.sendVerifyCode(phone), true, false,
                        callback = object : ResultCallback<Any> {
                            override fun onSuccess(result: Any?) {
                                onNetSuccess()
                                timeCountDown()
                            }

                            override fun onError(errorCode: Int, errorMsg: String?) {
                                onNetError(errorMsg)
                            }
                        })
                    // In mode 1 the second lambda ignores its arguments, and `timeCountDown` runs
                    // only from the last lambda.
                    1 -> async2({
                        ApiClient.getInstance().create(MineService::class.java)
                            .sendVerificationV2(phone)
                    }, { _, _ -> }, {
                        timeCountDown()
                    })
                }
            }
        }
    }

    /**
     * 开启定时器
     */
    fun timeCountDown() {
        countDownTimer?.cancel()
        // Runs for 60000 ms with a tick every 1000 ms. Integer division truncates the label, so
        // 45500 ms left shows "45s后重发".
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                verifyButtonTextObs.set(
                    String.format(
                        "%ds后重发",
                        millisUntilFinished / 1000
                    )
                )
                isWaitForVerifyCodeObs.set(true)
                buttonTypeObs.set(2)
            }

            override fun onFinish() {
                verifyButtonTextObs.set("获取验证码")
                isWaitForVerifyCodeObs.set(false)
                // Sets state 1 even if the phone field was cleared during the countdown.
                buttonTypeObs.set(1)
            }
        }.start()
    }

    /**
     * 电话号码输入监听
     */
    fun afterPhoneInput(editable: Editable) {
        phone = editable.toString()
        if (!TextUtils.isEmpty(phone)) {
            // Typing during a countdown overwrites state 2, but the next tick sets it back within
            // a second.
            buttonTypeObs.set(1)
        } else {
            buttonTypeObs.set(0)
        }
    }


    /**
     * 验证码输入监听
     */
    fun afterVerifyInput(editable: Editable) {
        verifyCode = editable.toString()
    }

    /**
     * 绑定手机号
     */
    fun bindPhone() {
        when {
            phone.isEmpty() -> {
                ToastUtil2.instance.show("请输入手机号")
                return
            }
            verifyCode.isEmpty() -> {
                ToastUtil2.instance.show("请输入验证码")
                return
            }
            else -> viewModelScope.launch {
                when (fromType) {
                    0 ->
                        execute(model.bindPhone(phone, verifyCode), true, false, callback = object :
                            ResultCallback<BindPhoneResultBean> {
                            override fun onSuccess(result: BindPhoneResultBean?) {
                                // A `resultCode` of 0 hands the bean to `changeBindData` instead
                                // of finishing. Any other code, including a null result, goes to
                                // `successBind`. `Tracker.track(1)` runs in both branches.
                                if (result?.resultCode == 0) {
                                    //是要验证一下
                                    changeBindData.value = result
                                } else {
                                    successBind("绑定成功")
                                }
                                Tracker.track(1)
                            }

                            override fun onError(errorCode: Int, errorMsg: String?) {
                                onNetError(errorMsg)
                            }
                        })
                    1 -> async2({
                        ApiClient.getInstance().create(MineService::class.java)
                            .verifyPhone(phone, verifyCode)
                    }, { _, it2 ->
                        onNetError(it2, isShowDialog = false)
                    }, {
                        onNetSuccess()
                        ToastUtil2.instance.show("验证成功")
                        // Posts on a different key than `successBind` does, so listeners can tell
                        // verifying from binding.
                        LiveEventBus.get("verify_phone_success", String::class.java).post(phone)
                        postViewModelEvent("dismiss_dialog")
                    })
                }
            }
        }
    }

    /**
     * Shared by the mode 0 bind and by `changeBindPhone`, so both announce the phone on
     * `"bind_phone_success"`.
     */
    fun successBind(msg: String) {
        onNetSuccess()
        ToastUtil2.instance.show(msg)
        LiveEventBus.get("bind_phone_success", String::class.java).post(phone)
        postViewModelEvent("dismiss_dialog")
    }

    /**
     * 取消绑定
     */
    fun cancelBindPhone() {
        postViewModelEvent("dismiss_dialog")
    }


    override fun createModel() = MineModel()

    override fun createViewModelEvent() = BindPhoneEvent()

    override fun onDestroyX() {
        super.onDestroyX()
        // Cancelling here stops ticks from updating the observables after teardown.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 确认更换绑定的手机
     */
    fun changeBindPhone(data: BindPhoneResultBean) {
        // Sends the current `phone` field, so it must still hold the number that produced `data`.
        async2({
            ApiClient.getInstance().create(MineService::class.java)
                .changeBindPhone(phone, data.bindSecret)
        }) {
            successBind("绑定成功")
        }
    }

    fun setType(type: Int) {
        // Call this before sending or binding. A value other than 0 or 1 makes both `when` blocks
        // do nothing.
        fromType = type
    }

    // The names the bind-phone dialog's binding reads and calls.
    val codeText: ObservableField<String> get() = verifyButtonTextObs
    val codeStatus: ObservableInt get() = buttonTypeObs
    /**
     * True while the countdown runs, because it returns the waiting flag as it stands.
     */
    val codeEnabled: ObservableBoolean get() = isWaitForVerifyCodeObs
    fun onGetCodeClick() = sendVerifyCode()
    fun onSubmitClick() = bindPhone()
    fun onBackClick() = cancelBindPhone()
    fun afterPhoneTextChanged(editable: Editable) = afterPhoneInput(editable)
    /**
     * Feeds the verification code input, despite the name.
     */
    fun afterTitleTextChanged(editable: Editable) = afterVerifyInput(editable)
}
