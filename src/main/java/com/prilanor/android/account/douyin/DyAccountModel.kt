/*
 * Every method hands back an unexecuted Retrofit Call, so the screen decides when to enqueue or
 * execute it and reads the ResponseBody itself.
 */
package com.prilanor.android.account.douyin

import app.network.ApiClient
import com.prilanor.android.account.DyAccountService
import com.prilanor.android.account.bean.DyAccountListBean
import com.prilanor.android.ibase.bean.ResponseBody
import app.mvvm.event.BaseModel
import retrofit2.Call

/**
 * Requests of the Douyin account screens (my accounts, switch account).
 */
class DyAccountModel : BaseModel() {

    /**
     * This is a getter rather than a stored field, so each of the four requests asks ApiClient for
     * a fresh service instance.
     */
    private val service: DyAccountService
        get() = ApiClient.getInstance().create(DyAccountService::class.java)

    fun getAccountList(): Call<ResponseBody<DyAccountListBean>> = service.accountList()

    fun setDefault(id: String): Call<ResponseBody<Any?>> = service.setDefault(id)

    fun cancelAuth(id: String): Call<ResponseBody<Any?>> = service.cancelAuth(id)

    fun switchAccount(id: String): Call<ResponseBody<Any>> = service.switchAccount(id)
}
