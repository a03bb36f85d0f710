// Stand-in for the Pangle ad SDK's loaded reward video (com.bytedance.sdk.openadsdk.TTRewardVideoAd).
// The stand-in loader never delivers one; the type exists for the app's listeners.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {

    void showRewardVideoAd(Activity activity);
}
