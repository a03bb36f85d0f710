package app.pay.result;

import android.util.Log;

import androidx.fragment.app.DialogFragment;

import java.util.Map;

import vk.d_2;
import vk.e;

import zh.k0_2;

/**
 * Logs each payment outcome under the "ali_pay" tag, then hands it to BasePayCallback; it posts no
 * events of its own.
 */
public final class AliPayCallback
        extends BasePayCallback {

    public AliPayCallback(@e DialogFragment dialogFragment) {
        super(dialogFragment);
    }


    /**
     * Adds nothing, so cancellation follows the base class behaviour exactly.
     */
    @Override
    public void onPayCancelled(@e Integer orderId, @e String serviceId,
                               @e String msg, @e String reason, boolean uiPayCancelled) {
        super.onPayCancelled(orderId, serviceId, msg, reason, uiPayCancelled);
    }

    @Override
    public void onOrderPaySuccess(@e Integer orderId, @e String serviceId,
                                  @d_2 String payChannel, @e String platAmt, @e String realAmt) {
        k0_2.e(payChannel, "payChannel");
        // Logging comes before the base call, so the line is written even if base handling fails.
        Log.i("ali_pay", "orderPaySuccess " +  orderId + " ");

        super.onOrderPaySuccess(orderId, serviceId, payChannel, platAmt, realAmt);
    }

    @Override
    public void onServicePaySuccess(@e Integer code, @e String serviceId,
                                    @d_2 String payChannel, @e String uiPayExtra, @e String extra) {
        k0_2.e(payChannel, "payChannel");
        Log.i("ali_pay", "servicePaySuccess " +  code + " ");
        super.onServicePaySuccess(code, serviceId, payChannel, uiPayExtra, extra);
    }

    @Override
    public void onUiPaySuccess(@e Integer code, @e String serviceId,
                               @d_2 String payChannel, @e String result, @e Map<String, String> map) {
        k0_2.e(payChannel, "payChannel");
        Log.i("ali_pay", "uiPaySuccess " + code + " ");
        super.onUiPaySuccess(code, serviceId, payChannel, result, map);
    }

    @Override
    public void onUiPayError(@e Integer code, @e String serviceId,
                             @d_2 String payChannel, @e String result, @e Map<String, String> map) {
        k0_2.e(payChannel, "payChannel");
        Log.i("ali_pay", "uiPayError " + code);
        super.onUiPayError(code, serviceId, payChannel, result, map);
    }

    @Override
    public void onServicePayError(@e Integer errorCode, @e String orderId,
                                  @d_2 String payChannel, @e String result, @e String uiPayExtra) {
        k0_2.e(payChannel, "payChannel");
        // Unlike the other handlers, this logs the result text rather than the code.
        Log.i("ali_pay", "servicePayError " +  result + " ");
        super.onServicePayError(errorCode, orderId, payChannel, result, uiPayExtra);
    }
}
