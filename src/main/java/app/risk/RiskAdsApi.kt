/*
 * Declares a suspending Retrofit GET that loads risk ads for a channel id and leaves the raw JSON
 * for callers to parse.
 */
package app.risk

import com.google.gson.JsonElement
import com.prilanor.android.ibase.bean.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 风控广告接口，按渠道 ID 拉取广告数据。
 */
interface RiskAdsApi {

    @GET("/api/v1/common/riskmanager/ads")
    suspend fun loadRiskAds(@Query("channelId") channelId: Int): ResponseBody<JsonElement>
}
