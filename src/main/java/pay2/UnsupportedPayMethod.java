/*
 * Placeholder channel. Both operations check their non-null arguments and then throw a checked
 * Exception with the message "暂不支持". The payStatusCallback is never called. sneakyThrow lets that
 * checked exception leave methods that declare no throws clause, so a caller that catches only
 * RuntimeException will not catch it.
 */
package pay2;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import paystatus.PayStatusCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 暂不支持的支付方式，或没有实现的对接
 */
public final class UnsupportedPayMethod implements PayDetailMethod {
    @Override
    @Nullable
    public String toJsonString(@Nullable Map<String, String> map) {
        return PayDetailMethod.DefaultImpls.toJsonString(this, map);
    }

    @Override
    public void createOrder(@NotNull String channel, @NotNull String money, @NotNull CoroutineScope scope, @NotNull Map<String, String> extraMap, @Nullable PayStatusCallback payStatusCallback) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(money, "money");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(extraMap, "extraMap");
        // sneakyThrow throws itself and never returns. The outer throw only satisfies the
        // compiler's flow analysis.
        throw sneakyThrow(new Exception("暂不支持"));
    }

    @Override
    public void checkPayStatus(@NotNull String channel, @Nullable String payInfo, @Nullable Map<String, String> extraMap, @NotNull CoroutineScope scope, @Nullable PayStatusCallback payStatusCallback) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(scope, "scope");
        throw sneakyThrow(new Exception("暂不支持"));
    }

    // 在不声明 throws 的情况下抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Exception is rethrown unchanged.
        // At the call sites T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
