// Stand-in for Huawei AppGallery's log adaptor (com.huawei.appgallery.log.LogAdaptor), written from its subclass in the app.
// Entries go to android.util.Log under the adaptor's own tag, with the caller's tag in front of the message.
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {

    private final String tag;

    public LogAdaptor(String tag, int level) {
        this.tag = tag;
    }

    public void i(String tag, String msg) {
        Log.i(this.tag, tag + " " + msg);
    }

    public void w(String tag, String msg) {
        Log.w(this.tag, tag + " " + msg);
    }

    public void e(String tag, String msg) {
        Log.e(this.tag, tag + " " + msg);
    }

    public void e(String tag, String msg, Throwable t) {
        Log.e(this.tag, tag + " " + msg, t);
    }
}
