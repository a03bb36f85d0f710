/*
 * Wraps the monitor endpoints of MonitorApi: checking whether a monitor can be added, saving and
 * deleting one, and reading monitor data, detail and list. Each method null-checks its parameter
 * map, forwards it unchanged and returns the unexecuted Call. The save and delete paths both yield
 * a CustomResponseBody.
 */
package app.repo;

import com.prilanor.android.common.bean.DataMonitorResp;
import com.prilanor.android.common.bean.MonitorCheckResp;
import com.prilanor.android.common.bean.MonitorListResp;
import com.prilanor.android.common.bean.StarMonitorDetail;
import com.prilanor.android.ibase.bean.CustomResponseBody;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;

import app.api.MonitorApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;

import retrofit2.Call;

import retrofit2.http.GET;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for monitor-related APIs.
 */
public final class MonitorRepository extends BaseModel {

    /**
     * Resolves to MonitorApi.checkMonitorAddable, whose MonitorCheckResp body carries the add
     * check result.
     */
    @NotNull
    public final Call<ResponseBody<MonitorCheckResp>> fetchMonitorCheck(@NotNull HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance()
                .create(MonitorApi.class)
                .checkMonitorAddable(map);
    }

    /**
     * Despite the name, the map goes to MonitorApi.deleteMonitor.
     */
    @NotNull
    public final Call<ResponseBody<CustomResponseBody>> fetchCustomMonitor(@NotNull HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance()
                .create(MonitorApi.class)
                .deleteMonitor(map);
    }

    /**
     * Reads monitor data through getMonitorData as a DataMonitorResp body.
     */
    @NotNull
    public final Call<ResponseBody<DataMonitorResp>> fetchDataMonitor(@NotNull HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance()
                .create(MonitorApi.class)
                .getMonitorData(map);
    }

    /**
     * Delegates to MonitorApi.getMonitorDetail and returns a StarMonitorDetail body.
     */
    @GET("/app/v1/monitor/detail")
    @NotNull
    public final Call<ResponseBody<StarMonitorDetail>> fetchStarMonitorDetail(@NotNull HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance()
                .create(MonitorApi.class)
                .getMonitorDetail(map);
    }

    /**
     * Lists monitors via getMonitorList. The map is sent unchanged, so any paging keys come from
     * the caller.
     */
    @NotNull
    public final Call<ResponseBody<MonitorListResp>> fetchMonitorList(@NotNull HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance()
                .create(MonitorApi.class)
                .getMonitorList(map);
    }

    /**
     * Sends the map to MonitorApi.saveMonitor. Its body type, CustomResponseBody, is the same as
     * fetchCustomMonitor's, so callers can tell the two results apart only by which Call they
     * issued.
     */
    @NotNull
    public final Call<ResponseBody<CustomResponseBody>> fetchCustomMonitorData(@NotNull HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance()
                .create(MonitorApi.class)
                .saveMonitor(map);
    }
}
