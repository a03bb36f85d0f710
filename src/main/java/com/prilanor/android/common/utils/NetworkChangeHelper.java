package com.prilanor.android.common.utils;

import android.net.NetworkInfo;

/**
 * Tells a listener when the connection comes and goes. The main screen releases it when it goes.
 */
public final class NetworkChangeHelper {

    private static NetworkChangeHelper instance;

    /** The helper in use, or null when none was made. */
    public static NetworkChangeHelper getInstance() {
        return instance;
    }

    public void release() {
        instance = null;
    }

    public interface OnNetworkChangeListener {

        void onNetworkAvailable(NetworkInfo networkInfo);

        void onNetworkUnavailable();
    }
}
