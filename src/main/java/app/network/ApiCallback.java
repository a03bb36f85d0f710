/*
 * Adapts Retrofit's callback to two outcomes. A 2xx reply passes its body, which may be null, to
 * onSuccess. Any other reply goes to onError, and transport failures pass the exception message,
 * which may also be null.
 */
package app.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 服务接口回调
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(@Nullable T result);

    public abstract void onError(@Nullable String error);

    @Override
    public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            // A 4xx or 5xx reply passes its HTTP status as the message.
            onError(String.valueOf(response.code()));
        }
    }

    @Override
    public void onFailure(@NotNull Call<T> call, @NotNull Throwable t) {
        onError(t.getMessage());
    }
}
