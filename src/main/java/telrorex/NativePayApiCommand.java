/*
 * Handles the page's "native_pay" call by starting a payment through PayManager.aliPay with the
 * pay info from the request, then replying once the payment finishes. The request's payChannel
 * decides whether a payment starts at all; otherwise no reply is sent. Each reply reuses the
 * request's type and packs a status code, plus the payment result map as a JSON string, into Data.
 */
package telrorex;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import pay.PayManager;
import pay.PayResult;
import com.google.auto.service.AutoService;
import wendu.dsbridge.CompletionHandler;

import java.util.Map;

import org.json.JSONObject;

@AutoService({WebViewCommand.class})
public final class NativePayApiCommand implements WebViewCommand {
    @NotNull
    public static final String PAY_CHANNEL_NATIVE = "";
    @NotNull
    public static final String PAY_CHANNEL_WXPAY = "WxPay";
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    @NotNull
    public String name() {
        return "native_pay";
    }

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean jsBean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    @Override
    public void execute(@Nullable final JsBean jsBean, @NotNull final Context context, @NotNull final CompletionHandler<String> completionHandler) {
        Data data;
        // payChannel is null when the bean or its data is null. That skips the payment and leaves
        // the handler uncompleted.
        String payChannel = (jsBean == null || (data = jsBean.getData()) == null) ? null : data.getPayChannel();
        if (payChannel != null && payChannel.hashCode() == 1963843146 && payChannel.equals("")) {
            try {
                // The context is cast to Activity, so the caller must pass one. A failed cast, or
                // anything thrown by aliPay, is swallowed by the catch below, and no reply is
                // sent.
                PayManager.aliPay((Activity) context, jsBean.getData().getPayInfo(), new PayResult() {
                    @Override
                    public void onSuccess(@Nullable Map<String, String> map) {
                        // The success reply carries status 1, next to the result map converted to
                        // JSON.
                        completionHandler.complete(new Gson().toJson(new JsBean(jsBean.getType(), new Data(null, null, null, null, null, 0, null, null, null, null, 1, null, null, null, null, null, toJsonString(map), null, null, null, 10000, 0, null, 0, 0, null, null, null, 0, 0, null, null, 0, 0, null, null, 0, 0, null, -1115137, 127, null))));
                    }

                    @Override
                    public void onError(int i, @Nullable String str, @Nullable Map<String, String> map) {
                        // The value "6001" under resultStatus selects status 2. Any other error,
                        // including one with a null map, selects status 0.
                        if (Intrinsics.areEqual(map != null ? map.get("resultStatus") : null, "6001")) {
                            completionHandler.complete(new Gson().toJson(new JsBean(jsBean.getType(), new Data(null, null, null, null, null, 0, null, null, null, null, 2, null, null, null, null, null, toJsonString(map), null, null, null, 10000, 0, null, 0, 0, null, null, null, 0, 0, null, null, 0, 0, null, null, 0, 0, null, -1115137, 127, null))));
                        } else {
                            completionHandler.complete(new Gson().toJson(new JsBean(jsBean.getType(), new Data(null, null, null, null, null, 0, null, null, null, null, 0, null, null, null, null, null, toJsonString(map), null, null, null, 10000, 0, null, 0, 0, null, null, null, 0, 0, null, null, 0, 0, null, null, 0, 0, null, -1115137, 127, null))));
                        }
                    }
                });
            } catch (Throwable th) {
                // Failures of the payment call are ignored
            }
        }
    }

    // Turns the result map into a JSON object string with org.json, so a map holding resultStatus
    // and result becomes one flat object. A null map yields null, and the reply's field then stays
    // null.
    private final String toJsonString(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        return new JSONObject(map).toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
