/*
 * Relays one banner's SDK events to the caller as result codes: 1 when the banner shows, and 0
 * when it is removed after a close or once clicks reach the limit. Load and failure events are
 * only logged, and refresh events are ignored.
 */
package com.prilanor.android.ads.ad

import android.util.Log
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

class TopOnBannerListener(
    private val view: ATBannerView,
    private val ad: TopOnAd,
    private val container: ViewGroup,
    private val eventCall: ((resultCode: Int) -> Unit?)?,
    private val widthDp: Float,
    private val heightDp: Float
) : ATBannerListener {

    override fun onBannerLoaded() {
        Log.d(ad.tag, "banner:onBannerLoaded:")
    }

    override fun onBannerFailed(error: AdError?) {
        Log.d(ad.tag, "banner:onBannerFailed: $error")
    }

    override fun onBannerClicked(adInfo: ATAdInfo?) {
        Log.d(ad.tag, "banner:onBannerClicked")
        // The count is stored on the TopOnAd, so every banner shown by that ad shares it.
        ad.clickCount = ad.clickCount + 1
        // Because the check is equality, it fires only on the exact limit. With clickLimit 3, the
        // third click removes the banner and calls loadChannel with config.channelId, and later
        // clicks trigger nothing more.
        if (ad.clickCount == ad.config.clickLimit) {
            view.destroy()
            container.removeAllViews()
            eventCall?.invoke(0)
            ad.loadChannel(ad.config.channelId)
        }
    }

    override fun onBannerShow(adInfo: ATAdInfo?) {
        Log.d(ad.tag, "banner:onBannerShow$adInfo")
        eventCall?.invoke(1)
    }

    override fun onBannerClose(adInfo: ATAdInfo?) {
        Log.d(ad.tag, "banner:onADClosed")
        view.destroy()
        container.removeAllViews()
        eventCall?.invoke(0)
    }

    override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {
    }

    override fun onBannerAutoRefreshFail(error: AdError?) {
    }
}
