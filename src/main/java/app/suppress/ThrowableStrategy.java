package app.suppress;

import kotlin.collections.ArraysKt;

import java.util.List;

import kotlin.internal.PlatformImplementations;

import org.jetbrains.annotations.NotNull;

/**
 * 处理抑制异常的策略类
 *
 * <p>
 * 主要功能：
 * 1. 通过Java 7的addSuppressed机制抑制异常
 * 2. 提供获取被抑制异常列表的能力
 *
 */
public class ThrowableStrategy extends PlatformImplementations {

    /**
     * 将一个异常抑制到另一个异常下
     *
     * @param cause     主异常，通常是最先抛出的异常
     * @param exception 被抑制的异常，会被添加到主异常的suppressed列表中
     */
    @Override
    public void addSuppressed(@NotNull Throwable cause, @NotNull Throwable exception) {

        // Suppressing an exception into itself throws IllegalArgumentException; a null exception
        // throws NullPointerException.
        cause.addSuppressed(exception);
    }

    /**
     * 获取异常被抑制的异常列表
     *
     * @param exception 要查询的异常对象
     * @return 返回包含所有被抑制异常的列表
     */
    @NotNull
    @Override
    public List<Throwable> getSuppressed(@NotNull Throwable exception) {

        Throwable[] suppressed = exception.getSuppressed();
        // An exception that suppressed nothing gives an empty list.
        return ArraysKt.asList(suppressed);
    }

}
