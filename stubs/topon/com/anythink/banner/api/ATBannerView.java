// Stand-in for the TopOn (AnyThink) SDK's banner view (com.anythink.banner.api.ATBannerView), written from the app's callers.
// It never shows an ad: loadAd reports no fill to the registered listener on the main thread and the view stays empty.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private String placementId;
    private ATBannerListener listener;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final ATBannerListener l = listener;
        final String id = placementId;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && l != null) {
                    l.onBannerFailed(new AdError("no_fill", "no ad for placement " + id));
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
