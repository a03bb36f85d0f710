package app.mine.service;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.ExchangeInitInfo;
import com.prilanor.android.mine.ui.bean.ExchangeResultBean;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import org.jetbrains.annotations.Nullable;

public interface WalletApi {
  @GET("app/v2/wallet/coin/chargeInfo")
  @Nullable
  Object fetchChargeInfo(
          @Query(value = "chargeType") int chargeType,
          @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<ExchangeInitInfo>> continuation
  );

  @retrofit2.http.FormUrlEncoded
  @POST("app/v2/wallet/coin/chargeCoin")
  @Nullable
  Object chargeCoin(
          @retrofit2.http.Field(value = "coin") @org.jetbrains.annotations.NotNull String coin,
          @retrofit2.http.Field(value = "rate") double rate,
          @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<ExchangeResultBean>> continuation);

  /**
   * Takes the same coin and rate fields as chargeCoin but posts to the V2 amount path.
   */
  @retrofit2.http.FormUrlEncoded
  @POST("app/v2/wallet/coin/chargeAmountV2")
  @Nullable
  Object chargeAmount(
          @retrofit2.http.Field(value = "coin") @org.jetbrains.annotations.NotNull String coin,
          @retrofit2.http.Field(value = "rate") double rate,
          @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super ResponseBody<ExchangeResultBean>> continuation
  );
}
