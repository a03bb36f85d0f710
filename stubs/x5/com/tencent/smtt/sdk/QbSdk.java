// Stand-in for the X5 web view SDK (com.tencent.smtt), which is not served: hands on to android.webkit.
package com.tencent.smtt.sdk;

import android.content.Context;
import java.util.Map;

/** The system web view is always there, so initialisation reports at once. */
public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();
        void onViewInitFinished(boolean isX5Core);
    }

    /** The system web view takes no X5 core settings. */
    public static void initTbsSettings(Map<String, Object> map) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            // false: the system (non-X5) core is in use.
            callback.onViewInitFinished(false);
        }
    }
}
