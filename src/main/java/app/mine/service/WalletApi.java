package app.mine.service;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.ExchangeInitInfo;
import com.prilanor.android.mine.ui.bean.ExchangeResultBean;

import ol.f_2;
import ol.o_2;
import ol.t_2;

import vk.e;

public interface WalletApi {
  @f_2("app/v2/wallet/coin/chargeInfo")
  @e
  Object fetchChargeInfo(
          @t_2(value = "chargeType") int chargeType,
          @vk.d_2 mh.d_2<? super ResponseBody<ExchangeInitInfo>> continuation
  );

  @ol.e
  @o_2("app/v2/wallet/coin/chargeCoin")
  @e
  Object chargeCoin(
          @ol.c(value = "coin") @vk.d_2 String coin,
          @ol.c(value = "rate") double rate,
          @vk.d_2 mh.d_2<? super ResponseBody<ExchangeResultBean>> continuation);

  /**
   * Takes the same coin and rate fields as chargeCoin but posts to the V2 amount path.
   */
  @ol.e
  @o_2("app/v2/wallet/coin/chargeAmountV2")
  @e
  Object chargeAmount(
          @ol.c(value = "coin") @vk.d_2 String coin,
          @ol.c(value = "rate") double rate,
          @vk.d_2 mh.d_2<? super ResponseBody<ExchangeResultBean>> continuation
  );
}
