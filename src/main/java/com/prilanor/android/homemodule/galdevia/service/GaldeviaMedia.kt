package com.prilanor.android.homemodule.galdevia.service

import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanInfo
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountItem
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Adding or editing a media account: the platforms, an account's detail, removing a link, saving. */
interface GaldeviaMedia {

    @GET("/app/v2/galdevia/media/platforms")
    suspend fun getPlatformList(@Query("type") type: Int): ResponseBody<GaldeviaPlatformBeanInfo?>

    @GET("/app/v2/galdevia/media/detail")
    suspend fun getAddDetail(@Query("id") id: String): ResponseBody<HGMediaAccountItem?>

    /** Fields: id (of the link). */
    @POST("/app/v2/galdevia/media/deleteLink")
    suspend fun deleteLink(@Body body: FormBody): ResponseBody<Any?>

    /** Fields: id ("0" for a new account) and the account's fields. */
    @POST("/app/v2/galdevia/media/save")
    suspend fun saveInfo(@Body body: FormBody): ResponseBody<Any?>
}
