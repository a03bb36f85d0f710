/*
 * Three suspend Retrofit calls on relative coin paths. fetchChargeInfo sends chargeType as a query
 * parameter and parses ExchangeInitInfo. chargeCoin and chargeAmount post the same coin and rate
 * form fields to different paths, and both parse an ExchangeResultBean.
 */
package app.mine.service

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.mine.ui.bean.ExchangeInitInfo
import com.prilanor.android.mine.ui.bean.ExchangeResultBean

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletApi {
  @GET("app/v2/wallet/coin/chargeInfo")
  suspend fun fetchChargeInfo(
          @Query(value = "chargeType") chargeType: Int
  ): ResponseBody<ExchangeInitInfo>

  /**
   * rate is written with Double's string form, so 0.5 posts rate=0.5 and 1.0 posts rate=1.0, never
   * rate=1.
   */
  @retrofit2.http.FormUrlEncoded
  @POST("app/v2/wallet/coin/chargeCoin")
  suspend fun chargeCoin(
          @retrofit2.http.Field(value = "coin") coin: String,
          @retrofit2.http.Field(value = "rate") rate: Double): ResponseBody<ExchangeResultBean>

  /**
   * Takes the same coin and rate fields as chargeCoin but posts to the V2 amount path.
   */
  @retrofit2.http.FormUrlEncoded
  @POST("app/v2/wallet/coin/chargeAmountV2")
  suspend fun chargeAmount(
          @retrofit2.http.Field(value = "coin") coin: String,
          @retrofit2.http.Field(value = "rate") rate: Double
  ): ResponseBody<ExchangeResultBean>
}
