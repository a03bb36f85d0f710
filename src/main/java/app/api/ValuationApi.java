/*
 * Calls returned as Call, which the caller must execute or enqueue. Four are GETs without
 * parameters. startValuation and getAccountScore share the result type DetectionStartResp. The
 * delete is a form-encoded POST whose map entries become form fields.
 */
package app.api;

import com.prilanor.android.common.bean.detection.DetectionStartResp;
import com.prilanor.android.common.bean.detection.ValuationInfoResp;
import com.prilanor.android.common.bean.detection.ValuationItem;
import com.prilanor.android.ibase.bean.CustomResponseBody;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** Account valuation (ValuationRepository): the account, start, score, history, delete. */
public interface ValuationApi {

    @GET("/app/v1/valuation/getDefaultAuth")
    @NotNull
    Call<ResponseBody<ValuationInfoResp>> getDefaultAuth();

    /**
     * Same result type as getAccountScore, so one parser serves both.
     */
    @GET("/app/v1/valuation/start")
    @NotNull
    Call<ResponseBody<DetectionStartResp>> startValuation();

    @GET("/app/v1/valuation/score")
    @NotNull
    Call<ResponseBody<DetectionStartResp>> getAccountScore();

    /**
     * The history comes back as a bare list of items.
     */
    @GET("/app/v1/valuation/list")
    @NotNull
    Call<ResponseBody<List<ValuationItem>>> getValuationList();

    @FormUrlEncoded
    @POST("/app/v1/valuation/delete")
    @NotNull
    Call<ResponseBody<CustomResponseBody>> deleteValuation(@FieldMap @NotNull HashMap<String, Object> map);
}
