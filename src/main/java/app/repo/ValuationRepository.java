/*
 * Wraps ValuationApi for account valuation: listing valuations, deleting one, reading default
 * info, starting a valuation and reading the account score. Start and score share the
 * DetectionStartResp body type. Every method returns an unexecuted Call.
 */
package app.repo;

import com.prilanor.android.common.bean.detection.DetectionStartResp;
import com.prilanor.android.common.bean.detection.ValuationInfoResp;
import com.prilanor.android.common.bean.detection.ValuationItem;
import com.prilanor.android.ibase.bean.CustomResponseBody;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;
import java.util.List;

import app.api.ValuationApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for account valuation APIs.
 */
public final class ValuationRepository extends BaseModel {

    /**
     * Sends the map to ValuationApi.deleteValuation and returns a CustomResponseBody call, despite
     * the fetch name.
     */
    @NotNull
    public final Call<ResponseBody<CustomResponseBody>> fetchCustomResult(@NotNull HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return ApiClient.getInstance()
                .create(ValuationApi.class)
                .deleteValuation(map);
    }

    /**
     * Takes no paging arguments and returns the valuation items as a list inside ResponseBody.
     */
    @NotNull
    public final Call<ResponseBody<List<ValuationItem>>> fetchValuationItems() {
        return ApiClient.getInstance()
                .create(ValuationApi.class)
                .getValuationList();
    }

    /**
     * Resolves to getDefaultAuth with a ValuationInfoResp body.
     */
    @NotNull
    public final Call<ResponseBody<ValuationInfoResp>> fetchValuationInfo() {
        return ApiClient.getInstance()
                .create(ValuationApi.class)
                .getDefaultAuth();
    }

    /**
     * Same method name and response type as DetectionRepository.startDetection, but routed to
     * ValuationApi.startValuation.
     */
    @NotNull
    public final Call<ResponseBody<DetectionStartResp>> startDetection() {
        return ApiClient.getInstance()
                .create(ValuationApi.class)
                .startValuation();
    }

    /**
     * Resolves to getAccountScore. Because a Call runs only once, each status check needs a new
     * Call from this method.
     */
    @NotNull
    public final Call<ResponseBody<DetectionStartResp>> fetchDetectionStatus() {
        return ApiClient.getInstance()
                .create(ValuationApi.class)
                .getAccountScore();
    }
}
