package com.prilanor.android.account.login

import app.account.AccountApi
import app.network.ApiClient
import com.prilanor.android.account.bean.DouYinShouQuanBean
import com.prilanor.android.ibase.bean.ResponseBody
import app.mvvm.event.BaseModel
import retrofit2.Call

/**
 * Login requests made through the MVVM model: withdrawing an account deletion, the Douyin
 * authorisation callback.
 */
class LoginModel : BaseModel() {

    suspend fun giveUpLogoffAccount(): ResponseBody<Any> =
        ApiClient.getInstance().create(AccountApi::class.java).cancelLogoff()

    fun authorizeDouYin(code: String, refresh: String): Call<ResponseBody<DouYinShouQuanBean>> =
        ApiClient.getInstance().create(AccountApi::class.java).notifyAppCallback(code, refresh)
}
