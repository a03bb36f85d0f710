/*
 * Runs a wrapped Runnable and catches any Throwable it throws. If an error callback is set, the
 * failure goes to that handler's message listener as error 10008 and is logged; otherwise it is
 * dropped.
 */
package com.zx.sdk.common.utils;

import com.zx.core.internal.ErrorMessages;
import com.zx.core.internal.StartErrorHandler;
import com.zx.core.internal.ZXLog;

public class ZXTask implements Runnable {

    public Runnable r;
    public ErrorCallback errorCallback;

    public ZXTask(Runnable r, ErrorCallback errorCallback) {
        this.r = r;
        this.errorCallback = errorCallback;
    }

    @Override
    public void run() {
        try {
            if (r != null) {
                r.run();
            }
        } catch (Throwable e) {
            if (errorCallback != null) {
                // Report the start failure to the registered listener, then log it
                ((StartErrorHandler) errorCallback).core.messageListener.onMessage("MESSAGE_ON_ZXID_RECEIVED", ErrorMessages.build(10008, e.getMessage()));
                ZXLog.error(e, new StringBuilder().append("ZXCore start failed: "));
            }
        }
    }

    /**
     * Marker type with no members; run casts it to reach the listener.
     */
    public static interface ErrorCallback {
    }

}
