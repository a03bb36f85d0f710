/*
 * Declares the Retrofit endpoints for diagnosis: fetching default auth info, starting a diagnosis,
 * listing past results and deleting one record. The three GETs return Call objects that the caller
 * must execute or enqueue, while deletion is a suspend function.
 */
package app.api

import com.prilanor.android.common.bean.detection.DetectionInfoResp
import com.prilanor.android.common.bean.detection.DetectionStartResp
import com.prilanor.android.common.bean.detection.HistoryItem
import com.prilanor.android.ibase.bean.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface DiagnoseApi {

    @GET("/app/v1/dy_auth/getDefaultAuth")
    fun getDetectionInfo(): Call<ResponseBody<DetectionInfoResp>>


    /**
     * 开始检测接口
     */
    @GET("/app/v1/app_diagnose/diagnose")
    fun startDiagnose(): Call<ResponseBody<DetectionStartResp>>


    /**
     * 获取检测历史记录接口
     */
    @GET("/app/v1/diagnose/list")
    fun getDiagnoseHistory(): Call<ResponseBody<List<HistoryItem>>>

    /**
     * 删除检测记录
     */
    @POST("/app/v2/diagnose/deleteRecord")
    @FormUrlEncoded
    suspend fun deleteDiagnoseRecord(@Field("id") id: String): ResponseBody<Any>
}
