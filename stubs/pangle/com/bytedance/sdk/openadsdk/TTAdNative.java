// Stand-in for the Pangle ad SDK's ad loader (com.bytedance.sdk.openadsdk.TTAdNative), written from the app's callers.
// It never shows an ad: every load reports "no fill" through the caller's listener on the main thread,
// so the app's fallback runs.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {

    /** The code every load of this stand-in reports. */
    public static final int NO_FILL = -1;

    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative() {
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noFill(adSlot, listener);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noFill(adSlot, listener);
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noFill(adSlot, listener);
    }

    /**
     * The timeout is ignored: onError always follows on the main thread and onTimeout is never
     * called, though the SDK calls it when the load runs past the timeout.
     */
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeoutMs) {
        final String msg = message(adSlot);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, msg);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        final String msg = message(adSlot);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, msg);
            }
        });
    }

    private void noFill(AdSlot adSlot, final NativeExpressAdListener listener) {
        final String msg = message(adSlot);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, msg);
            }
        });
    }

    private static String message(AdSlot adSlot) {
        return "no ad for code id " + (adSlot == null ? null : adSlot.getCodeId());
    }

    public interface NativeExpressAdListener {

        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {

        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {

        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
