/*
 * A singleton coroutine context with no elements. Every lookup finds nothing, folding returns the
 * initial value untouched, and removing any key returns itself. plus returns the other context as
 * is, which makes this the identity for combining contexts.
 */
package app.coroutines;

import kotlin.SinceKotlin;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public final class EmptyContext implements CoroutineContext, Serializable {
    public static final long serialVersionUID = 0L;
    @NotNull
    public static final EmptyContext INSTANCE = new EmptyContext();

    private final Object resolveSingleton() {
        return INSTANCE;
    }

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // The operation is never called, because there are no elements to visit.
        return initial;
    }

    @Nullable
    @Override
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public int hashCode() {
        // The hash is a constant 0, since the context has no contents to hash.
        return 0;
    }

    @NotNull
    @Override
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return this;
    }

    @NotNull
    @Override
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        return context;
    }

    @NotNull
    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
