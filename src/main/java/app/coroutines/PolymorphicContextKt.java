/*
 * Polymorphic key lookup and removal for a single element. A PolymorphicKey matches an element
 * when the element's key is either that key or its topmost base key, and the key's safe-cast also
 * accepts the element. Any other key type matches only when it is the very same object as the
 * element's key.
 */
package app.coroutines;

import kotlin.SinceKotlin;
import kotlin.ExperimentalStdlibApi;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PolymorphicContextKt {

    @SinceKotlin(version = "1.3")
    @ExperimentalStdlibApi
    @Nullable
    public static final <E extends CoroutineContext.Element> E getPolymorphicElement(@NotNull CoroutineContext.Element $this$getPolymorphicElement, @NotNull CoroutineContext.Key<E> key) {
        E result;
        if (key instanceof PolymorphicKey) {
            PolymorphicKey<?, ?> key2 = (PolymorphicKey<?, ?>) key;
            // Both checks must pass. For example, if the element's key is base key A and the
            // lookup uses a PolymorphicKey built on A, matchesKey is true, and tryCast then
            // returns the element or null depending on its runtime type.
            result = key2.matchesKey($this$getPolymorphicElement.getKey()) ? (E) key2.tryCast($this$getPolymorphicElement) : null;
            boolean t = false;
            if (result != null) {
                t = true;
            }
            // The flag does not change the outcome: result is returned as is.
            return t ? result : null;
        }
        // Plain keys are compared by identity, not by equals.
        return $this$getPolymorphicElement.getKey() == key ? (E) $this$getPolymorphicElement : null;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalStdlibApi
    @NotNull
    public static final CoroutineContext minusPolymorphicKey(@NotNull CoroutineContext.Element $this$minusPolymorphicKey, @NotNull CoroutineContext.Key<?> key) {
        CoroutineContext result;
        if (key instanceof PolymorphicKey) {
            PolymorphicKey key2 = (PolymorphicKey) key;
            // The element is dropped, leaving the empty context, only when both the key match and
            // the cast succeed. A matching key whose cast rejects the element leaves the element
            // in place.
            result = key2.matchesKey($this$minusPolymorphicKey.getKey()) && key2.tryCast($this$minusPolymorphicKey) != null ? EmptyContext.INSTANCE : $this$minusPolymorphicKey;
        } else {
            result = $this$minusPolymorphicKey.getKey() == key ? EmptyContext.INSTANCE : $this$minusPolymorphicKey;
        }
        return result;
    }
}
