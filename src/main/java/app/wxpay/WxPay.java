/*
 * WeChat Pay strategy. pay turns a JSON payment string into a PayReq and sends it through the
 * WeChat SDK, reporting bad input to the caller's PayResult with code -1. Callbacks are kept in
 * the static payCallbacks map, keyed by prepay id, so they outlive the call. The companion reads
 * and replaces that map.
 */
package app.wxpay;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.prilanor.android.pay.wxpay.WxReqBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;


import java.util.HashMap;

import pay.PayStrategy;
import pay.PayResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WxPay implements PayStrategy {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static HashMap<String, PayResult> payCallbacks = new HashMap<>();

    public static final HashMap getCallbackMap() {
        return payCallbacks;
    }

    public static final void setCallbackMap(HashMap callbacks) {
        WxPay.payCallbacks = callbacks;
    }

    @Override
    public void pay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayResult payResultCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (payInfo == null) {
            if (payResultCallback != null) {
                // Without a callback, a null payInfo is dropped with no report; the third onError
                // argument is left to its default.
                PayResult.PayResultDefaults.onError$default(payResultCallback, -1, "支付参数为空", null, 4, null);
                return;
            }
            return;
        }
        WxReqBean wxReqBean;
        try {
            wxReqBean = new Gson().fromJson(payInfo, WxReqBean.class);
        } catch (JsonParseException e) {
            wxReqBean = null;
        }
        if (wxReqBean == null) {
            if (payResultCallback != null) {
                PayResult.PayResultDefaults.onError$default(payResultCallback, -1, "解析错误", null, 4, null);
                return;
            }
            return;
        }
        PayReq payReq = new PayReq();
        // The app id comes from the fixed APP_ID constant, not from the JSON; the other fields are
        // copied from the parsed bean.
        payReq.appId = APP_ID;
        payReq.partnerId = wxReqBean.getPartnerid();
        payReq.prepayId = wxReqBean.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = wxReqBean.getNoncestr();
        payReq.timeStamp = wxReqBean.getTimestamp();
        payReq.sign = wxReqBean.getSign();
        // Remember the callback so the payment result can be matched by prepay id
        if (payResultCallback != null) {
            HashMap<String, PayResult> hashMap = payCallbacks;
            String prepayId = payReq.prepayId;
            // A prepay id missing from the parsed JSON makes this check throw, so the request is
            // never sent.
            Intrinsics.checkNotNullExpressionValue(prepayId, "payReq.prepayId");
            hashMap.put(prepayId, payResultCallback);
        }
        Log.i("msg1", " " + new Gson().toJson(payReq));
        // Creates a WeChat API handle bound to APP_ID and dispatches the request; pay itself
        // reports only input errors, never success.
        WXAPIFactory.createWXAPI(activity, APP_ID).sendReq(payReq);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final HashMap<String, PayResult> getPayCallbacks() {
            return WxPay.getCallbackMap();
        }

        public Companion() {
        }

        public final void setPayCallbacks(@NotNull HashMap<String, PayResult> hashMap) {
            // Replacing the map drops access to every callback registered in the previous one.
            Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
            WxPay.setCallbackMap(hashMap);
        }
    }
}
