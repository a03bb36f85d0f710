/*
 * Starts a payment on a chosen channel. The static methods forward to Companion, whose per-channel
 * helpers all lead into payWithPlatform. payWithPlatform picks the PayStrategy for the channel,
 * wraps it in a PayDelegate and starts the payment. Any thrown error becomes a stack trace and a
 * toast and never reaches the caller. setSandbox switches the Alipay SDK environment through a
 * static call.
 */
package pay;

import android.app.Activity;

import app.pay.alipay.AliPay;
import app.pay.alipay.PayChannel;
import pay.aliscan.AliScanPay;
import app.util2.ToastUtil2;
import app.wxpay.WxPay;

import com.alipay.sdk.app.EnvUtils;

import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 支付入口，fun :拉起支付
 */
public final class PayManager {

    @NotNull
    public static final String KEY_PAY_MONEY = "pay_money";
    @NotNull
    public static final String KEY_PAY_CHANNEL = "pay_channel";
    @NotNull
    public static final String KEY_PAY_COIN = "pay_coin";
    @NotNull
    public static final String KEY_PRODUCT_ID = "product_id";
    @NotNull
    public static final String KEY_PAY_INFO = "pay_info";
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    @JvmStatic
    public static final void wxPay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayResult result) {
        COMPANION.wxPay(activity, payInfo, result);
    }

    @JvmStatic
    public static final void payWithPlatform(@NotNull Activity activity, @NotNull PayChannel payChannel, @Nullable String payInfo, @Nullable PayResult result, @Nullable Map<String,String> params) {
        COMPANION.payWithPlatform(activity, payChannel, payInfo, result, params);
    }

    @JvmStatic
    public static final void aliPay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayResult result) {
        COMPANION.aliPay(activity, payInfo, result);
    }

    @JvmStatic
    public static final void aliScan(@NotNull Activity activity, @Nullable String payInfo, @Nullable Map<String, String> params, @Nullable PayResult payResult)
    {
        COMPANION.aliScan(activity, payInfo, params, payResult);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * true selects sandbox and false selects online. The static SDK call affects every later
         * Alipay request, not one payment, so call it before paying.
         */
        public final void setSandbox(boolean env) {
            if(env) {
                EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
            } else {
                EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
            }

        }

        /**
         * Bit 4 of mask marks payResult as omitted and passes null instead; activity and payInfo
         * always pass through.
         */
        public static void wxPay$default(Companion companion, Activity activity, String payInfo, PayResult payResult, int mask, Object other) {
            if((mask & 4) != 0) {
                payResult = null;
            }

            companion.wxPay(activity, payInfo, payResult);
        }

        @JvmStatic
        public final void wxPay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayResult result) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Mask 16 holds only the params bit: 16 & 8 is 0, so result is kept, and 16 & 16 is
            // nonzero, so params becomes null.
            payWithPlatform$default(this, activity, PayChannel.WXPAY, payInfo, result, null, 16, null);
        }

        /**
         * Bit 8 clears result and bit 16 clears params; for example, mask 24 clears both.
         */
        public static void payWithPlatform$default(Companion companion, Activity activity, PayChannel payChannel, String payInfo, PayResult result, Map params, int mask, Object other) {
            if((mask & 8) != 0) {
                result = null;
            }

            if((mask & 16) != 0) {
                params = null;
            }

            companion.payWithPlatform(activity, payChannel, payInfo, result, params);
        }


        @JvmStatic
        public final void payWithPlatform(@NotNull Activity activity, @NotNull PayChannel payChannel,
                                          @Nullable String payInfo, @Nullable PayResult result, @Nullable Map<String, String> params) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(payChannel, "payChannel");

            // Gets any throwable from choosing, building or running the strategy, so a failure
            // inside a strategy's own pay ends up here as well.
            Throwable error = null;

            try {
                PayDelegate delegate = new PayDelegate();
                PayStrategy pay;
                switch(payChannel) {
                    case ALIPAY:
                        pay = new AliPay();
                        break;
                    case WXPAY:
                        pay = new WxPay();
                        break;
                    case ALI_SCAN:
                        // Only the scan channel receives params; the other strategies are built
                        // without them.
                        pay = new AliScanPay(params);
                        break;
                    default:
                        // Any other channel throws here and is reported through the same toast
                        // below.
                        throw new IllegalArgumentException("未选择支付渠道");
                }

                delegate.setStrategy(pay);
                delegate.pay(activity, payInfo, result);
            } catch (Throwable throwable) {
                error = throwable;
            }

            // PayManager itself neither rethrows nor calls result here; the only signals are the
            // printed stack trace and a toast showing the error message.
            if(error != null) {

                error.printStackTrace();

                ToastUtil2.Companion.show("支付环境异常:" + error.getMessage());
            }
        }

        /**
         * Bit 4 of mask marks payResult as omitted and replaces it with null before delegating to
         * aliPay.
         */
        public static void aliPay$default(Companion companion, Activity activity, String payInfo, PayResult payResult, int mask, Object other) {
            if((mask & 4) != 0) {
                payResult = null;
            }

            companion.aliPay(activity, payInfo, payResult);
        }

        @JvmStatic
        public final void aliPay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayResult result) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The same mask 16 as in wxPay: result is kept and params is null.
            payWithPlatform$default(this, activity, PayChannel.ALIPAY, payInfo, result, null, 16, null);
        }

        /**
         * Bit 8 of mask marks payResult, the fourth parameter, as omitted and passes null; params
         * passes through unchanged.
         */
        public static void aliScan$default(Companion companion, Activity activity, String payInfo, Map params, PayResult payResult, int mask, Object other) {
            if((mask & 8) != 0) {
                payResult = null;
            }

            companion.aliScan(activity, payInfo, params, payResult);
        }

        @JvmStatic
        public final void aliScan(@NotNull Activity activity, @Nullable String payInfo, @Nullable Map<String, String> params, @Nullable PayResult result) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Calls payWithPlatform directly, with no mask, so params reaches the AliScanPay
            // constructor.
            payWithPlatform(activity, PayChannel.ALI_SCAN, payInfo, result, params);
        }
    }

}
