/*
 * Confirms a withdrawal account change with a texted code. newInstance packs the phone and scene
 * into the arguments, and afterOnCreateView moves them into SavePhoneVM. It then wires the view
 * model's LiveData to the send button and the tips, and Save passes the trimmed code to the
 * callback. The phone field is shown but locked, so the code always goes to the phone the caller
 * passed.
 */
package com.prilanor.android.mine.ui

import android.os.Bundle
import app.diversion.PhoneObject.PhoneSence
import app.util2.JumpUtil
import app.util2.ToastUtil2
import app.util3.setSafeClickDefault
import com.prilanor.android.common.dialog.BaseDialogFragment
import com.prilanor.android.mine.databinding.DialogSaveAcountBinding
import com.prilanor.android.mine.ui.viewmodel.SavePhoneVM
import mine.R

/**
 * Saving the withdrawal account (AccountSettingActivity): a code texted to the account's phone
 * (SavePhoneVM, in the scene given) confirms the change; the callback gets the typed code.
 */
class SaveAccountDialog : BaseDialogFragment<SavePhoneVM>() {

    interface SaveAccountCallback {
        fun onSaveAccount(code: String)
    }

    private var callback: SaveAccountCallback? = null
    private lateinit var binding: DialogSaveAcountBinding

    override fun getRootViewLayout() = R.layout.dialog_save_acount

    override fun getViewModelClass() = SavePhoneVM::class.java

    override fun afterOnCreateView() {
        binding = DialogSaveAcountBinding.bind(rootView)
        // Without a view model nothing below is wired, and every button stays inert.
        val vm = viewModel ?: return
        vm.phone = arguments?.getString(KEY_PHONE)
        vm.sence = arguments?.getString(KEY_SCENE)
        binding.etAccount.setText(vm.phone)
        binding.etAccount.isEnabled = false
        vm.verifyButtonTextObs.observe(this) { binding.tvSendCode.text = it }
        vm.sendVerifyCodeData.observe(this) { binding.tvCodeTips.text = "验证码已发送至${vm.phone}" }
        // The send button is disabled only while the status is 2; any other value enables it.
        vm.phoneVerifyStatusData.observe(this) { binding.tvSendCode.isEnabled = it != 2 }
        binding.tvSendCode.setSafeClickDefault { vm.sendVerifyCode(vm.phone ?: "") }
        // The account's phone is the user's bound phone: it changes on the profile page.
        binding.tvChange.setSafeClickDefault {
            dismiss()
            JumpUtil.jump(requireActivity(), "/my/userInfoActivity")
        }
        binding.tvCancel.setSafeClickDefault { dismiss() }
        binding.tvSave.setSafeClickDefault {
            // The code is trimmed, so a code of only spaces counts as empty and just raises the
            // toast. Save never dismisses the dialog, even when it calls the callback.
            val code = binding.etVerifyCode.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtil2.show("请输入验证码")
            } else {
                callback?.onSaveAccount(code)
            }
        }
    }

    companion object {
        private const val KEY_PHONE = "save_account_phone"
        private const val KEY_SCENE = "save_account_scene"

        /**
         * The scene travels in the arguments as its sceneKey string.
         */
        fun newInstance(scene: PhoneSence, phone: String, callback: SaveAccountCallback): SaveAccountDialog {
            return SaveAccountDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_PHONE, phone)
                    putString(KEY_SCENE, scene.sceneKey)
                }
                this.callback = callback
            }
        }
    }
}
