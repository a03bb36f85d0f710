package app.risk;

import com.google.gson.JsonElement;
import com.prilanor.android.ibase.bean.ResponseBody;

import app.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 风控广告接口，按渠道 ID 拉取广告数据。
 */
public interface RiskAdsApi {

    /**
     * Results arrive through the continuation. channelId is sent as the channelId query parameter.
     */
    @GET("/api/v1/common/riskmanager/ads")
    @Nullable
    Object loadRiskAds(@Query("channelId") int channelId, @NotNull Continuation<? super ResponseBody<JsonElement>> continuation);
}
