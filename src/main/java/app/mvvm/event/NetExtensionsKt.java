package app.mvvm.event;

import app.network.ApiClient;

public final class NetExtensionsKt {

    public static final <T> T fromJson(Class<T> service) {
        ApiClient apiClient = ApiClient.getInstance();
        // Java has no reified type argument, so the caller names the API class to create.
        return apiClient.create(service);
    }
}
