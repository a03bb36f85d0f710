// Stand-in for the TopOn (AnyThink) SDK's native ad loader (com.anythink.nativead.api.ATNative), written from the app's callers.
// It never loads an ad: makeAdRequest reports no fill to the listener on the main thread, so the app's no-ad path runs.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, ?> extra) {
    }

    public void makeAdRequest() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNativeAdLoadFail(new AdError("no_fill", "no ad for placement " + placementId));
                }
            }
        });
    }

    /** No ad is ever loaded here. */
    public NativeAd getNativeAd() {
        return null;
    }
}
