/*
 * Callback for calls that report a result with a message. Success carries data and text, failure
 * carries a code and text, and the error-with-data and completion hooks are optional and do
 * nothing by default.
 */
package app.network;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
