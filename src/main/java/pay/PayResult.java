package pay;

import kotlin.Metadata;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 支付回调
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010$\n\u0002\b\u0003\bf\u0018\u0000 \u000b2\u00020\u0001:\u0001\u000bJ4\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u00072\u0016\b\u0002\u0010\b\u001a\u0010\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u0007\u0018\u00010\tH&J\u001e\u0010\n\u001a\u00020\u00032\u0014\u0010\b\u001a\u0010\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u0007\u0018\u00010\tH&\u00a8\u0006\f"}, d2 = {"Lcom/prilanor/android/pay/PayResult;", "", "onError", "", "code", "", "msg", "", "extra", "", "onSuccess", "Companion", "paymodule_release"}, k = 1, mv = {1, 4, 2})
public interface PayResult {
    int ERROR_CODE_UNKNOWN = -100;
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    void onSuccess(@Nullable Map<String, String> extra);

    void onError(int code, @Nullable String msg, @Nullable Map<String, String> extra);

    public static final class PayResultDefaults {

        public static void onError$default(PayResult payResult, int code, String msg, Map extra, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onError");
            } else {
                if ((mask & 2) != 0) {
                    msg = null;
                }

                if ((mask & 4) != 0) {
                    extra = null;
                }

                payResult.onError(code, msg, extra);
            }
        }
    }

    public static final class Companion {
        public static final int ERROR_CODE_UNKNOWN = -100;
        public static final Companion INSTANCE = new Companion();
    }
}
