/*
 * Retrofit API for coin top-ups: cashIn posts a form-encoded charge request, and checkCashInResult
 * posts a prepared FormBody to ask for the outcome. Both return Call objects that do nothing until
 * the caller executes or enqueues them.
 */
package pay;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.common.bean.CashInResp;


import okhttp3.FormBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PayService {
    @FormUrlEncoded
    @NotNull
    @POST(value = "/app/v2/wallet/coin/docharge")
    Call<ResponseBody<CashInResp>> cashIn(@Field(value = "amount") @NotNull String amount, @Field(value = "coin") @Nullable String coin, @Field(value = "procuctId") @Nullable String procuctId, @Field(value = "payChannel") @Nullable String payChannel);

    @NotNull
    @POST(value = "/app/v2/wallet/coin/getDoPayResult")
    Call<ResponseBody<Object>> checkCashInResult(@Body @NotNull FormBody body);

    public static final class PayServiceDefaults {
        public static Call cashIn$default(PayService service, String amount, String coin, String procuctId, String payChannel, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cashIn");
            } else {
                if ((mask & 8) != 0) {
                    payChannel = null;
                }

                return service.cashIn(amount, coin, procuctId, payChannel);
            }
        }

    }
}
