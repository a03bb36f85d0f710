// Stand-in for the TopOn (AnyThink) SDK's loaded native ad (com.anythink.nativead.api.NativeAd); no ad is ever loaded here.
package com.anythink.nativead.api;

public interface NativeAd {

    void destory();
}
