package app.network;

import vk.Nullable;

public interface ResultCallback<T> {

    void onSuccess(@Nullable T data);

    void onError(int code, @Nullable String msg);
}
