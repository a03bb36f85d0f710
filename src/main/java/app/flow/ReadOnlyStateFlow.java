/*
 * Read-only view of a StateFlow that implements no setter or emit, so holders can only read. The
 * value, the replay cache and collection all forward to the upstream. Fusion is handed to
 * StateFlowOps.fuse with this wrapper as the receiver.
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

public final class ReadOnlyStateFlow<T> implements StateFlow<T>, ObservableFlow<T>, FusibleFlow<T> {
    public final StateFlow<? extends T> upstream;

    public ReadOnlyStateFlow(@NotNull StateFlow<? extends T> upstream) {
        this.upstream = upstream;
    }

    @Override
    @NotNull
    public Flow<T> fuse(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return StateFlowOps.fuse(this, context, capacity, onBufferOverflow);
    }

    @Override
    @InternalCoroutinesApi
    @Nullable
    public Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation) {
        return this.upstream.collect(collector, continuation);
    }

    @Override
    @NotNull
    public List<T> getReplayCache() {
        // Returns the upstream's own list object cast to List<T>, not a copy.
        return (List<T>) this.upstream.getReplayCache();
    }

    @Override
    public T getValue() {
        // Reads the upstream on each call, so it shows that flow's current value; no copy is
        // cached here.
        return this.upstream.getValue();
    }
}
