package app.wxpay;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.prilanor.android.pay.wxpay.WxReqBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Metadata;

import java.util.HashMap;

import pay.PayStrategy;
import pay.PayResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J$\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016\u00a8\u0006\f", d2 = {"Lcom/prilanor/android/pay/wxpay/WxPay;",
        "Lcom/prilanor/android/pay/IPay;", "()V", "pay", "", "activity", "Landroid/app/Activity;", "payInfo", "",
        "payResultCallback", "Lcom/prilanor/android/pay/PayResult;", "Companion", "paymodule_release"}, k = 1, mv = {1,
        4, 2})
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
                PayResult.PayResultDefaults.onError$default(payResultCallback, -1, "支付参数为空", null, 4, null);
                return;
            }
            return;
        }
        WxReqBean wxReqBean = new Gson().fromJson(payInfo, WxReqBean.class);
        if (wxReqBean == null) {
            if (payResultCallback != null) {
                PayResult.PayResultDefaults.onError$default(payResultCallback, -1, "解析错误", null, 4, null);
                return;
            }
            return;
        }
        PayReq payReq = new PayReq();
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
            Intrinsics.checkNotNullExpressionValue(prepayId, "payReq.prepayId");
            hashMap.put(prepayId, payResultCallback);
        }
        Log.i("msg1", " " + new Gson().toJson(payReq));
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
            Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
            WxPay.setCallbackMap(hashMap);
        }
    }
}
