// Stand-in for the TopOn (AnyThink) SDK's rewarded video (com.anythink.rewardvideo.api.ATRewardVideoAd), written from the app's callers.
// It never loads an ad: load reports no fill to the listener on the main thread, so the app's error path runs.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATRewardVideoAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATRewardVideoListener l = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onRewardedVideoAdFailed(new AdError("no_fill", "no ad for placement " + placementId));
                }
            }
        });
    }

    /** Never reached with a loaded ad here. */
    public void show(Activity activity) {
    }
}
