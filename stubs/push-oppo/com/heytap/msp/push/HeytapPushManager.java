// Stand-in for the OPPO (HeyTap) push SDK (com.heytap.msp.push.HeytapPushManager), written from the app's callers.
// No HeyTap push service is behind it: isSupportPush is false, so the app never registers.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    public static boolean isSupportPush() {
        return false;
    }

    /** Nothing to register with: the callback is left unanswered, as no registration took place. */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }
}
