package com.prilanor.android.common.thirdpush;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * Holds the token the phone maker's push service gave, and hands it to IM with the business id of
 * that push service, so IM's offline messages reach the phone through it.
 */
public class ThirdPushTokenMgr {

    private static final String TAG = "qd_app_push";
    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    private String thirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public void setThirdPushToken(String token) {
        this.thirdPushToken = token;
    }

    /** Does nothing until a push service has given a token. */
    public void setPushTokenToTIM() {
        String token = thirdPushToken;
        if (TextUtils.isEmpty(token)) {
            Log.i(TAG, "setPushTokenToTIM: no push token");
            return;
        }
        long businessId;
        if (BrandUtil.isBrandHuawei()) {
            businessId = PrivateConstants.HW_PUSH_BUZID;
        } else if (BrandUtil.isBrandXiaoMi()) {
            businessId = PrivateConstants.XM_PUSH_BUZID;
        } else if (BrandUtil.isBrandVivo()) {
            businessId = PrivateConstants.VIVO_PUSH_BUZID;
        } else if (BrandUtil.isBrandOppo()) {
            businessId = PrivateConstants.OPPO_PUSH_BUZID;
        } else {
            return;
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(businessId, token),
                new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.i(TAG, "setOfflinePushConfig success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, "setOfflinePushConfig failed, code = " + code + ", desc = " + desc);
                    }
                });
    }
}
