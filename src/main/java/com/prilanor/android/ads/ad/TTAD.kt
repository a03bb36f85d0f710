/*
 * Wraps one ad SDK's express feed, interstitial-style express, splash, banner and reward-video ads
 * behind the AbsAD methods, building an AdSlot from config for each load and passing results back
 * through caller lambdas. Express, interstitial and banner loads share the ttAd field, so
 * destroy() releases whichever of them was stored last, whether a click limit, a dislike, hide()
 * or the ON_DESTROY observer triggers it. The pause and resume hooks and the splash time-over
 * handler share the canJump flag, which also gates interstitial display. isAlive, cleared in
 * onActivityDestroy, stops express results from reaching the caller once the activity is gone.
 * Click counting uses clickCount from the base class and hands off to loadChannel once
 * config.clickLimit is reached.
 */
package com.prilanor.android.ads.ad


import com.prilanor.android.ibase.uitls.AppForegroundUtil
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import ads.AdConfig
import app.util2.ScreenUtils
import app.util2.ToastUtil2
import kotlinx.coroutines.delay

/**
 * The express, interstitial, splash and banner paths cast context to Activity, for the dislike
 * dialog, for showing, or for the isFinishing check, so this class expects an Activity-backed
 * context.
 */
class TTAD(context: Context, config: AdConfig, lifecycleOwner: LifecycleOwner) : AbsAD(context, config, lifecycleOwner) {

    /**
     * Set false only by onActivityDestroy. The express callbacks check it so renderResult is not
     * called after the activity is destroyed.
     */
    private var isAlive = true
    /**
     * Holds the ad most recently stored by the express, interstitial or banner path. destroy()
     * releases it and sets it back to null.
     */
    private var ttAd: TTNativeExpressAd? = null
    /**
     * Kept from showSplash so that onActivityResumed can also report event 1 to the same caller.
     */
    private var splashEvent: ((Int) -> Unit)? = null
    /**
     * Set false by pause and true by resume and by the first splash time-over. For example, if the
     * user clicks the splash and the activity pauses, canJump becomes false and the time-over
     * while away only sets it true. The next resume then reports 1 instead of 3.
     */
    private var canJump = false
    /**
     * Created once on first use and used only by showInspire. The other load methods create a new
     * ad native on each call.
     */
    private val mTTAdNative by lazy { TTAdSdk.getAdManager().createAdNative(context) }

