/*
 * Forwards a payment to a PayStrategy that can be swapped, so a caller sets one channel's strategy
 * and then calls pay.
 */
package pay;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 支付代理类
 */
public final class PayDelegate implements PayStrategy {
    public PayStrategy strategy;
    public final void setStrategy(@NotNull PayStrategy strategy) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        this.strategy = strategy;
    }

    @Override
    public void pay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayResult result) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PayStrategy current = this.strategy;
        // setStrategy must come first; otherwise this throws UninitializedPropertyAccessException
        // instead of forwarding.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("strategy");
        }

        current.pay(activity,payInfo, result);
    }
}
