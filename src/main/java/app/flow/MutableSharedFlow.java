/*
 * Shared flow that can also emit: it adds a subscriber-count state flow, a non-suspending tryEmit
 * that returns a boolean, and a replay-cache reset.
 */
package app.flow;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

/**
 * 可变共享流：既可被收集，也可发射值。
 *
 * @param <T> 流中元素的类型
 */
public interface MutableSharedFlow<T> extends SharedFlow<T>, FlowCollector<T> {
    @NotNull
    StateFlow<Integer> getSubscriptionCount();

    boolean tryEmit(T t);

    /**
     * 重置回放缓存
     */
    @ExperimentalCoroutinesApi
    void resetReplayCache();
}
