/*
 * Exposes the profile as data-binding observables, which refreshUserInfo fills from one repository
 * call when the model is created. It derives the flags the layout binds: phoneBound from a
 * non-empty phone, douyinAuthorized from a positive authorisation count and roleHidden from an
 * empty role name. The two visibility switches and the WeChat id share saveSetting. It sends only
 * the field that changed and, on success, writes that field into the held UserInfoBean. The click
 * handlers open routes by path, or show dialogs on AppForegroundUtil.topActivity, and do nothing
 * there when no suitable activity is in front.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.mine.service.MineService
import app.network.ApiClient
import app.network.ResultCallback
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.ToastUtil2
import app.mvvm.event.ViewEventHandler
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.mine.ui.PhoneBindDialogFragment
import com.prilanor.android.mine.ui.bean.CommissionBean
import com.prilanor.android.mine.ui.bean.UserCenterBean
import com.prilanor.android.mine.ui.bean.UserInfoBean
import com.prilanor.android.uikit.dialog.QDCommonEtDialog
import kotlinx.coroutines.launch
import mine.api.UserCenterRepository

/**
 * The profile screen (UserInfoDetailActivity, mine_activity_user_info_detail): the user and the
 * commission role from `app/v2/user/info`, the show-phone / show-WeChat switches (`setting`), and
 * the rows the binding routes here.
 */
class UserInfoDetailViewModel : BaseViewModel<ViewEventHandler, UserCenterRepository>() {

    val userInfo = ObservableField<UserInfoBean>()
    val commission = ObservableField<CommissionBean>()
    val phoneBound = ObservableBoolean(false)
    val douyinAuthorized = ObservableBoolean(false)
    /**
     * The role row starts hidden, so it stays hidden until a response carries a role name.
     */
    val roleHidden = ObservableBoolean(true)

    override fun createModel() = UserCenterRepository()

    override fun createViewModelEvent() = ViewEventHandler()

    override fun afterOnCreate() {
        super.afterOnCreate()
        refreshUserInfo()
    }

    fun refreshUserInfo() = viewModelScope.launch {
        // The request runs with isShowToast set to true, and onError also shows the message as a
        // toast.
        execute(model.fetchUserInfo(), isShowToast = true, callback = object : ResultCallback<UserCenterBean?> {
            override fun onSuccess(bean: UserCenterBean?) {
                userInfo.set(bean?.userInfo)
                commission.set(bean?.commission)
                // A null bean or a missing phone leaves phoneBound false.
                phoneBound.set(!bean?.userInfo?.phone.isNullOrEmpty())
                // A count of 0 or null gives false, and 2 gives true.
                douyinAuthorized.set((bean?.userInfo?.authDouyinCount ?: 0) > 0)
                roleHidden.set(bean?.commission?.roleDetail?.name.isNullOrEmpty())
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                ToastUtil2.show(errorMsg)
            }
        })
    }

    /**
     * true is sent as 1 and false as 0. The other two setting arguments are null, so saveSetting
     * writes back only this one.
     */
    fun setShowPhone(show: Boolean) = saveSetting(null, if (show) 1 else 0, null)

    fun setShowWx(show: Boolean) = saveSetting(null, null, if (show) 1 else 0)

    private fun saveSetting(weixinId: String?, isOpenPhone: Int?, isOpenWx: Int?) {
        async({
            ApiClient.getInstance().create(MineService::class.java).settingUserInfo(weixinId, isOpenPhone, isOpenWx)
        }, { _, msg -> ToastUtil2.show(msg) }) {
            // Only the non-null arguments are written into the held bean, and notifyChange is
            // called only in the WeChat id branch.
            isOpenPhone?.let { userInfo.get()?.isOpenPhone = it }
            isOpenWx?.let { userInfo.get()?.isOpenWx = it }
            weixinId?.let { userInfo.get()?.wxId = it; userInfo.notifyChange() }
        }
    }

    /** Bind a phone when none is bound; change it through the old phone's code when one is. */
    fun onPhoneClick() {
        // With a phone bound, the current number goes to the verification screen under
        // "phone_number". With none, the bind dialog opens, but only when the top activity is a
        // FragmentActivity.
        if (phoneBound.get()) {
            startActivity("/my/verifyOldPhone", Bundle().apply { putString("phone_number", userInfo.get()?.phone) })
        } else {
            (AppForegroundUtil.topActivity as? FragmentActivity)?.let {
                PhoneBindDialogFragment().show(it.supportFragmentManager, "bind_phone")
            }
        }
    }

    /**
     * The bind and authorise handlers both open the same media account list.
     */
    fun onDouyinBindClick() = startActivity("/mediaAccount/listPage")

    fun onDouyinAuthClick() = startActivity("/mediaAccount/listPage")

    fun onStatusClick() = startActivity("/logoff/LogoffAccount")

    // Avatar and nickname are locked by AvatarEditBlocker/NicknameEditBlocker; gender, birthday,
    // address, id card and WeChat authorisation have no request in any file that would keep them.
    fun onAvatarClick() {}
    fun onNicknameClick() {}
    fun onGenderClick() {}
    fun onBirthdayClick() {}
    fun onAddressClick() {}
    fun onIdCardClick() {}
    fun onWxAuthClick() {}

    /** The WeChat id, typed in a dialog and kept through the setting request (weixinId). */
    fun onWxBindClick() {
        val dialog = QDCommonEtDialog()
        QDCommonEtDialog.`setTitle$default`(dialog, "填写微信号", 0f, 0, 0, null, 30, null)
        QDCommonEtDialog.`setEditText$default`(dialog, userInfo.get()?.wxId, 0f, 0, 0, "请输入微信号", 0, 0, 110, null)
        QDCommonEtDialog.`setLeftClickListener$default`(dialog, null, null, null, 7, null)
        // Blank input is ignored. Other input is trimmed and saved as weixinId, which also updates
        // wxId on success.
        dialog.setRightClickListener("确定", null) { _, _, text ->
            if (!text.isNullOrBlank()) saveSetting(text.trim(), null, null)
        }
        dialog.show(AppForegroundUtil.topActivity)
    }
}
