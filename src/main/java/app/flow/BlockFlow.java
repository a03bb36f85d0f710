/*
 * Channel-backed flow whose items come from a suspending block that runs with the producer scope,
 * so the block sends items into the channel. Fusion through create keeps the same block and only
 * swaps the context, capacity and overflow policy.
 */
package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

import app.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.EmptyContext;

import kotlinx.coroutines.flow.internal.ChannelFlow;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BlockFlow<T> extends ChannelFlow<T> {

    public final Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    // 带默认参数掩码的构造器
    public BlockFlow(
            Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask picks EmptyContext, bit 4 picks capacity -2 and bit 8 picks SUSPEND; for
        // example, mask 14 takes all three defaults and uses only block.
        this(block, (mask & 2) != 0 ? EmptyContext.INSTANCE : context, (mask & 4) != 0 ? -2 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public static Object collectToImpl(BlockFlow flow, ProducerScope scope, Continuation continuation) {
        // The coroutine suspension marker is passed up so the caller suspends; any other return
        // value of the block is reduced to Unit.
        return flow.block.invoke(scope, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Unit.INSTANCE;
    }

    @Override
    @NotNull
    public ChannelFlow<T> create(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return new BlockFlow(this.block, context, capacity, onBufferOverflow);
    }

    @Override
    @NotNull
    public String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }


    @Override
    @Nullable
    public Object collectTo(@NotNull ProducerScope<? super T> scope, @NotNull Continuation<? super Unit> continuation) {
        return collectToImpl(this, scope, continuation);
    }

    public BlockFlow(@NotNull Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block, @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        // The unchecked cast narrows the wildcard function type to the field type; nothing is
        // checked at runtime.
        this.block = (Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }
}
