// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), written from the app's callers.
// Analytics are not sent anywhere: the calls are no-ops.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEventObject(Context context, String eventId, java.util.Map<String, Object> params) {
    }
}
