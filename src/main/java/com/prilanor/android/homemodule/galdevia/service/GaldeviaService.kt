/*
 * A Retrofit interface of suspend calls for creating a room, each returning its data inside the
 * shared ResponseBody wrapper. The lookups take numeric ids: accounts by platform id, works by
 * account id. The two POST calls take a FormBody that the caller builds, so the caller chooses the
 * field names and values.
 */
package com.prilanor.android.homemodule.galdevia.service

import com.prilanor.android.homemodule.ui.bean.GaldeviaAccount
import com.prilanor.android.homemodule.ui.bean.GaldeviaArticles
import com.prilanor.android.homemodule.ui.bean.GaldeviaBeanPublishInfo
import com.prilanor.android.homemodule.ui.bean.GaldeviaPreCheckResultBean
import com.prilanor.android.homemodule.ui.bean.GaldeviaPublishResultBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Creating a mutual-follow room: the screen's information, the user's accounts on a platform and
 * their works, the pre-check (cost against the user's coins) and the publishing.
 */
interface GaldeviaService {

    @GET("/app/v2/galdevia/publishInfo")
    suspend fun getPublishInfo(): ResponseBody<GaldeviaBeanPublishInfo>

    /**
     * Retrofit turns the Long into its decimal text in the query string.
     */
    @GET("/app/v2/galdevia/accounts")
    suspend fun getAccounts(@Query("platformId") platformId: Long): ResponseBody<MutableList<GaldeviaAccount>>

    @GET("/app/v2/galdevia/articles")
    suspend fun getArticles(@Query("accountId") accountId: Long): ResponseBody<MutableList<GaldeviaArticles>>

    /**
     * The form is sent url-encoded; the result bean carries the outcome of the check before
     * anything is published.
     */
    @POST("/app/v2/galdevia/preCheck")
    suspend fun preCheck(@Body body: FormBody): ResponseBody<GaldeviaPreCheckResultBean>

    /**
     * Uses the same FormBody form as preCheck.
     */
    @POST("/app/v2/galdevia/publish")
    suspend fun publish(@Body body: FormBody): ResponseBody<GaldeviaPublishResultBean>
}
