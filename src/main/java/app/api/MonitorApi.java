/*
 * Six requests, each returned as a Call that the caller must execute or enqueue. The four reads
 * are GETs whose map entries become query parameters. Save and delete are form-encoded POSTs whose
 * map entries become form fields, and both of them return a CustomResponseBody inside
 * ResponseBody.
 */
package app.api;

import com.prilanor.android.common.bean.DataMonitorResp;
import com.prilanor.android.common.bean.MonitorCheckResp;
import com.prilanor.android.common.bean.MonitorListResp;
import com.prilanor.android.common.bean.StarMonitorDetail;
import com.prilanor.android.ibase.bean.CustomResponseBody;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/** The account and video monitors (MonitorRepository): search, check, detail, save, delete, list. */
public interface MonitorApi {

    @GET("/app/v1/monitor/search")
    @NotNull
    Call<ResponseBody<DataMonitorResp>> getMonitorData(@QueryMap @NotNull HashMap<String, Object> map);

    /**
     * The check is a separate call from save, so the caller runs it first when it needs the answer
     * before saving.
     */
    @GET("/app/v1/monitor/check")
    @NotNull
    Call<ResponseBody<MonitorCheckResp>> checkMonitorAddable(@QueryMap @NotNull HashMap<String, Object> map);

    @GET("/app/v1/monitor/detail")
    @NotNull
    Call<ResponseBody<StarMonitorDetail>> getMonitorDetail(@QueryMap @NotNull HashMap<String, Object> map);

    @GET("/app/v1/monitor/list")
    @NotNull
    Call<ResponseBody<MonitorListResp>> getMonitorList(@QueryMap @NotNull HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("/app/v1/monitor/save")
    @NotNull
    Call<ResponseBody<CustomResponseBody>> saveMonitor(@FieldMap @NotNull HashMap<String, Object> map);

    /**
     * Delete is built the same way as save: the caller's map decides the form fields.
     */
    @FormUrlEncoded
    @POST("/app/v1/monitor/delete")
    @NotNull
    Call<ResponseBody<CustomResponseBody>> deleteMonitor(@FieldMap @NotNull HashMap<String, Object> map);
}
