/*
 * Retrofit service for course, album, order and refund calls, where every method is a suspend
 * function returning the shared ResponseBody wrapper with an endpoint-specific payload. Reads are
 * GET calls with query parameters. Most writes post a FormBody that the caller builds, so the
 * field names for those are set at the call sites. Refund apply is the exception and declares its
 * two form fields here.
 */
package app.course

import com.google.gson.JsonElement
import com.prilanor.android.homemodule.ui.bean.AlbumDetailBean
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean
import com.prilanor.android.homemodule.ui.bean.ClassRefundBean
import com.prilanor.android.homemodule.ui.bean.ClassRefundDetailBean
import com.prilanor.android.homemodule.ui.bean.ConfirmListBean
import com.prilanor.android.homemodule.ui.bean.CourseDetailBean
import com.prilanor.android.homemodule.ui.bean.RecommendListBean
import com.prilanor.android.homemodule.ui.bean.SearchRecommendListBean
import com.prilanor.android.homemodule.ui.bean.SubmitOrderBean
import com.prilanor.android.ibase.bean.ResponseBody

import okhttp3.FormBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 课程、专辑与订单相关接口定义
 */
interface CourseApi {
    // 课程
    @GET("/app/v2/course/course/detail")
    suspend fun getCourseDetail(@Query("courseId") courseId: Long): ResponseBody<CourseDetailBean>

    /**
     * Retrofit leaves a null query value out of the URL, so a null wp sends the request without
     * that parameter.
     */
    @GET("/app/v2/course/course/star_recommend")
    suspend fun getStarRecommend(@Query("wp") wp: String?): ResponseBody<RecommendListBean>

    @GET("/app/v2/course/course/search_recommend")
    suspend fun getSearchRecommend(@Query("keyWord") keyWord: String?): ResponseBody<SearchRecommendListBean>

    /**
     * Uses the same result type as the star recommendation list; keyWord and wp may each be null
     * and are then omitted from the URL.
     */
    @GET("/app/v2/course/course/search_result")
    suspend fun searchCourseResult(@Query("keyWord") keyWord: String?, @Query("wp") wp: String?): ResponseBody<RecommendListBean>

    /**
     * The body is sent as given, and the response payload stays raw JSON because no bean is bound
     * to it.
     */
    @POST("/app/v2/course/course/learningProgress")
    suspend fun updateLearningProgress(@Body formBody: FormBody): ResponseBody<JsonElement>

    @POST("/app/v2/course/course/updateNotRefund")
    suspend fun updateNotRefund(@Body formBody: FormBody): ResponseBody<JsonElement>

    // 专辑
    @GET("/app/v2/course/album/detail")
    suspend fun getAlbumDetail(@Query("albumId") albumId: String?): ResponseBody<AlbumDetailBean>

    @POST("/app/v2/course/album/shopping")
    suspend fun submitAlbumShopping(@Body formBody: FormBody): ResponseBody<SubmitOrderBean>

    // 订单
    @GET("/app/v2/course/order/confirm")
    suspend fun getOrderConfirm(@Query("preOrderNo") preOrderNo: String?): ResponseBody<ConfirmListBean>

    @POST("/app/v2/course/order/submit")
    suspend fun submitOrder(@Body formBody: FormBody): ResponseBody<SubmitOrderBean>

    @GET("/app/v2/course/order/detail")
    suspend fun getOrderDetail(@Query("orderNo") orderNo: String?): ResponseBody<ClassOrderDetailBean>

    /**
     * FormUrlEncoded is required for the Field parameters; both values are non-null and are
     * encoded into the request body.
     */
    @FormUrlEncoded
    @POST("/app/v2/course/refund/apply")
    suspend fun applyRefund(@Field("orderNo") orderNo: String, @Field("reason") reason: String): ResponseBody<ClassRefundBean>

    @GET("/app/v2/course/refund/detail")
    suspend fun getRefundDetail(@Query("refundNo") refundNo: String?): ResponseBody<ClassRefundDetailBean>

}
