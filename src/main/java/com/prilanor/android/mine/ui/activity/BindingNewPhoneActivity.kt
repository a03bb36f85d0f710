/*
 * Screen where the user binds a new phone number. They enter the number and request a code, which
 * goes through the view model's getVerifyCode with BINDING_NEW_PHONE_TASK. They then submit the
 * number and code through updatePhone with the same task type. Text watchers switch the code
 * button and the submit button between enabled and disabled colours as the fields change. When the
 * view model's getVerifyCode LiveData emits true, a 60-second countdown starts that keeps the code
 * button disabled. The views are reached through private extension properties, and onDestroy stops
 * any running countdown.
 */
package com.prilanor.android.mine.ui.activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.util3.setSafeClickDefault
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.mine.ui.viewmodel.VerifyOldPhoneModel
import com.prilanor.android.uikit.common.QDActionBar
import app.diversion.PhoneObject.PhoneSence as PhoneTaskType
import mine.R
import app.util2.ToastUtil2

//更换绑定手机
@Route(path = "/my/bindingNewPhone", extras = 10000)
class BindingNewPhoneActivity : JetPackBaseVMActivity<VerifyOldPhoneModel>() {



    override fun getContentViewLayoutRes(): Int = R.layout.act_binding_new_phone
    override fun returnActionBarTitle(): String = ""
    override fun useQDActionBar(): QDActionBar? = null
    override fun haveLoadingView(): Boolean = true
    /**
     * Holds the running countdown so a new request can cancel the old one and onDestroy can stop
     * it.
     */
    var countDownTimer: CountDownTimer? = null
    override fun afterOnCreate() {
        //获取验证码
        getVerifyCode.setSafeClickDefault {
            // Only emptiness and a length of exactly 11 characters are checked before the request
            // is sent; the text is passed untrimmed.
            if (checkVerifyCode()) {
                jetPackBaseVM.getVerifyCode(
                    etPhone.text.toString(),
                    PhoneTaskType.BINDING_NEW_PHONE_TASK
                )
            }
        }

        //手机号
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reacts to the trimmed number, so a field holding only spaces counts as empty and
            // disables the code button.
            override fun afterTextChanged(s: Editable?) {
                val phone = s?.toString()?.trim()
                if (phone?.isEmpty() == true) {
                    getVerifyCode?.isEnabled = false
                    val colorValue = ContextCompat.getColor(this@BindingNewPhoneActivity, R.color.color_B8B9FF)
                    getVerifyCode?.setTextColor(colorValue)
                } else {
                    getVerifyCode?.isEnabled = true
                    val colorValue = ContextCompat.getColor(this@BindingNewPhoneActivity, R.color.color_5657F0)
                    getVerifyCode?.setTextColor(colorValue)
                }
            }
        })


        //输入变化
        etVerifyCode.addTextChangedListener(TextChange())
        // etPhone now has two watchers, and each phone edit runs both: the one above for the code
        // button and this one for the submit button.
        etPhone.addTextChangedListener(TextChange())

        //确定
        next?.setSafeClickDefault {
            if (checkLogin()) {
                val verifyCode = etVerifyCode.text.toString()
                val newPhone = etPhone.text.toString()
                jetPackBaseVM.updatePhone(
                    newPhone, verifyCode, PhoneTaskType.BINDING_NEW_PHONE_TASK
                )
            }
        }

        ivBack?.setSafeClickDefault {
            finish()
        }

    }


    override fun getViewModelClass(): Class<VerifyOldPhoneModel> = VerifyOldPhoneModel::class.java
    override fun registerDataObservers() {
        // Only a true emission starts the countdown; false leaves the code button as it is.
        jetPackBaseVM.getVerifyCode.observe(this, Observer { verifyCodeSuccess ->
            if (verifyCodeSuccess) {
                timeCountDown()
            }
        })
    }


    private fun checkVerifyCode(): Boolean {

        if (etPhone.text.isNullOrEmpty()) {
            ToastUtil2.show("请输入手机号")
            return false
        }
        // Length counts raw characters, so an 11-digit number with a trailing space is 12 long and
        // rejected, even though the watchers treat it as filled.
        if (etPhone.text?.length != 11) {
            ToastUtil2.show("请输入正确的手机号")
            return false
        }
        return true
    }


    //更换手机号登录
    private fun checkLogin(): Boolean {
        val phoneNum=etPhone.text?.toString()
        if (phoneNum.isNullOrEmpty()) {
            ToastUtil2.show("请输入手机号")
            return false
        } else {
            // Repeats the phone checks from checkVerifyCode, so submitting also needs exactly 11
            // characters.
            if (etPhone.text?.length != 11) {
                ToastUtil2.show("请输入正确的手机号")
                return false
            }
            // Unlike TextChange, this check does not trim, so a code of only spaces passes here.
            if (etVerifyCode.text.isNullOrEmpty()) {
                ToastUtil2.show("请输入验证吗")
                return false
            }
        }
        return true
    }

    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Reads both fields instead of s, so the same class can watch either field and always
         * judges the pair together.
         */
        override fun afterTextChanged(s: Editable?) {
            val phone = etPhone.text?.toString()?.trim()
            val verify = etVerifyCode.text?.toString()?.trim()

            //手机号和验证码都已填写时才可提交
            if (!phone.isNullOrEmpty() && !verify.isNullOrEmpty()) {
                next?.isEnabled = true
                val colorValue = ContextCompat.getColor(this@BindingNewPhoneActivity, R.color.color_5657F0)
                next?.setShapeSolidColor(colorValue)
            } else {
                next?.isEnabled = false
                val colorValue = ContextCompat.getColor(this@BindingNewPhoneActivity, R.color.color_B8B9FF)
                next?.setShapeSolidColor(colorValue)
            }
        }

    }

    //倒计时
    private fun timeCountDown() {
        countDownTimer?.cancel()
        // Runs for 60000 ms with a tick every 1000 ms. The label shows whole seconds by integer
        // division, so 42700 ms remaining displays 42.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                getVerifyCode.text = String.format("%ds后重发", millisUntilFinished / 1000)
                getVerifyCode.setTextColor(resources.getColor(R.color.color_96989A))
                // Disabling again on every tick undoes the watcher above, which may have
                // re-enabled the button when the phone text changed.
                getVerifyCode!!.isEnabled = false
            }

            // Restores the label, the enabled state and the colour once the 60 seconds are over.
            override fun onFinish() {
                getVerifyCode.text = "获取验证码"
                getVerifyCode!!.isEnabled = true
                getVerifyCode.setTextColor(resources.getColor(R.color.color_5657EF))
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to this activity's views after it is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer=null
    }


}

/**
 * Each access calls findViewById again; nothing is cached.
 */
private val BindingNewPhoneActivity.etPhone get() = findViewById<android.widget.EditText>(R.id.etPhone)
private val BindingNewPhoneActivity.etVerifyCode get() = findViewById<android.widget.EditText>(R.id.etVerifyCode)
private val BindingNewPhoneActivity.getVerifyCode get() = findViewById<android.widget.TextView>(R.id.getVerifyCode)
private val BindingNewPhoneActivity.ivBack get() = findViewById<android.view.View>(R.id.ivBack)
private val BindingNewPhoneActivity.next get() = findViewById<com.prilanor.android.uikit.shape.ShapeTextView>(R.id.next)
