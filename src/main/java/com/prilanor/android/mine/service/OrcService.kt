/*
 * Declares the text-recognition server calls as Retrofit suspend functions, each answering with
 * the app's ResponseBody wrapper. Pictures go up as a multipart part, and their result is read by
 * id. Videos are resolved from a link or a videoId, and one frame at a given second is recognised.
 * The history can be listed, and an entry deleted by id.
 */
package com.prilanor.android.mine.service

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.mine.ui.bean.orc.CheckOcrPhotoResultRes
import com.prilanor.android.mine.ui.bean.orc.OrcVideoDetailRes
import com.prilanor.android.mine.ui.bean.orc.VideoUrlRes
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Text recognition of pictures and video frames (OcrGuideVM, OcrTextResultVM, VideoFrameTextVM).
 */
interface OrcService {

    @GET("/app/v1/ocr/history")
    suspend fun getOcrHistoryList(): ResponseBody<List<OrcVideoDetailRes>?>

    @FormUrlEncoded
    @POST("/app/v1/ocr/history/delete")
    suspend fun deleteOcrHistory(@Field("id") id: Int?): ResponseBody<Any>

    /**
     * The part brings its own form name, file name and body.
     */
    @Multipart
    @POST("/app/v1/ocr/photo")
    suspend fun submitPhoto(@Part pic: MultipartBody.Part): ResponseBody<CheckOcrPhotoResultRes>

    @GET("/app/v1/ocr/photo/status")
    suspend fun checkOrcStatus(@Query("id") id: Int?): ResponseBody<CheckOcrPhotoResultRes>

    @GET("/app/v1/ocr/video/platforms")
    suspend fun getPlatforms(): ResponseBody<List<String>?>

    /**
     * Retrofit URL-encodes the link as a query value.
     */
    @GET("/app/v1/ocr/video/url")
    suspend fun getVideoUrl(@Query("link") link: String): ResponseBody<VideoUrlRes>

    @GET("/app/v1/ocr/video/detail")
    suspend fun getVideoDetail(@Query("videoId") videoId: Long?): ResponseBody<VideoUrlRes>

    /**
     * second is a Double, so a frame between whole seconds, e.g. 12.5, can be asked for.
     */
    @FormUrlEncoded
    @POST("/app/v1/ocr/video/frame")
    suspend fun recognizeVideo(@Field("videoId") videoId: Long?, @Field("second") second: Double): ResponseBody<CheckOcrPhotoResultRes>

    /**
     * Answers in the same CheckOcrPhotoResultRes shape as the photo status call.
     */
    @GET("/app/v1/ocr/video/status")
    suspend fun checkOcr(@Query("id") id: Int?): ResponseBody<CheckOcrPhotoResultRes>
}
