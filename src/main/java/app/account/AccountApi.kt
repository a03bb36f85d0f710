/*
 * Declares the Retrofit endpoints for account calls: phone-code login, auth-code login, cancelling
 * a logoff, an app callback notification and an auth URL check. Suspend methods return the parsed
 * body directly when called from a coroutine. The two non-suspend methods return a Call that the
 * caller must execute or enqueue.
 */
package app.account

import com.prilanor.android.account.bean.DouYinShouQuanBean
import com.prilanor.android.account.bean.DouYinXieYiBean
import com.prilanor.android.account.bean.LoginBean
import com.prilanor.android.ibase.bean.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root rather than from
     * the base URL's path. Retrofit leaves out any null field.
     */
    @POST("/api/v1/user/login")
    @FormUrlEncoded
    suspend fun loginWithPhoneCode(@Field("phone") phone: String?,
                                   @Field("phoneCode") phoneCode: String?,
                                   @Field("gyuid") gyuid: String?,
                                   @Field("token") token: String?,
                                   @Field("scene") scene: String?): ResponseBody<LoginBean>

    /**
     * The path is relative and is appended to the base URL's path. authCode is required, and phone
     * is left out when it is null.
     */
    @GET("app/v1/user/appLogin")
    suspend fun loginWithAuthCode(@Query("code") authCode: String,
                                  @Query("phone") phone: String?): ResponseBody<LoginBean>

    @GET("/app/v2/user/cancellogoff")
    suspend fun cancelLogoff(): ResponseBody<Any>

    /**
     * The Kotlin parameter names differ from the wire keys: accessToken is sent as "code" and
     * token is sent as "refresh".
     */
    @GET("app/v1/callback/appNotify")
    fun notifyAppCallback(@Query("code") accessToken: String,
                          @Query("refresh") token: String): Call<ResponseBody<DouYinShouQuanBean>>

    @GET("app/v1/app_auth/checkUrl")
    fun checkAuthUrl(@Query("url") requestUrl: String,
                     @Query("id") channelId: String): Call<ResponseBody<DouYinXieYiBean>>
}
