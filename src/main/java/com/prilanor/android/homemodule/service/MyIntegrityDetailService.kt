package com.prilanor.android.homemodule.service

import com.prilanor.android.homemodule.ui.bean.IntegrityAwardBean
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteListBean
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailCommonBean
import com.prilanor.android.homemodule.ui.bean.IntegrityRecordListBean
import com.prilanor.android.homemodule.ui.bean.IntegrityRiseListBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The integrity score's calls: a month's head (month "yyyyMM"), the make-up of the month's
 * (type 1) or total (type 2) score, the ways to raise it, and the award records with their claim.
 */
interface MyIntegrityDetailService {

    @GET("/app/v1/honesty/detailCommon")
    suspend fun getDetailCommon(@Query("month") month: String): ResponseBody<IntegrityDetailCommonBean>

    @GET("/app/v1/honesty/constitute")
    suspend fun getConstituteList(@Query("month") month: String, @Query("type") type: Int): ResponseBody<IntegrityConstituteListBean>

    @GET("/app/v1/honesty/riseList")
    suspend fun getRiseList(): ResponseBody<IntegrityRiseListBean>

    @GET("/app/v1/honesty/recordList")
    suspend fun getRecordList(@Query("wp") wp: String?): ResponseBody<IntegrityRecordListBean>

    @FormUrlEncoded
    @POST("/app/v1/honesty/receiveAward")
    suspend fun addHonestRecord(@Field("id") id: Long?): ResponseBody<IntegrityAwardBean>
}
