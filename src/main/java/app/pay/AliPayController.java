/*
 * Runs an alipay payment in three steps. pay asks PayChannelFactory for a channel to create an
 * order, launchSdk parses the order response and passes its order info to PayManager.aliPay, and
 * query checks the payment status through a channel. Every step tags its call with "alipay".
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

/**
 * 支付宝支付流程控制器
 *
 */
public final class AliPayController implements PayChannel {

    public final int type;
    @NotNull
    public final PayChannelFactory factory = new PayChannelFactory();
    /**
     * Set by pay to the channel it created, so it holds the channel of the most recent order.
     */
    @Nullable
    public PayDetailMethod currentChannel;

    public AliPayController(int type){
        this.type = type;
    }

    @NotNull
    public final PayChannelFactory getFactory() {
        return this.factory;
    }

    @Nullable
    public final PayDetailMethod getCurrentChannel() {
        return this.currentChannel;
    }

    public final int getType() {
        return this.type;
    }

    public final void setCurrentChannel(@Nullable PayDetailMethod channel) {
        this.currentChannel = channel;
    }

    @Override
    public void pay(@NotNull String money, int payMethod, @NotNull CoroutineScope scope, @NotNull Map<String, String> extraMap, @Nullable PayStatusCallback callback) {
        Intrinsics.checkNotNullParameter(money, "money");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(extraMap, "extraMap");
        // createChannel throws IllegalArgumentException for any payMethod other than 1, 2 or 3, so
        // an unknown method fails before any order is created.
        PayDetailMethod channel = factory.createChannel(payMethod);
        currentChannel = channel;
        if (channel != null) {
            channel.createOrder("alipay", money, scope, extraMap, callback);
        }
    }

    @Override
    public  void launchSdk(@NotNull Activity activity,  @Nullable String response, @Nullable pay.PayResult payResult, @Nullable PayStatusCallback callback) {
        Intrinsics.checkNotNullParameter(activity,  "activity");
        // Gson returns null for a null response, and in that case aliPay receives null order info.
        final CashInResp payResp = new Gson().fromJson(response, CashInResp.class);
        PayManager.COMPANION.aliPay(activity, payResp != null ? payResp.getOrderInfo() : null,
                new PayResultCallback(callback, payResult, response));
    }

    @Override
    public void query(@Nullable String order, @NotNull CoroutineScope scope, @Nullable Map<String, String> map, @Nullable PayStatusCallback callback) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The status check builds its channel from the type given to the constructor, not from the
        // payMethod used in pay or from currentChannel.
        factory.createChannel(this.type).checkPayStatus("alipay", order, map, scope, callback);
    }
}
