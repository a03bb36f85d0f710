// Stand-in for the TopOn (AnyThink) SDK's splash ad (com.anythink.splashad.api.ATSplashAd), written from the app's callers.
// It never shows an ad: loadAd reports no fill to the listener on the main thread, so the app's splash fallback runs.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, ?> extra) {
    }

    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAdError(new AdError("no_fill", "no ad for placement " + placementId));
                }
            }
        });
    }

    /** Never reached with a loaded ad here; there is nothing to put in the container. */
    public void show(Activity activity, ViewGroup container) {
    }
}
