/*
 * Retrofit declarations of the goods-task endpoints as suspend calls, each answer wrapped in the
 * shared ResponseBody. submitTask takes a ready-built form body, so the caller encodes every field
 * itself. operate, by contrast, is form-encoded from its three parameters and approves or rejects
 * one handed-in video of a task.
 */
package com.prilanor.android.homemodule.commerce.service

import com.prilanor.android.homemodule.ui.bean.CommerceGoodsDetail
import com.prilanor.android.homemodule.ui.bean.CommerceInfoBean
import com.prilanor.android.homemodule.ui.bean.CommercePublishBean
import com.prilanor.android.homemodule.ui.bean.SignVideoListBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Goods-promotion tasks: the publish screen's configuration, the task submission (preCheck 1 checks
 * the cost, 0 publishes), the check of a goods link, and the review of the videos handed in.
 */
interface CommerceService {

    @GET("/api/v1/task/goods/publish/config")
    suspend fun getConfigInfo(): ResponseBody<CommerceInfoBean>

    /**
     * The check round and the publish round share this endpoint; only the body's fields tell them
     * apart.
     */
    @POST("/api/v1/task/goods/publish/submit")
    suspend fun submitTask(@Body body: FormBody): ResponseBody<CommercePublishBean>

    /**
     * The goods link goes in the query string; Retrofit URL-encodes the value.
     */
    @GET("/api/v1/task/goods/publish/goodsDetail")
    suspend fun getGoodsDetail(@Query("url") url: String): ResponseBody<CommerceGoodsDetail>

    /**
     * taskId and wp may be null; Retrofit leaves a null query parameter out of the URL.
     */
    @GET("/api/v1/task/goods/signVideo/list")
    suspend fun getSignVideoList(
        @Query("taskId") taskId: String?,
        @Query("applyStatus") applyStatus: Int,
        @Query("wp") wp: String?
    ): ResponseBody<SignVideoListBean>

    @FormUrlEncoded
    @POST("/api/v1/task/goods/signVideo/operate")
    suspend fun operate(
        @Field("isPass") isPass: Boolean,
        @Field("extraApplyId") extraApplyId: Long,
        @Field("taskId") taskId: Long
    ): ResponseBody<Any>
}
