// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), written from the app's callers.
// Analytics are not sent anywhere: events are only kept in memory (EVENTS, the event id and its
// values, newest last).
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static final List<Map.Entry<String, Map<String, Object>>> EVENTS = new ArrayList<>();

    public static void onEvent(Context context, String eventId) {
        onEventObject(context, eventId, new HashMap<String, Object>());
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        synchronized (EVENTS) {
            EVENTS.add(new java.util.AbstractMap.SimpleEntry<>(eventId, values));
        }
    }

    /** The label is kept as the event's value under "label". */
    public static void onEvent(Context context, String eventId, String label) {
        Map<String, Object> values = new HashMap<>();
        values.put("label", label);
        onEventObject(context, eventId, values);
    }

}
