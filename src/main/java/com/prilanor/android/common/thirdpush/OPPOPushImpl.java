/*
 * Implements OPPO's registration callback. A successful registration stores the id as the
 * third-party push token and at once hands it to IM. createNotificationChannel is separate and
 * needs a context.
 */
package com.prilanor.android.common.thirdpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * OPPO push registration: makes the channel OPPO's notifications are shown in, and hands the
 * registration id it gets to IM.
 */
public class OPPOPushImpl implements ICallBackResultService {

    private static final String TAG = "qd_app_push";

    @Override
    public void onRegister(int responseCode, String registerId) {
        Log.i(TAG, "oppo push onRegister code = " + responseCode + " registerId = " + registerId);
        // Other codes are only logged, and the stored token stays as it was.
        if (responseCode == 0) {
            // The token must be stored first, since setPushTokenToTIM reads it and returns early
            // on an empty one.
            ThirdPushTokenMgr.getInstance().setThirdPushToken(registerId);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        }
    }

    public void createNotificationChannel(Context context) {
        // Notification channels exist from Android 8.0 (API 26); below that nothing is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("oppo_push", "推送消息",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does not make a second one.
            manager.createNotificationChannel(channel);
        }
    }
}
