/*
 * Base class for a coroutine context element that is its own one-entry context. It stores the key
 * given at construction. fold, get, minusKey and plus delegate to the standard library's default
 * single-element behavior, so a subclass only has to supply its key.
 */
package app.coroutines;

import kotlin.SinceKotlin;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public abstract class AbstractContextElement implements CoroutineContext.Element {
    @NotNull
    public final CoroutineContext.Key<?> key;

    public AbstractContextElement(@NotNull CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Calls operation once, with initial and this element.
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Nullable
    @Override
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        // Returns this element when key is the stored key, compared by identity, and null
        // otherwise.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @NotNull
    @Override
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @NotNull
    @Override
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        // Returns the empty context when key matches the stored key, and this element otherwise.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @NotNull
    @Override
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        // Merges the two contexts. An element in context replaces any element here that has the
        // same key.
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
