/*
 * Drives a phone-number change: sending a verification code, checking the code for the old phone,
 * and submitting the new phone. Each call shows a loading dialog, runs its request through the
 * base class's async helpers and hides the dialog on both success and error. A successful send
 * sets getVerifyCode to true, verifying the old phone opens "/my/bindingNewPhone" and closes the
 * screen, and a successful update posts the new number on the "bind_phone_success" bus before
 * closing.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.mine.service.MineService
import app.network.ApiClient
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.ToastUtil2
import com.jeremyliao.liveeventbus.LiveEventBus
import app.diversion.PhoneObject
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog
import service.CommonService

class VerifyOldPhoneModel : JetPackBaseViewModel() {

    var phoneNumber: String = ""

    /**
     * Shares its name with the method below and is only ever set to true, after a successful send.
     */
    val getVerifyCode = MutableLiveData<Boolean>()

    fun getVerifyCode(phone: String, sence: PhoneObject.PhoneSence) {
        showLoadingDialog()
        async5({
            val commonService = ApiClient.getInstance().create(CommonService::class.java)
            commonService.commonSendVerificationV260(phone, sence.sceneKey)
        }, false, onError = { code, msg ->
            hintProgress()
            //如果是更换手机号的验证码类型
            if (sence.sceneKey == "qdChangeAccountPhoneNew") {
                // Only in the new-phone change scene, error code 4001 shows a dialog whose confirm
                // button closes the screen. Other codes, and every other scene, just toast the
                // server message.
                if (code == 4001) {
                    val dialog = QDCommonCenterDialog().setContent(msg)
                        .setRightClickListener("确定") { dialog, view ->
                            //点击确定后, finish当前页面
                            finishActivity()
                        }
                    // The dialog is shown on whatever activity AppForegroundUtil reports as the
                    // top one.
                    val mActivity = AppForegroundUtil.topActivity
                    dialog.show(
                        mActivity,
                        "show_common_dialog"
                    )
                } else {
                    ToastUtil2.b(msg)
                }
            } else {
                ToastUtil2.b(msg)
            }
        }) {
            hintProgress()
            ToastUtil2.b("验证码已发送")
            getVerifyCode.value = true
        }
    }

    fun verifyOldPhone(phone: String, code: String, sence: PhoneObject.PhoneSence) {
        showLoadingDialog()
        // On error this only hides the progress dialog and shows no message.
        async2({
            val mineService = ApiClient.getInstance().create(MineService::class.java)
            mineService.verifyOldPhone(phone, code, sence.sceneKey)
        }, { code, msg ->
            hintProgress()
        }) {
            hintProgress()
            JumpUtil.a("/my/bindingNewPhone")
            finishActivity()
        }
    }

    fun updatePhone(phone: String, code: String, sence: PhoneObject.PhoneSence) {
        showLoadingDialog()
        async2({
            val mineService = ApiClient.getInstance().create(MineService::class.java)
            mineService.updatePhone(phone, code, sence.sceneKey)
        }, { code, msg ->
            hintProgress()
        }) {
            hintProgress()
            ToastUtil2.b("手机号更换成功")
            // Subscribers to "bind_phone_success" receive the new number before this screen
            // finishes.
            LiveEventBus.get("bind_phone_success", String::class.java).post(phone)
            finishActivity()
        }
    }
}
