/*
 * Static stubs paired with error-level deprecations that flag misused flow calls and name a
 * replacement. checkCoroutineContext and checkIsActive have empty bodies and do nothing. Every
 * other stub ends by throwing KotlinNothingValueException after LogHelper.noImpl(), either
 * directly or, for the mask overload, through the other cancel2, so none of them returns a value.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

import kotlin.KotlinNothingValueException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 对共享流、状态流及收集器上无效或易误用的调用进行错误级弃用标注，并给出替代写法。
 * <p>这些方法不可实际调用，调用即抛出异常。</p>
 */

public final class FlowDeprecationsKt {



    /**
     * The replacement is the receiver itself, since the annotation states that cancellable has no
     * effect on a SharedFlow.
     */
    @app.lang.Deprecated(
        message = "Applying 'cancellable' to a SharedFlow has no effect. See the SharedFlow documentation on Operator Fusion.",
        level = app.lang.DeprecationLevel.ERROR,
        replaceWith = @app.lang.ReplaceWith(expression = "this", imports = {})
    )
    @NotNull
    public static final <T> Flow<T> cancellable2(@NotNull SharedFlow<? extends T> flow) {
        LogHelper.noImpl();
        throw new KotlinNothingValueException();
    }

    /**
     * The replacement is the receiver itself, since the annotation states that
     * distinctUntilChanged has no effect on a StateFlow.
     */
    @app.lang.Deprecated(
        message = "Applying 'distinctUntilChanged' to StateFlow has no effect. See the StateFlow documentation on Operator Fusion.",
        level = app.lang.DeprecationLevel.ERROR,
        replaceWith = @app.lang.ReplaceWith(expression = "this", imports = {})
    )
    @NotNull
    public static final <T> Flow<T> distinctUntilChanged(@NotNull StateFlow<? extends T> flow) {
        LogHelper.noImpl();
        throw new KotlinNothingValueException();
    }



    /**
     * Has no deprecation annotation but throws just like the other stubs.
     */
    public static final boolean isCollectorActive(@NotNull FlowCollector<?> collector) {
        LogHelper.noImpl();
        throw new KotlinNothingValueException();
    }


    /**
     * Flags flowOn on a SharedFlow as having no effect; the replacement expression is this.
     */
    @app.lang.Deprecated(
        message = "Applying 'flowOn' to SharedFlow has no effect. See the SharedFlow documentation on Operator Fusion.",
        level = app.lang.DeprecationLevel.ERROR,
        replaceWith = @app.lang.ReplaceWith(expression = "this", imports = {})
    )
    @NotNull
    public static final <T> Flow<T> flowOn(@NotNull SharedFlow<? extends T> flow, @NotNull CoroutineContext context) {
        LogHelper.noImpl();
        throw new KotlinNothingValueException();
    }




    /**
     * Flags conflate on a StateFlow in the same way, with this as the replacement.
     */
    @app.lang.Deprecated(
        message = "Applying 'conflate' to StateFlow has no effect. See the StateFlow documentation on Operator Fusion.",
        level = app.lang.DeprecationLevel.ERROR,
        replaceWith = @app.lang.ReplaceWith(expression = "this", imports = {})
    )
    @NotNull
    public static final <T> Flow<T> conflate(@NotNull StateFlow<? extends T> flow) {
        LogHelper.noImpl();
        throw new KotlinNothingValueException();
    }

    /**
     * Flags coroutineContext resolving to an outer scope's property and points to
     * currentCoroutineContext(); the body is empty.
     */
    @app.lang.Deprecated(
        message = "coroutineContext is resolved into the property of outer CoroutineScope which is likely to be an error." +
            "Use currentCoroutineContext() instead or specify the receiver of coroutineContext explicitly",
        level = app.lang.DeprecationLevel.ERROR,
        replaceWith = @app.lang.ReplaceWith(expression = "currentCoroutineContext()", imports = {})
    )
    public static void checkCoroutineContext(FlowCollector collector) {
    }

    /**
     * Flags isActive resolving to an outer scope's extension; the replacement reads isActive from
     * currentCoroutineContext().
     */
    @app.lang.Deprecated(
        message = "isActive is resolved into the extension of outer CoroutineScope which is likely to be an error." +
            "Use currentCoroutineContext().isActive or cancellable() operator instead or specify the receiver of isActive explicitly. " +
            "Additionally, flow {} builder emissions are cancellable by default.",
        level = app.lang.DeprecationLevel.ERROR,
        replaceWith = @app.lang.ReplaceWith(expression = "currentCoroutineContext().isActive", imports = {})
    )
    public static void checkIsActive(FlowCollector collector) {
    }

    /**
     * Flags cancel() resolving to an outer scope's extension; the replacement cancels
     * currentCoroutineContext() with the same cause.
     */
    @app.lang.Deprecated(
        message = "cancel() is resolved into the extension of outer CoroutineScope which is likely to be an error." +
            "Use currentCoroutineContext().cancel() instead or specify the receiver of cancel() explicitly",
        level = app.lang.DeprecationLevel.ERROR,
        replaceWith = @app.lang.ReplaceWith(expression = "currentCoroutineContext().cancel(cause)", imports = {}))
    public static final void cancel2(@NotNull FlowCollector<?> collector, @Nullable CancellationException cause) {
        LogHelper.noImpl();
        throw new KotlinNothingValueException();
    }

    /**
     * Default-argument bridge: bit 1 of mask means the cause was omitted and becomes null, so mask
     * 1 calls cancel2(collector, null), which then throws.
     */
    public static void cancel2(FlowCollector collector, CancellationException cause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cause = null;
        }
        cancel2(collector, cause);
    }
    /**
     * Throws like the other stubs instead of returning a context.
     */
    @NotNull
    public static final CoroutineContext getCoroutineContext(@NotNull FlowCollector<?> collector) {
        LogHelper.noImpl();
        throw new KotlinNothingValueException();
    }


}
