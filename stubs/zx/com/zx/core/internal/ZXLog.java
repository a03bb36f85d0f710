// Stand-in for the ZX-ID SDK's logger (com.zx.core.internal.ZXLog), written from ZXTask: hands on to android.util.Log.
package com.zx.core.internal;

import android.util.Log;

public class ZXLog {

    private static final String TAG = "ZXCore";

    public static void error(Throwable t, StringBuilder msg) {
        Log.e(TAG, String.valueOf(msg), t);
    }
}
