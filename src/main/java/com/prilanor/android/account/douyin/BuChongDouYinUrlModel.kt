package com.prilanor.android.account.douyin

import app.account.AccountApi
import app.network.ApiClient
import com.prilanor.android.account.bean.DouYinXieYiBean
import com.prilanor.android.ibase.bean.ResponseBody
import app.mvvm.event.BaseModel
import retrofit2.Call

/**
 * Sends the Douyin profile link that an unbound authorisation asks for.
 */
class BuChongDouYinUrlModel : BaseModel() {

    fun submitDouYinUrl(url: String, id: String): Call<ResponseBody<DouYinXieYiBean>> =
        ApiClient.getInstance().create(AccountApi::class.java).checkAuthUrl(url, id)
}
