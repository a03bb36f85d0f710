/*
 * Fetches the user's profile through MineService and publishes whether a phone number is bound, as
 * Boolean LiveData that observers can watch.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.mine.ui.bean.UserCenterBean

import kotlinx.coroutines.launch

import app.util3.liveDataOf

import app.network.ApiClient
import app.network.ResultCallback

import app.mine.service.MineService

class MineMyCashViewModel : JetPackBaseViewModel() {

    val isBindingPhone = liveDataOf<Boolean>()

    fun getUserInfo() {
        viewModelScope.launch {
            execute(ApiClient.getInstance().create(MineService::class.java).getUserInfo(), true, true,
                callback = object : ResultCallback<UserCenterBean> {
                override fun onSuccess(bean: UserCenterBean?) {
                    // A null bean, null userInfo or empty phone gives false; any non-empty phone
                    // gives true.
                    isBindingPhone.value = !TextUtils.isEmpty(bean?.userInfo?.phone)
                }

                // Errors leave isBindingPhone unchanged, so observers keep its previous value or
                // none.
                override fun onError(code: Int, message: String?) {
                }
            })
        }
    }
}
