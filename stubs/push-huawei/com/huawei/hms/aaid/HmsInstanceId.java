// Stand-in for the Huawei HMS push token API (com.huawei.hms.aaid.HmsInstanceId), written from the app's callers.
// No HMS push service is behind it: the token is always empty, which the app drops.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        return "";
    }
}
