// Stand-in for the TopOn (AnyThink) SDK's splash-eye ad that the app frees after a splash closes.
package com.anythink.splashad.api;

public interface ATSplashEyeAd {

    void destroy();
}
