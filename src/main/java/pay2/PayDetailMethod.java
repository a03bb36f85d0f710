/*
 * Contract for one payment channel. createOrder starts an order for a channel and amount inside a
 * coroutine scope, and checkPayStatus queries the outcome of a payment. Both report through the
 * optional PayStatusCallback. toJsonString turns a string map into JSON text through the static
 * DefaultImpls helper, which implementations can also call directly.
 */
package pay2;


import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import paystatus.PayStatusCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 支付逻辑接口
 */
public interface PayDetailMethod {
    void createOrder(@NotNull String channel, @NotNull String money, @NotNull CoroutineScope scope, @NotNull Map<String, String> extraMap, @Nullable PayStatusCallback payStatusCallback);
    void checkPayStatus(@NotNull String channel, @Nullable String payInfo, @Nullable Map<String, String> extraMap, @NotNull CoroutineScope scope, @Nullable PayStatusCallback payStatusCallback);

    @Nullable
    default String toJsonString(@Nullable Map<String, String> map) {
        return DefaultImpls.toJsonString(this, map);
    }

    final class DefaultImpls {
        @Nullable
        public static String toJsonString(@NotNull PayDetailMethod payDetailMethod, @Nullable Map<String, String> map) {
            // A null map gives null rather than "{}", while an empty map gives "{}".
            return map == null ? null : new JSONObject(map).toString();
        }
    }
}