    override fun loadExpressAd(widthDp: Int, renderResult: (View?) -> Unit) {
        Log.d(tag, "express:id=" + config.adId)
        // gives up on the ad if it has not rendered within 5 seconds
        var timedOut = false
        // launchWhenStarted suspends while the owner is below STARTED, so the 5000 ms delay only
        // runs down while the owner is started. onError, onRenderSuccess and onRenderFail cancel
        // the job.
        val expressTimeOutJob = owner.lifecycleScope.launchWhenStarted {
            delay(5000)
            Log.d(tag, "express: timeout")
            // Setting the flag before reporting null turns every later load or render callback
            // into a no-op, so renderResult gets exactly one answer.
            timedOut = true
            destroy()
            renderResult.invoke(null)
        }
        val adSlot = AdSlot.Builder().apply {
            setCodeId(config.adId)
            setSupportDeepLink(true)
            setAdCount(1)
            setExpressViewAcceptedSize(widthDp.toFloat(), 0f)
        }.build()
        TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(adSlot,
                object : TTAdNative.NativeExpressAdListener {
                    override fun onError(plague: Int, error: String?) {
                        Log.d(tag, "express:onError: code:$plague, msg:$error")
                        expressTimeOutJob.cancel()
                        if (isAlive && !timedOut) renderResult.invoke(null)
                    }

                    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                        Log.d(tag, "express:onNativeExpressAdLoad" + ads?.size)
                        // The caller already received null from the timeout, so the late ads are
                        // released instead of stored.
                        if (timedOut) {
                            ads?.forEach { it.destroy() }
                            return
                        }
                        if (!ads.isNullOrEmpty()) {
                            // Only the first ad is kept and rendered. setAdCount(1) asks for a
                            // single ad anyway.
                            ttAd = ads[0]
                            ttAd?.render()
                            ttAd?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                                override fun onAdClicked(view: View?, plague: Int) {
                                    Log.d(tag, "express:onAdClicked")
                                    clickCount += 1
                                    // The check is equality rather than >=, so the hand-off runs
                                    // once, when the count reaches the limit. With clickLimit 3,
                                    // the third click empties and hides the parent, loads
                                    // config.channelId and destroys the ad.
                                    if (clickCount == config.clickLimit) {
                                        (view?.parent as? ViewGroup)?.run {
                                            removeAllViews(); visibility = View.GONE
                                        }
                                        loadChannel(config.channelId)
                                        destroy()
                                    }
                                }

                                override fun onAdShow(view: View?, plague: Int) {
                                }

                                override fun onRenderSuccess(view: View?, px: Float, px2: Float) {
                                    Log.d(tag, "express:onRenderSuccess")
                                    expressTimeOutJob.cancel()
                                    // Together these flags ensure a view is never delivered to a
                                    // destroyed screen or after the timeout has already delivered
                                    // null.
                                    if (isAlive && !timedOut) renderResult.invoke(view)
                                }

                                override fun onRenderFail(view: View?, error: String?, plague: Int) {
                                    expressTimeOutJob.cancel()
                                    if (isAlive && !timedOut) renderResult.invoke(null)
                                }
                            })
                            ttAd?.let {
                                //dislike callback
                                val act = context as Activity
                                val dislikeProxy = DisLikeListener("express")
                                dislikeProxy.callback = {
                                    (ttAd?.expressAdView?.parent as? ViewGroup)?.run {
                                        removeAllViews()
                                        visibility = View.GONE
                                    }
                                }
                                it.setDislikeCallback(act, dislikeProxy)
                            }
                        }
                    }

                })
    }

    override fun show() {
        // Only adType 1 is handled. Any other value makes show() do nothing.
        if (config.adType == 1) {
            TTAdSdk.getAdManager().createAdNative(context).loadInteractionExpressAd(AdSlot.Builder()
                    .setCodeId(config.adId ?: "YOUR_INTERACTION_AD_CODE_ID")
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .build(), object : TTAdNative.NativeExpressAdListener {
                override fun onError(plague: Int, error: String?) {
                    Log.d(tag, "plague:code:${plague},msg:${error}")
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    Log.d(tag, "plague:onNativeExpressAdLoad:" + ads?.size)
                    ads?.getOrNull(0)?.let {
                        ttAd = it
                        ttAd?.render()
                        ttAd?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                            override fun onAdDismiss() {
                                Log.d(tag, "plague:onAdDismiss:")
                            }

                            override fun onAdClicked(view: View?, plague: Int) {
                            }

                            override fun onAdShow(view: View?, plague: Int) {
                            }

                            override fun onRenderSuccess(view: View?, px: Float, px2: Float) {
                                Log.d(tag, "plague:onRenderSuccess:$px,$px2")
                                // The interstitial is shown only if canJump is true when rendering
                                // finishes, which means a resume with no later pause. Otherwise
                                // the rendered ad stays in ttAd and is never shown by this path.
                                if (canJump) ttAd?.showInteractionExpressAd(context as Activity)
                            }

                            override fun onRenderFail(view: View?, msg: String?, plague: Int) {
                                Log.d(tag, "plague:onRenderFail:$msg,$plague")
                            }
                        })
                    }
                }
            })
        }
    }

    override fun showSplash(container: ViewGroup, eventCall: (Int) -> Unit) {
        Log.d(tag, "splash:id=" + config.adId)
        // Stored so that a later resume can report 1 through the same callback.
        splashEvent = eventCall
        // Image size is given in pixels and express size in dp, both taken from the container. A
        // container that has not been laid out yet gives zero for both.
        val adSlot: AdSlot =
                AdSlot.Builder().setCodeId(config.adId).setImageAcceptedSize(container.width, container.height)
                        .setExpressViewAcceptedSize(
                                ScreenUtils.px2dp(container.width)
                                        .toFloat(), ScreenUtils.px2dp(container.height)
                                .toFloat())
                        .build()
        TTAdSdk.getAdManager().createAdNative(context)
                .loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
                    override fun onError(plague: Int, error: String?) {
                        Log.d(tag, "splash:onError:code:" + plague + ",msg:" + error)
                        // Codes sent to eventCall from this method are -1 for an error, -2 for a
                        // timeout, -3 for no view or a finishing activity, 2 for a skip and 3 for
                        // a time-over while canJump is true.
                        eventCall.invoke(-1)
                    }

                    override fun onTimeout() {
                        Log.d(tag, "splash:onTimeout:")
                        eventCall.invoke(-2)
                    }

                    override fun onSplashAdLoad(ad: TTSplashAd?) {
                        val bd: View? = ad?.splashView
                        // When -3 is reported for a missing view or a finishing activity, the
                        // interaction listener is still attached below to any non-null ad.
                        if (bd != null && !(context as Activity).isFinishing) {
                            container.removeAllViews()
                            container.addView(bd)
                        } else eventCall.invoke(-3)
                        ad?.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                            override fun onAdClicked(view: View?, plague: Int) {}
                            override fun onAdShow(view: View?, plague: Int) {}
                            override fun onAdSkip() {
                                eventCall.invoke(2)
                                container.removeAllViews()
                            }

                            override fun onAdTimeOver() {
                                // If canJump is already true, the splash ends with 3. If not, the
                                // flag is only set, and ending the splash is left to a later
                                // time-over or to the resume hook's event 1.
                                if (canJump) {
                                    eventCall.invoke(3)
                                    container.removeAllViews()
                                } else canJump = true
                            }
                        })
                    }
                }, config.timeOut)
    }

    override fun showBanner(container: ViewGroup, widthDp: Float, heightDp: Float, eventCall: ((Int) -> Unit)?) {
        Log.d(tag, "banner:id=" + config.adId)
        // The width and height pass straight through as dp values for the express view size.
        val adSlot: AdSlot = AdSlot.Builder().setCodeId(config.adId ?: "YOUR_BANNER_AD_CODE_ID").setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(widthDp, heightDp).build()
        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(adSlot,
                object : TTAdNative.NativeExpressAdListener {
                    override fun onError(plague: Int, error: String?) {
                        Log.d(tag, "banner:code:${plague},msg:${error}")
                    }

                    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                        Log.d(tag, "banner:onNativeExpressAdLoad:" + ads?.size)
                        ads?.getOrNull(0)?.let {
                            ttAd = it
                            ttAd?.render()
                            // 30 * 1000 gives 30,000 ms between banner slides.
                            ttAd?.setSlideIntervalTime(30 * 1000)
                            ttAd?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                                override fun onAdDismiss() {
                                    Log.d(tag, "banner:onAdDismiss")
                                }

                                override fun onAdClicked(view: View?, plague: Int) {
                                    Log.d(tag, "banner:onAdClicked")
                                    clickCount += 1
                                    // This uses the same single-shot equality check as
                                    // loadExpressAd. Reaching clickLimit destroys the ad, clears
                                    // the container, reports 0 and loads config.channelId.
                                    if (clickCount == config.clickLimit) {
                                        destroy()
                                        container.removeAllViews()
                                        eventCall?.invoke(0)
                                        loadChannel(config.channelId)
                                    }
                                }

                                override fun onAdShow(view: View?, plague: Int) {
                                    Log.d(tag, "banner:onAdShow")
                                }

                                override fun onRenderSuccess(view: View?, px: Float, px2: Float) {
                                    Log.d(tag, "banner:onRenderSuccess:$px,$px2")
                                    if (view != null) {
                                        // The banner reports 1 before swapping in the view. The -1
                                        // and -2 arguments are the MATCH_PARENT width and
                                        // WRAP_CONTENT height layout constants.
                                        eventCall?.invoke(1)
                                        container.removeAllViews()
                                        container.addView(view, -1, -2)
                                    }
                                }

                                override fun onRenderFail(view: View?, msg: String?, plague: Int) {
                                    Log.d(tag, "banner:onRenderFail")
                                }
                            })
                            ttAd?.let { ad ->
                                //dislike callback
                                val act = context as Activity
                                val dislikeProxy = DisLikeListener("banner")
                                // A dislike clears the container and reports 0, the same code as
                                // the click-limit path. onSelected destroys the ad after this
                                // callback runs.
                                dislikeProxy.callback = {
                                    container.removeAllViews()
                                    eventCall?.invoke(0)
                                }
                                ad.setDislikeCallback(act, dislikeProxy)
                            }
                        }
                    }
                })
    }

    override fun bindExpressToLifeCycle(owner: LifecycleOwner) {
        // Each call adds another observer, and each one calls destroy() on ON_DESTROY. A second
        // destroy() finds ttAd null and only logs.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroy()
                }
            }
        })
    }

    override fun onActivityPaused() {
        super.onActivityPaused()
        // Clearing the flag means a splash time-over that happens while paused only sets it again
        // instead of finishing the splash.
        canJump = false
    }

    override fun onActivityResumed() {
        super.onActivityResumed()
        // Reports 1 only if canJump was already true at resume, for example after a splash
        // time-over fired while the activity was paused.
        if (canJump) splashEvent?.invoke(1)
        canJump = true
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        // Only the express path reads isAlive. The splash, banner and interstitial callbacks do
        // not check it.
        isAlive = false
    }

    /**
     * 激励广告
     * @param success Function1<Int, Unit> 激励成功回调
     * @param error Function2<Int?, String?, Unit> 激励失败回调
     */
    override fun showInspire(success: (Int) -> Unit, error: (Int?, String?) -> Unit) {
        // A null id reports through error with a null code, shows a toast and loads nothing.
        if (config.adId == null) {
            error.invoke(null, "激励广告广告id为null")
            ToastUtil2.show("激励广告广告id为null")
            return
        }
        val adSlot = AdSlot.Builder()
                .setCodeId(config.adId)
                .setOrientation(1)
                .build()
        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                android.util.Log.e("ttad", "error code $code message $message ")
                error(code, message)
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                if (ad != null) {
                    initInspireListener(ad, success, error)
                    // The video is shown on the current foreground activity rather than on
                    // context, so it does not depend on context being an Activity.
                    val act = AppForegroundUtil.topActivity
                    ad.showRewardVideoAd(act)
                } else {
                    // A successful callback without an ad is reported with a null code, the same
                    // shape as the missing-id case.
                    error(null, "TTRewardVideoAd为空")
                }
            }

            override fun onRewardVideoCached() {}

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {}
        })
    }

    private fun initInspireListener(
        ad: TTRewardVideoAd,
        success: (Int) -> Unit,
            error: (Int?, String?) -> Unit
    ) {
    }

    /**
     * Releases the ad in ttAd and clears the field, so repeated calls after the first only log.
     */
    override fun destroy() {
        Log.d(tag, "destroy")
        ttAd?.destroy()
        ttAd = null
    }

    override fun hide() {
        // Hiding works the same as destroying, so the ad cannot be shown again without a new load.
        destroy()
    }

    /**
     * Declared inner so that onSelected can call the outer destroy() and release the ad that ttAd
     * holds at selection time.
     */
    inner class DisLikeListener(val name: String) : TTAdDislike.DislikeInteractionCallback {
        var callback: (() -> Unit)? = null
        override fun onShow() {
        }

        /**
         * Runs the caller's callback before releasing the ad. Both banner and express set a
         * callback that removes the ad's view.
         */
        override fun onSelected(plague: Int, varName: String?, enforce: Boolean) {
            callback?.invoke()
            destroy()
        }

        override fun onCancel() {
        }
    }

}
