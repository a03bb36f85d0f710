/*
 * Drives a confirm-logoff screen through two network calls whose outcomes reach the view through
 * LiveData fields. logoff sends the account logoff request via async7 and routes its result to
 * logoutRes. logout calls appLogout and, only on success, clears the local session and cookies
 * before posting to logoffRes.
 */
package com.prilanor.android.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import kotlinx.coroutines.launch
import app.login.UserSession
import app.network.ApiClient
import app.network.ResultCallback
import app.mine.service.LogoffApi
import app.mine.service.MineService
import app.util2.AppUtils

class ConfirmLogoffAccountViewModel : JetPackBaseViewModel() {
    val logoffRes = MutableLiveData<Any>()
    val logoutRes = MutableLiveData<Any>()

    fun logoff() {
        async7({
            return@async7 ApiClient.getInstance().create(LogoffApi::class.java).logoff()
        }, logoutRes)
    }

    fun logout() {
        viewModelScope.launch {
            val apiService = ApiClient.getInstance().create(MineService::class.java).appLogout()
            // On error only onNetError runs, so logoffRes is never posted and the local session is
            // kept.
            execute(apiService, false, false, callback = object : ResultCallback<Any> {
                override fun onError(code: Int, msg: String?) {
                    onNetError(msg)
                }

                override fun onSuccess(data: Any?) {
                    onNetSuccess()
                    UserSession.logout()
                    AppUtils.clearCookies()
                    logoffRes.postValue(data)
                }
            })
        }
    }
}
