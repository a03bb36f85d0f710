package app.network;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        mv = {1, 4, 2},
        bv = {1, 0, 3},
        k = 1,
        d1 = {""},
        d2 = {"Lcom/prilanor/android/ibase/network/ResponseCallback;", "T", "", "onComplete", "", "onError", "code", "", "message", "", "data", "(ILjava/lang/String;Ljava/lang/Object;)V", "onSuccess", "msg", "(Ljava/lang/Object;Ljava/lang/String;)V", "ibase_release"}
)
public interface ResponseCallback<T> {
    void onSuccessWithMessage(@Nullable T data, @Nullable String msg);

    void onError(int code, @Nullable String message);

    default void onErrorWithData(int code, @Nullable String message, @Nullable T data) {
    }

    default void onComplete() {
    }

    public final class DefaultImpls {
        public static <T> void onErrorWithData(@NotNull ResponseCallback<T> $this, int code, @Nullable String message, @Nullable T data) {
        }

        public static <T> void onComplete(@NotNull ResponseCallback<T> $this) {
        }
    }
}
