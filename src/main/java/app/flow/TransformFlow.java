/*
 * SharedFlow wrapper that collects its upstream through a SubscribedFlowCollector built from the
 * downstream collector and the stored transform. The replay cache is read straight from the
 * upstream and does not pass through the transform.
 */
package app.flow;

import app.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

public final class TransformFlow<T> implements SharedFlow<T> {
    public final SharedFlow<T> upstream;
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> transform;

    public TransformFlow(@NotNull SharedFlow<? extends T> upstream, @NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> transform) {
        // Raw-type casts drop the wildcards so the fields can hold the arguments; nothing is
        // checked at runtime.
        this.upstream = (SharedFlow) upstream;
        this.transform = (Function2) transform;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation) {
        Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> transform = this.transform;
        // A suspension marker from the upstream collect is passed up so the caller suspends; any
        // other result becomes Unit.
        return this.upstream.collect(new SubscribedFlowCollector(collector, transform), continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Unit.INSTANCE;
    }

    @Override
    @NotNull
    public List<T> getReplayCache() {
        return this.upstream.getReplayCache();
    }
}
