/*
 * Wraps a SharedFlow as a read-only view that implements no emit methods, so holders cannot push
 * values. Collection and the replay cache come straight from the upstream. Fusion is handed to
 * SharedFlowOps.fuse with this wrapper as the receiver.
 */
package app.flow;

import java.util.List;

import kotlinx.coroutines.InternalCoroutinesApi;

import kotlinx.coroutines.channels.BufferOverflow;

import app.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.FusibleFlow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadOnlySharedFlow<T> implements SharedFlow<T>, ObservableFlow<T>, FusibleFlow<T> {
    public final SharedFlow<? extends T> upstream;

    public ReadOnlySharedFlow(@NotNull SharedFlow<? extends T> upstream) {
        this.upstream = upstream;
    }

    @Override
    @NotNull
    public Flow<T> fuse(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return SharedFlowOps.fuse(this, context, capacity, onBufferOverflow);
    }

    @Override
    @InternalCoroutinesApi
    @Nullable
    public Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation) {
        // Suspension and completion results pass through unchanged.
        return this.upstream.collect(collector, continuation);
    }

    @Override
    @NotNull
    public List<T> getReplayCache() {
        // Returns the upstream's own list object cast to List<T>, not a copy.
        return (List<T>) this.upstream.getReplayCache();
    }
}
