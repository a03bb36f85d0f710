/*
 * Receives the outcome of a suspended computation through resumeWith, and exposes the coroutine
 * context it runs in.
 */
package app.coroutines;

import kotlin.SinceKotlin;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.3")
public interface Continuation<T> {
    @NotNull
    CoroutineContext getContext();

    void resumeWith(@NotNull Object result);
}
