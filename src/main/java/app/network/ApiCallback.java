package app.network;

import ml.Call;
import ml.Callback;
import ml.Response;

import vk.NotNull;
import vk.Nullable;

/**
 * 服务接口回调
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(@Nullable T result);

    public abstract void onError(@Nullable String error);

    @Override
    public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
        onSuccess(response.body());
    }

    @Override
    public void onFailure(@NotNull Call<T> call, @NotNull Throwable t) {
        onError(t.getMessage());
    }
}
