package pay2;

import kotlin.Metadata;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import paystatus.PayStatusCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 支付逻辑接口
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010$\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001JB\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u00052\u0014\u0010\u0007\u001a\u0010\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u0005\u0018\u00010\b2\u0006\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH&J>\u0010\r\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u000e\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\n2\u0012\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH&J\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0005*\u0010\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u0005\u0018\u00010\bH\u0016\u00a8\u0006\u0010"}, d2 = {"Lcom/example/android/common/pay/paymethod/detail/IPayDetailMethod;", "", "checkPayStatus", "", "channel", "", "payInfo", "extraMap", "", "scope", "Lkotlinx/coroutines/CoroutineScope;", "payStatusCallback", "Lcom/example/android/common/pay/PayStatusCallback;", "createOrder", "money", "toJsonString", "common_release"}, k = 1, mv = {1, 4, 2})
public interface PayDetailMethod {
    void createOrder(@NotNull String channel, @NotNull String money, @NotNull CoroutineScope scope, @NotNull Map<String, String> extraMap, @Nullable PayStatusCallback payStatusCallback);
    void checkPayStatus(@NotNull String channel, @Nullable String payInfo, @Nullable Map<String, String> extraMap, @NotNull CoroutineScope scope, @Nullable PayStatusCallback payStatusCallback);

    @Nullable
    String toJsonString(@Nullable Map<String, String> map);

    final class DefaultImpls {
        @Nullable
        public static String toJsonString(@NotNull PayDetailMethod payDetailMethod, @Nullable Map<String, String> map) {
            return map == null ? null : new JSONObject(map).toString();
        }
    }
}
