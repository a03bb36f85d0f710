// Stand-in for the TopOn (AnyThink) SDK's splash dismiss info (com.anythink.splashad.api.ATSplashAdExtraInfo).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {

    private final ATSplashEyeAd atSplashEyeAd;

    public ATSplashAdExtraInfo(ATSplashEyeAd atSplashEyeAd) {
        this.atSplashEyeAd = atSplashEyeAd;
    }

    public ATSplashEyeAd getAtSplashEyeAd() {
        return atSplashEyeAd;
    }
}
