/*
 * Two-method callback: data on success, or an integer code and message on failure.
 */
package app.network;

import org.jetbrains.annotations.Nullable;

public interface ResultCallback<T> {

    void onSuccess(@Nullable T data);

    void onError(int code, @Nullable String msg);
}
