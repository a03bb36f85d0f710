/*
 * Writable state flow: it adds a value setter and a compareAndSet that takes the expected and new
 * values and returns a boolean.
 */
package app.flow;

/**
 * 可变状态流：持有当前值，可读取、设置或按预期值比较后更新。
 *
 * @param <T> 状态对象的类型
 */

public interface MutableStateFlow<T> extends StateFlow<T>, MutableSharedFlow<T> {
    @Override
    T getValue();

    void setValue(T val);

    boolean compareAndSet(T expect, T update);
}
