package pay;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.pay.CashInResp;

import kotlin.Metadata;

import okhttp3.FormBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001JB\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u00032\b\b\u0001\u0010\u0006\u001a\u00020\u00072\n\b\u0001\u0010\b\u001a\u0004\u0018\u00010\u00072\n\b\u0001\u0010\t\u001a\u0004\u0018\u00010\u00072\n\b\u0003\u0010\n\u001a\u0004\u0018\u00010\u0007H'J\u001e\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00010\u00040\u00032\b\b\u0001\u0010\f\u001a\u00020\rH'\u00a8\u0006\u000e"}, d2 = {"Lcom/prilanor/android/pay/PayService;", "", "cashIn", "Lretrofit2/Call;", "Lcom/prilanor/android/ibase/bean/ResponseBody;", "Lcom/prilanor/android/pay/CashInResp;", "amount", "", "coin", "procuctId", "payChannel", "checkCashInResult", "body", "Lokhttp3/FormBody;", "paymodule_release"}, k = 1, mv = {1, 4, 2})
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
