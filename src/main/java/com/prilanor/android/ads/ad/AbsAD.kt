/*
 * Holds the context, slot config and lifecycle owner that every platform ad shares, plus a click
 * counter that subclasses raise. The observer registered in init ties each ad to its owner's
 * lifecycle, so a subclass only overrides the resume, pause and destroy hooks it needs.
 */
package com.prilanor.android.ads.ad

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ads.AdConfig
import app.network.ApiClient
import app.risk.RiskAdsApi
import app.util.Ad
import kotlinx.coroutines.launch

/**
 * 各平台广告的公共部分：配置、点击计数、页面生命周期
 */
abstract class AbsAD(val context: Context, val config: AdConfig, val owner: LifecycleOwner) : Ad {

    val tag: String = javaClass.simpleName

    /**
     * 点击次数，到 config.clickLimit 时广告收起并上报渠道
     */
    var clickCount = 0

    init {
        // If the owner is already resumed, the lifecycle replays the events up to ON_RESUME during
        // registration, so onActivityResumed can run while this constructor is still running.
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> onActivityResumed()
                    Lifecycle.Event.ON_PAUSE -> onActivityPaused()
                    Lifecycle.Event.ON_DESTROY -> onActivityDestroy()
                    else -> {}
                }
            }
        })
    }

    open fun onActivityResumed() {}

    open fun onActivityPaused() {}

    open fun onActivityDestroy() {}

    /**
     * 点击达到上限：按渠道 id 拉取风控广告数据
     */
    fun loadChannel(channelId: Int) {
        owner.lifecycleScope.launch {
            // runCatching keeps an exception from the request inside this coroutine, and the
            // loaded result is not kept. The launch is tied to the owner's lifecycle, so it is
            // cancelled on destroy.
            runCatching {
                ApiClient.getInstance().create(RiskAdsApi::class.java).loadRiskAds(channelId)
            }
        }
    }
}
