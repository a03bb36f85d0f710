/*
 * Declares Retrofit endpoints. The list route appears twice: once as a suspend function that
 * returns the parsed body or throws, and once as a Call to be enqueued or executed. setDefault,
 * cancelAuth and switchAccount each POST the account id as the form field id.
 */
package com.prilanor.android.account

import com.prilanor.android.account.bean.DyAccountListBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The user's authorised Douyin accounts: list, default, cancel and switch.
 */
interface DyAccountService {

    @GET("/app/v1/dy_auth/list")
    suspend fun getDyAccountList(): ResponseBody<DyAccountListBean>

    @GET("/app/v1/dy_auth/list")
    fun accountList(): Call<ResponseBody<DyAccountListBean>>

    @POST("/app/v1/dy_auth/setDefault")
    @FormUrlEncoded
    fun setDefault(@Field("id") id: String): Call<ResponseBody<Any?>>

    @POST("/app/v1/dy_auth/cancelAuth")
    @FormUrlEncoded
    fun cancelAuth(@Field("id") id: String): Call<ResponseBody<Any?>>

    @POST("/app/v1/dy_auth/switch")
    @FormUrlEncoded
    fun switchAccount(@Field("id") id: String): Call<ResponseBody<Any>>
}
