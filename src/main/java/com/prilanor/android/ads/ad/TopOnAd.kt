/*
 * Wraps the AnyThink ad SDK's native, banner, rewarded video and splash formats behind AbsAD, with
 * each method building its SDK object from config.adId and reporting back through the caller's
 * callback. The native ad and the banner are kept in fields so that destroy() and the lifecycle
 * observer can release them later. Showing a splash needs two events: the SDK's load callback and
 * onActivityResumed. needShowSplash records which of the two came first, so the second one shows
 * the ad.
 */
package com.prilanor.android.ads.ad

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import ads.AdConfig
import app.util2.ScreenUtils
import com.prilanor.android.ibase.uitls.AppForegroundUtil

class TopOnAd(context: Context, config: AdConfig, lifecycleOwner: LifecycleOwner) :
    AbsAD(context, config, lifecycleOwner) {

    /**
     * The native-ad loader and its loaded ad are kept so that destroy() and the ON_DESTROY
     * observer can release the ad.
     */
    private var atNative: ATNative? = null
    private var nativeAd: NativeAd? = null
    /**
     * Holds the banner most recently created by showBanner, so that destroy() can reach it.
     */
    private var atBannerView: ATBannerView? = null

    override fun hide() {

    }

    override fun show() {

    }

    override fun loadExpressAd(widthDp: Int, renderResult: (bannerAd: View?) -> Unit) {
        Log.d(tag, "express:id=${config.adId}")
        // Each call builds a new loader, and nativeAd is reassigned on load, so only the latest ad
        // stays reachable.
        atNative = ATNative(context, config.adId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                nativeAd = atNative?.nativeAd
                // The loaded ad is rendered into its own view, which the caller embeds.
                renderResult(nativeAd?.let { ad -> ATNativeAdView(context).also { ad.renderAdContainer(it, null) } })
            }

            override fun onNativeAdLoadFail(error: AdError?) {
                Log.d(tag, "express:code=${error}")
                // A failure gives the caller null, the same result as a load that yields no ad.
                renderResult(null)
            }
        })
        // The width is sent to the SDK in pixels, converted from widthDp, and the height is sent
        // as 0.
        atNative?.setLocalExtra(hashMapOf("key_width" to ScreenUtils.dp2px(widthDp.toFloat()), "key_height" to 0))
        atNative?.makeAdRequest()
    }

    override fun destroy() {
        // Each step is null-safe, so this works even if a format was never used; it also drops the
        // splash container reference.
        nativeAd?.destory()
        atBannerView?.destroy()
        splashContainer = null
    }

    override fun showBanner(
        container: ViewGroup,
        widthDp: Float,
        heightDp: Float,
        eventCall: ((resultCode: Int) -> Unit)?
    ) {
        Log.d(tag, "banner:id=${config.adId}")
        // The banner is stored before loading starts, so destroy() can reach it even if the load
        // never finishes.
        ATBannerView(context).also {
            atBannerView = it
            it.apply {
                setPlacementId(config.adId)
                // The listener gets the container and the callback so it can remove the banner and
                // report codes when it closes or when the click limit is reached.
                setBannerAdListener(
                    TopOnBannerListener(this, this@TopOnAd, container, eventCall, widthDp, heightDp)
                )
            }.setLayoutParams(
                FrameLayout.LayoutParams(
                    ScreenUtils.dp2px(widthDp),
                    ScreenUtils.dp2px(heightDp)
                )
            )
            // Clearing the container first leaves this banner as its only child, and loading
            // starts only once the view is attached.
            container.removeAllViews()
            container.addView(atBannerView)
            it.loadAd()
        }
    }

    override fun showInspire(success: (reward: Int) -> Unit, error: (code: Int?, msg: String?) -> Unit) {
        Log.d(tag, "inspire:id=${config.adId}")
        // Each call creates a fresh rewarded ad, which is shown as soon as it loads.
        val rewardAd = ATRewardVideoAd(context, config.adId)
        rewardAd.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                // Shown over the screen on top, as the other platforms show theirs.
                rewardAd.show(AppForegroundUtil.topActivity)
            }

            override fun onRewardedVideoAdFailed(adError: AdError?) {
                Log.d(tag, "inspire:code=${adError}")
                // The error callback never receives a code here, only the AdError's text or null.
                error(null, adError?.toString())
            }

            override fun onReward(adInfo: ATAdInfo?) {
                // The success value is config.channelId, not anything read from adInfo.
                success(config.channelId)
            }
        })
        rewardAd.load()
    }

    override fun bindExpressToLifeCycle(owner: LifecycleOwner) {
        // Only ON_DESTROY is handled: it releases the current native ad when the owner ends.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        nativeAd?.destory()
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        // Resetting the flag means a splash load that finishes after the activity is destroyed
        // only marks itself ready and does not show.
        needShowSplash = false
    }

    private var splashContainer: ViewGroup? = null
    /**
     * Whichever of onAdLoaded and onActivityResumed runs first sets this flag, and the second one
     * then shows the splash.
     */
    private var needShowSplash: Boolean = false
    private var splashEvent: ((code: Int) -> Unit)? = null
    private var atSplashAd: ATSplashAd? = null

    override fun showSplash(
        container: ViewGroup,
        eventCall: ((resultCode: Int) -> Unit)
    ) {
        Log.d(tag, "splash:id=${config.adId}")
        splashEvent = eventCall
        splashContainer = container
        // Result codes sent to eventCall are -2 for a load timeout, -1 for no ad and 2 for a
        // dismissed ad.
        atSplashAd = ATSplashAd(
            context, config.adId, object : ATSplashAdListener {
                override fun onAdLoaded(isTimeout: Boolean) {
                    // A load flagged as timed out is never shown.
                    if (!isTimeout) {
                        // Show right away once the activity has resumed; otherwise mark it ready
                        if (needShowSplash) {
                            container.removeAllViews()
                            // This requires context to be an Activity. Clearing atSplashAd stops
                            // onActivityResumed from showing the same ad a second time.
                            atSplashAd?.show(context as Activity, container)
                            atSplashAd = null
                        } else {
                            needShowSplash = true
                        }
                    }
                }

                override fun onAdLoadTimeout() {
                    eventCall(-2)
                }

                override fun onNoAdError(error: AdError?) {
                    Log.d(tag, "splash:code=${error}")
                    eventCall(-1)
                }

                override fun onAdShow(adInfo: ATAdInfo?) {
                    Log.d(tag, "splash:onAdShow$adInfo")
                }

                override fun onAdClick(adInfo: ATAdInfo?) {}

                override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
                    Log.d(tag, "splash:onAdDismiss")
                    // Releases the splash-eye ad that may come with the dismiss, before the caller
                    // is told.
                    extraInfo?.atSplashEyeAd?.destroy()
                    eventCall(2)
                }
            }, config.timeOut, ""
        )
        // These are the container's pixel sizes at call time; a container that has not been laid
        // out yet reports 0 for both.
        val map = hashMapOf(
            "key_width" to container.width,
            "key_height" to container.height
        )
        atSplashAd?.setLocalExtra(map)
        atSplashAd?.loadAd()
    }

    private var isAlive = true

    override fun onActivityResumed() {
        super.onActivityResumed()
        // If the load came first, the flag is set and this resume shows the ad. If the resume
        // comes first, the show is skipped, the flag is set, and onAdLoaded shows the ad. Later
        // resumes find atSplashAd null and show nothing.
        if (needShowSplash) {
            atSplashAd?.show(context as Activity, splashContainer)
            atSplashAd = null
        }
        needShowSplash = true
    }

    override fun onActivityPaused() {
        super.onActivityPaused()
        isAlive = false
    }
}
