/*
 * Lets callers gate authorization: pass true to the callback to proceed.
 */
package douyin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface DyAuthInterceptor {
    void intercept(@NotNull Function1<? super Boolean, Unit> callback);
}
