/*
 * Payment result callback that writes each success or error event to the Android log under the
 * ali_pay tag, then passes the same arguments unchanged to BasePayCallback. It adds nothing else,
 * so whatever the base class does for each event still runs. The cancel path only delegates.
 */
package app.pay.result;

import android.util.Log;

import androidx.fragment.app.DialogFragment;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AliPayCallback
        extends BasePayCallback {

    public AliPayCallback(@Nullable DialogFragment dialogFragment) {
        super(dialogFragment);
    }


    @Override
    public void onPayCancelled(@Nullable Integer orderId, @Nullable String serviceId,
                               @Nullable String msg, @Nullable String reason, boolean uiPayCancelled) {
        // Cancellation is neither logged nor altered here; the base handler receives it as is.
        super.onPayCancelled(orderId, serviceId, msg, reason, uiPayCancelled);
    }

    @Override
    public void onOrderPaySuccess(@Nullable Integer orderId, @Nullable String serviceId,
                                  @NotNull String payChannel, @Nullable String platAmt, @Nullable String realAmt) {
        // Rejects a null payChannel before logging or delegating, so a null channel never reaches
        // the base class.
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        // Only orderId is logged; serviceId and the two amount strings are passed on but not
        // written out.
        Log.i("ali_pay", "orderPaySuccess " +  orderId + " ");

        super.onOrderPaySuccess(orderId, serviceId, payChannel, platAmt, realAmt);
    }

    @Override
    public void onServicePaySuccess(@Nullable Integer code, @Nullable String serviceId,
                                    @NotNull String payChannel, @Nullable String uiPayExtra, @Nullable String extra) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        // Only the code reaches the log line; uiPayExtra and extra are passed on unlogged.
        Log.i("ali_pay", "servicePaySuccess " +  code + " ");
        super.onServicePaySuccess(code, serviceId, payChannel, uiPayExtra, extra);
    }

    @Override
    public void onUiPaySuccess(@Nullable Integer code, @Nullable String serviceId,
                               @NotNull String payChannel, @Nullable String result, @Nullable Map<String, String> map) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        // The result string and map are not logged, only the code.
        Log.i("ali_pay", "uiPaySuccess " + code + " ");
        super.onUiPaySuccess(code, serviceId, payChannel, result, map);
    }

    @Override
    public void onUiPayError(@Nullable Integer code, @Nullable String serviceId,
                             @NotNull String payChannel, @Nullable String result, @Nullable Map<String, String> map) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        Log.i("ali_pay", "uiPayError " + code);
        super.onUiPayError(code, serviceId, payChannel, result, map);
    }

    @Override
    public void onServicePayError(@Nullable Integer errorCode, @Nullable String orderId,
                                  @NotNull String payChannel, @Nullable String result, @Nullable String uiPayExtra) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        // Unlike the other handlers, this logs the result string rather than the numeric error
        // code.
        Log.i("ali_pay", "servicePayError " +  result + " ");
        super.onServicePayError(errorCode, orderId, payChannel, result, uiPayExtra);
    }
}
