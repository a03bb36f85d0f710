// Stand-in for the Umeng common SDK set-up (com.umeng.commonsdk.UMConfigure), written from the app's callers.
// Nothing is reported anywhere: the calls are no-ops.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
