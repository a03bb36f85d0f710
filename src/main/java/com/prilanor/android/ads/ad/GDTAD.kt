/*
 * Every Ad entry point here only logs the slot id and, where the method takes a callback, answers
 * it at once with that method's no-ad value. Callers get the same outcome on every call, and the
 * lifecycle hooks and destroy/hide do nothing.
 */
package com.prilanor.android.ads.ad

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ads.AdConfig

/**
 * 优量汇（GDT）广告位。这个构建里没有接入优量汇 SDK，每次加载都按无广告回调，调用方走无广告的流程。
 */
class GDTAD(context: Context, config: AdConfig, lifecycleOwner: LifecycleOwner) : AbsAD(context, config, lifecycleOwner) {

    override fun loadExpressAd(widthDp: Int, renderResult: (View?) -> Unit) {
        Log.d(tag, "express:id=" + config.adId + " no ad")
        // Null stands in for a rendered view, which tells the caller to skip the slot.
        renderResult.invoke(null)
    }

    override fun bindExpressToLifeCycle(owner: LifecycleOwner) {
    }

    override fun show() {
        Log.d(tag, "interstitial:id=" + config.adId + " no ad")
    }

    override fun showSplash(container: ViewGroup, eventCall: (Int) -> Unit) {
        Log.d(tag, "splash:id=" + config.adId + " no ad")
        // The splash reports -1, while the banner below reports 0 for the same no-ad case.
        eventCall.invoke(-1)
    }

    override fun showBanner(container: ViewGroup, widthDp: Float, heightDp: Float, eventCall: ((Int) -> Unit)?) {
        Log.d(tag, "banner:id=" + config.adId + " no ad")
        eventCall?.invoke(0)
    }

    override fun showInspire(success: (Int) -> Unit, error: (Int?, String?) -> Unit) {
        // The error callback gets no code and the text "no ad"; success is never called.
        error.invoke(null, "no ad")
    }

    override fun destroy() {
    }

    override fun hide() {
    }
}
