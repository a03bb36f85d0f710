package app.api

import com.prilanor.android.homemodule.ui.bean.AdvListBean
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoLunXunBean
import com.prilanor.android.homemodule.ui.bean.videotextextract.VideoTextExtractBean
import com.prilanor.android.ibase.bean.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The watermark removal: the video hosts and platforms taken, start a removal of a video link,
 * poll it, cancel it; the ad shown before one starts.
 */
interface WatermarkApi {

    @GET("/app/v1/watermark/domains")
    fun getVideoDomains(): Call<ResponseBody<List<String>>>

    @GET("/app/v1/watermark/platforms")
    fun getValidPlatforms(): Call<ResponseBody<List<String>>>

    @FormUrlEncoded
    @POST("/app/v1/watermark/start")
    fun startWatermarkTask(@Field("link") link: String?, @Field("type") type: Int = 1): Call<ResponseBody<VideoTextExtractBean>>

    @GET("/app/v1/watermark/status")
    fun getWatermarkTaskStatus(@Query("taskId") taskId: String): Call<ResponseBody<VideoLunXunBean>>

    @FormUrlEncoded
    @POST("/app/v1/watermark/cancel")
    fun cancelWatermarkTask(@Field("taskId") taskId: String): Call<ResponseBody<Any>>

    /** The ad slots of a placement (the ad before a removal starts). */
    @GET("/api/v1/common/adsconfig")
    suspend fun getAdConfig(@Query("channelIds") placeId: Int): ResponseBody<AdvListBean>
}
