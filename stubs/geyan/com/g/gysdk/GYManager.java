// Stand-in for the GeYan one-click login SDK entry point (com.g.gysdk.GYManager), written from the app's callers.
// It never signs anyone in: init and pre-login report through the caller's callback, on the main thread,
// that one-click login is not available here, so the app falls back to the phone-number login.
package com.g.gysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GYManager {

    private static final int NOT_AVAILABLE = -1;
    private static final GYManager INSTANCE = new GYManager();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public void setChannel(String channel) {
    }

    public void init(Context context, GyCallBack callBack) {
        fail(callBack, "one-click login is not available in this build");
    }

    public void ePreLogin(int timeoutMs, GyCallBack callBack) {
        fail(callBack, "one-click login is not available in this build");
    }

    /** No pre-login ever succeeds here, so there is never a result to reuse. */
    public boolean isPreLoginResultValid() {
        return false;
    }

    private void fail(final GyCallBack callBack, final String msg) {
        if (callBack == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailed(new GYResponse(NOT_AVAILABLE, msg));
            }
        });
    }
}
