package app.mvvm.event;

import app.network.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class NetExtensionsKt {

    public static final <T> T fromJson() {
        ApiClient apiClient = ApiClient.getInstance();
        // Stands for the reified type argument; only usable when inlined from Kotlin
        Intrinsics.reifiedOperationMarker(4, "T");
        // Outside an inlined call this requests Object.class, and the cast to T is unchecked.
        return (T) apiClient.create(Object.class);
    }
}
