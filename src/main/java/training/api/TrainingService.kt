/*
 * Declares a Retrofit interface for the training endpoints that cover teachers, course detail,
 * orders and refunds. Each method is a suspend call that returns the server payload wrapped in
 * ResponseBody. Reads use GET with optional query parameters, and writes POST a FormBody that the
 * caller builds.
 */
package training.api

import com.google.gson.JsonElement
import com.prilanor.android.homemodule.ui.bean.ClassOrderDetailBean
import com.prilanor.android.homemodule.ui.bean.ClassRefundBean
import com.prilanor.android.homemodule.ui.bean.ClassRefundDetailBean
import com.prilanor.android.homemodule.ui.bean.TrainingClassBuyResultBean
import com.prilanor.android.homemodule.ui.bean.TrainingClassDetailBean
import com.prilanor.android.homemodule.ui.bean.TrainingTeachers
import com.prilanor.android.ibase.bean.ResponseBody

import okhttp3.FormBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TrainingService {

    @GET("/api/v1/training/teacher/list")
    suspend fun getTeacherList(): ResponseBody<List<TrainingTeachers>>

    /**
     * The caller sets the form fields, since the interface fixes no field names.
     */
    @POST("/api/v1/training/teacher/submit")
    suspend fun submitTeacherInfo(@Body body: FormBody): ResponseBody<Any>

    @GET("/api/v1/training/course/detail")
    suspend fun getCourseDetail(): ResponseBody<TrainingClassDetailBean>

    /**
     * The payload comes back as an untyped JsonElement, so callers must pick out its fields
     * themselves.
     */
    @POST("/api/v1/training/course/applyProfit")
    suspend fun applyProfit(@Body body: FormBody): ResponseBody<JsonElement>

    /**
     * The payload type is nullable, so a response can carry no buy result.
     */
    @POST("/api/v1/training/order/submit")
    suspend fun submitOrder(@Body body: FormBody): ResponseBody<TrainingClassBuyResultBean?>

    /**
     * Retrofit omits a null query parameter, so a null orderNo sends the request without orderNo.
     */
    @GET("/api/v1/training/order/detail")
    suspend fun getOrderDetail(@Query("orderNo") orderNo: String?): ResponseBody<ClassOrderDetailBean>

    @POST("/api/v1/training/refund/apply")
    suspend fun applyRefund(@Body body: FormBody): ResponseBody<ClassRefundBean>

    @POST("/api/v1/training/refund/cancel")
    suspend fun cancelRefund(@Body body: FormBody): ResponseBody<JsonElement>

    @GET("/api/v1/training/refund/detail")
    suspend fun getRefundDetail(@Query("refundNo") refundNo: String?): ResponseBody<ClassRefundDetailBean>

}
