// Stand-in for the TopOn (AnyThink) SDK set-up (com.anythink.core.api.ATSDK), written from the app's callers.
// It loads no network SDK; every ad load of this stand-in reports no fill.
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ATSDK {

    private static final String VERSION_NAME = "stand-in";


    public static void setNetworkLogDebug(boolean debug) {
    }

    public static String getSDKVersionName() {
        return VERSION_NAME;
    }

    /** Nothing to check: no ad network is integrated behind this stand-in. */
    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void setChannel(String channel) {
    }

    /** Answers on the main thread with this device's brand, model and SDK level. */
    public static void testModeDeviceInfo(Context context, final DeviceInfoCallback callback) {
        final JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.deviceInfo(info.toString());
            }
        });
    }
}
