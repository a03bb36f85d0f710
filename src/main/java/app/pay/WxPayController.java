/*
 * Runs a wxpay payment in the same way as AliPayController. pay creates an order through a channel
 * from PayChannelFactory, launchSdk parses the order response and passes its order info to
 * PayManager.wxPay, and query checks the status. Every step is tagged "wxpay", and unlike
 * AliPayController it keeps no current channel.
 */
package app.pay;

import android.app.Activity;

import paystatus.PayStatusCallback;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.CashInResp;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pay.PayManager;

import pay2.PayDetailMethod;
import pay2.PayResultCallback;

public final class WxPayController implements PayChannel {

    public final int type;
    public final PayChannelFactory factory = new PayChannelFactory();

    public WxPayController(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public void pay(@NotNull String money, int payMethod, @NotNull CoroutineScope scope, @NotNull Map<String, String> extraMap, @Nullable PayStatusCallback callback) {
        Intrinsics.checkNotNullParameter(money, "money");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(extraMap, "extraMap");
        // An unknown payMethod makes createChannel throw, so no order is created.
        PayDetailMethod channel = factory.createChannel(payMethod);
        channel.createOrder("wxpay", money, scope, extraMap, callback);
    }

    @Override
    public void launchSdk(@NotNull Activity activity, @Nullable  String response, @Nullable pay.PayResult payResult, @Nullable PayStatusCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null or empty response makes Gson return null; wxPay then receives null order info
        // and reports the error instead of this method throwing.
        final CashInResp payResp = new Gson().fromJson(response, CashInResp.class);
        // PayResultCallback receives the caller's callback, the payResult and the raw response
        // together.
        PayManager.COMPANION.wxPay(activity, payResp != null ? payResp.getOrderInfo() : null,
                new PayResultCallback(callback, payResult, response));

    }

    @Override
    public void query(@Nullable String order, @NotNull CoroutineScope scope, @Nullable Map<String, String> map, @Nullable PayStatusCallback callback) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The channel comes from the constructor's type, so an instance built with type 2 always
        // queries through UnsupportedPayMethod.
        factory.createChannel(this.type).checkPayStatus("wxpay", order, map, scope, callback);
    }
}
