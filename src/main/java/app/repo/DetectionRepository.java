/*
 * Supplies three diagnose requests that take no arguments: history, detection info and start. Each
 * method looks up DiagnoseApi through ApiClient.getInstance().create on every invocation and
 * returns the Call unsent. No fields hold state between calls.
 */
package app.repo;

import com.prilanor.android.common.bean.detection.DetectionInfoResp;
import com.prilanor.android.common.bean.detection.DetectionStartResp;
import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.List;

import app.api.DiagnoseApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

/**
 * Repository for diagnose APIs.
 */
public final class DetectionRepository extends BaseModel {

    /**
     * No filter or paging arguments are sent, and the history arrives as a list wrapped in
     * ResponseBody.
     */
    @NotNull
    public final Call<ResponseBody<List<HistoryItem>>> fetchHistory() {
        return ApiClient.getInstance()
                .create(DiagnoseApi.class)
                .getDiagnoseHistory();
    }

    @NotNull
    public final Call<ResponseBody<DetectionInfoResp>> fetchDetectionInfo() {
        return ApiClient.getInstance()
                .create(DiagnoseApi.class)
                .getDetectionInfo();
    }

    /**
     * Shares its name and its DetectionStartResp body with ValuationRepository.startDetection, but
     * this one goes to DiagnoseApi.startDiagnose.
     */
    @NotNull
    public final Call<ResponseBody<DetectionStartResp>> startDetection() {
        return ApiClient.getInstance()
                .create(DiagnoseApi.class)
                .startDiagnose();
    }
}
