/*
 * Callback for a payment's outcome: onSuccess gets an optional extra map, and onError gets a code,
 * an optional message and extras. ERROR_CODE_UNKNOWN, -100, is repeated on Companion so both ways
 * of reaching it give the same value.
 */
package pay;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 支付回调
 */
public interface PayResult {
    int ERROR_CODE_UNKNOWN = -100;
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    void onSuccess(@Nullable Map<String, String> extra);

    void onError(int code, @Nullable String msg, @Nullable Map<String, String> extra);

    public static final class PayResultDefaults {

        /**
         * A non-null superCall throws UnsupportedOperationException. Otherwise bit 2 nulls msg and
         * bit 4 nulls extra, so mask 6 calls onError(code, null, null).
         */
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
