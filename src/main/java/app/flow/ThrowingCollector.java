/*
 * Collector that fails on the first emit by rethrowing the stored cause unchanged.
 */
package app.flow;

import app.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowingCollector implements FlowCollector<Object> {
    public final Throwable cause;

    public ThrowingCollector(@NotNull Throwable cause) {
        this.cause = cause;
    }

    @Override
    @Nullable
    public Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> continuation) {
        // sneakyThrow never returns, so the throw keyword here only satisfies the compiler.
        // Generic erasure lets a checked cause escape emit, which declares no checked exceptions.
        throw sneakyThrow(this.cause);
    }

    // 以未检查方式抛出任意 Throwable（emit 未声明受检异常）
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
