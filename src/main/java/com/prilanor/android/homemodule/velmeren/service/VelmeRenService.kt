package com.prilanor.android.homemodule.velmeren.service

import com.prilanor.android.homemodule.ui.bean.VelmeRenPreCheckResultBean
import com.prilanor.android.homemodule.ui.bean.VelmeRenPublishResultBean
import com.prilanor.android.homemodule.ui.bean.VelmeRenTaskInfoBean
import com.prilanor.android.ibase.bean.ResponseBody
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 牛人任务发布
 */
interface VelmeRenService {

    /** The publishing screen's information; taskId: a task of the user's to publish again. */
    @GET("/api/v1/task/hire/publish/pageInfo")
    suspend fun getTaskInfo(@Query("taskId") taskId: String?): ResponseBody<VelmeRenTaskInfoBean>

    /** Checks the form and the user's coins; on success hands out the token to publish with. */
    @POST("/api/v1/task/hire/publish/preCheck")
    suspend fun preCheck(@Body body: FormBody): ResponseBody<VelmeRenPreCheckResultBean>

    /** Publishes the checked task. */
    @POST("/api/v1/task/hire/publish/submit")
    suspend fun publish(@Body body: FormBody): ResponseBody<VelmeRenPublishResultBean>
}
