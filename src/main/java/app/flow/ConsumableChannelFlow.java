/*
 * Flow that reads from an existing ReceiveChannel and can optionally consume it. With capacity -3,
 * collection reads the channel directly; any other capacity goes through the ChannelFlow base
 * path. When consume is true, markConsumed uses the consumed flag so that direct collection,
 * produceImpl and broadcastImpl can claim the channel only once between them.
 */
package app.flow;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;

import app.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.EmptyContext;

import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.SendingCollector;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConsumableChannelFlow<T> extends ChannelFlow<T> {
    public final ReceiveChannel<T> channel;
    public final boolean consume;
    /**
     * Holds 0 until the channel is claimed, then 1; the field updater below works only on a
     * volatile int field with this exact name.
     */
    public volatile int consumed;
    public static final AtomicIntegerFieldUpdater consumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ConsumableChannelFlow.class, "consumed");

    // 带默认参数掩码的构造器
    public ConsumableChannelFlow(ReceiveChannel channel, boolean consume, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, DefaultConstructorMarker marker) {
        // Mask bits 4, 8 and 16 select EmptyContext, capacity -3 and SUSPEND respectively.
        this(channel, consume, (mask & 4) != 0 ? EmptyContext.INSTANCE : context, (mask & 8) != 0 ? -3 : capacity, (mask & 16) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    private final void markConsumed() {
        // getAndSet returns the old value, so the first claim sees 0 and stores 1, and a later
        // claim sees 1 and throws. With consume false nothing is checked, so repeat collection is
        // allowed.
        if (this.consume && consumedUpdater.getAndSet(this, 1) != 0) {
            throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once".toString());
        }
    }

    @Override
    @Nullable
    public Object collectTo(@NotNull ProducerScope<? super T> scope, @NotNull Continuation<? super Unit> continuation) {
        // Items emitted into this collector are sent into the producer scope's channel.
        SendingCollector collector = new SendingCollector(scope);
        return ChannelFlows.emitAllImpl(collector, this.channel, this.consume, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation) {
        Object result;
        if (this.capacity != -3) {
            result = super.collect(collector, continuation);

            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
        // The channel is claimed before reading, so a second collector fails before it takes any
        // item.
        markConsumed();
        result = ChannelFlows.emitAllImpl(collector, this.channel, this.consume, continuation);

        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    @NotNull
    public ChannelFlow<T> create(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return new ConsumableChannelFlow(this.channel, this.consume, context, capacity, onBufferOverflow);
    }

    @Override
    @NotNull
    public String additionalToStringProps() {
        return "channel=" + this.channel;
    }

    @Override
    @Nullable
    public Flow<T> dropChannelOperators() {
        // 28 is 4+8+16, so the copy gets EmptyContext, capacity -3 and SUSPEND while keeping the
        // same channel and consume flag.
        return new ConsumableChannelFlow(this.channel, this.consume, null, 0, null, 28, null);
    }

    public ConsumableChannelFlow(@NotNull ReceiveChannel<? extends T> channel, boolean consume, @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.channel = (ReceiveChannel<T>) channel;
        this.consume = consume;
        consumed = 0;
    }

    @Override
    @NotNull
    public BroadcastChannel<T> broadcastImpl(@NotNull CoroutineScope scope, @NotNull CoroutineStart start) {
        // Broadcasting counts as a claim, so it fails if the channel was already collected.
        markConsumed();
        return super.broadcastImpl(scope, start);
    }

    @Override
    @NotNull
    public ReceiveChannel<T> produceImpl(@NotNull CoroutineScope scope) {
        markConsumed();
        // At capacity -3 the original channel itself is returned instead of a newly produced one.
        return this.capacity != -3 ? super.produceImpl(scope) : this.channel;
    }
}
