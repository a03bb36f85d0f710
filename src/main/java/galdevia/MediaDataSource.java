/*
 * Generic source of T that loads data from string parameters through a suspending loadData,
 * reports readiness, accepts data directly and takes a GaldeviaPlatformCallback.
 */
package galdevia;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaDataSource<T> {
    boolean isReady();

    @Nullable
    Object loadData(@NotNull Map<String, String> params, @NotNull Continuation<? super Unit> continuation);

    void setData(T data);

    void setCallback(@NotNull GaldeviaPlatformCallback callback);
}
