// Stand-in for the Pangle ad SDK's loaded splash ad (com.bytedance.sdk.openadsdk.TTSplashAd).
// The stand-in loader never delivers one; the type exists for the app's listeners.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
