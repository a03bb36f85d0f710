/*
 * A context key that lets a lookup by a subtype key find an element stored under a base key. It
 * records the root base key and a safe-cast function, and PolymorphicContextKt combines matchesKey
 * with tryCast when it looks up or removes elements.
 */
package app.coroutines;

import kotlin.SinceKotlin;
import kotlin.ExperimentalStdlibApi;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
@ExperimentalStdlibApi
public abstract class PolymorphicKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topmostKey;

    public PolymorphicKey(@NotNull CoroutineContext.Key<B> baseKey, @NotNull Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        // Chains collapse to the root. A key C built on PolymorphicKey B, which is built on plain
        // key A, stores A, so C matches elements keyed by A.
        this.topmostKey = baseKey instanceof PolymorphicKey ? ((PolymorphicKey) baseKey).topmostKey : baseKey;
    }

    public final boolean matchesKey(@NotNull CoroutineContext.Key<?> key) {
        // Both comparisons are by identity.
        return key == this || this.topmostKey == key;
    }

    @Nullable
    public final E tryCast(@NotNull CoroutineContext.Element element) {
        return this.safeCast.invoke(element);
    }
}
