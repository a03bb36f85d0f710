/*
 * Mixes the two call styles: the first four methods return Call, which the caller must execute or
 * enqueue, and getBannerResource is a suspend call.
 */
package app.api

import com.prilanor.android.homemodule.ui.bean.videotextextract.BannerUrl
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTaskStatusBean
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The video-text extraction: submit a video link, poll the task, cancel it; the page's banners. */
interface VideoTextExtractApi {

    @FormUrlEncoded
    @POST("/app/v1/video_text/submit")
    fun submitExtractTask(@Field("link") link: String?): Call<ResponseBody<VideoTextExtractBean>>

    /**
     * taskId is non-null, so it is always sent. The caller repeats this call to poll the task.
     */
    @GET("/app/v1/video_text/status")
    fun getExtractTaskStatus(@Query("taskId") taskId: String): Call<ResponseBody<VideoTaskStatusBean>>

    /**
     * Form-encoded so that taskId goes as a form field.
     */
    @FormUrlEncoded
    @POST("/app/v1/video_text/cancel")
    fun cancelExtractTask(@Field("taskId") taskId: String): Call<ResponseBody<Any>>

    @GET("/app/v1/video_text/banner")
    fun getToolBannerImg(): Call<ResponseBody<BannerUrl>>

    /**
     * id is a primitive Int, so it is always present in the query.
     */
    @GET("/app/v1/common/banner_resource")
    suspend fun getBannerResource(@Query("id") id: Int): ResponseBody<BannerUrl>
}
