// Stand-in for the GeYan one-click login SDK's callback (com.g.gysdk.GyCallBack), written from the app's callers.
package com.g.gysdk;

public interface GyCallBack {

    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
