// Stand-in for the TopOn (AnyThink) SDK's loaded native ad (com.anythink.nativead.api.NativeAd); no ad is ever loaded here.
package com.anythink.nativead.api;

import android.view.View;

public interface NativeAd {

    void renderAdContainer(ATNativeAdView view, View selfRenderView);

    void destory();
}
