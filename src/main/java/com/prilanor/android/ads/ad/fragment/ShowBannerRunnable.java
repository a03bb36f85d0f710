/*
 * Sizes and shows one banner ad in the fragment's container; it runs from the container's message
 * queue after BannerAdvFragment.showBanner posts it. It works out the banner size in dp from the
 * container width and the config's height-to-width ratio, asks AdsManager for an ad slot, and
 * keeps the container hidden until the ad callback reports 1.
 */
package com.prilanor.android.ads.ad.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.prilanor.android.ads.model.OutAdConfig;

import ads.AdConfig;
import ads.AdsManager;
import ads.R;

import app.util.Ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * banner广告显示runnable
 */
public final class ShowBannerRunnable implements Runnable {
    public final AdConfig adConfig;
    public final OutAdConfig outAdConfig;
    public final BannerAdvFragment fragment;

    public ShowBannerRunnable(OutAdConfig outAdConfig, AdConfig adConfig, BannerAdvFragment fragment) {
        this.outAdConfig = outAdConfig;
        this.adConfig = adConfig;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The float cast avoids integer division: a 600 x 300 config gives 0.5, not 0.
        float heightWidthRatio = ((float) this.outAdConfig.getHeight()) / this.outAdConfig.getWidth();
        LinearLayout adContainer = (LinearLayout) this.fragment.getRootView().findViewById(R.id.ll_adv_container);
        // The container width converted to dp, less 16 dp; a 1080 px container at density 3.0
        // gives 360 - 16 = 344 dp.
        float wDp = this.fragment.pxToDp(adContainer.getWidth()) - ((float) 16);
        LinearLayout adContainer2 = (LinearLayout) this.fragment.getRootView().findViewById(R.id.ll_adv_container);
        if (adContainer2 != null) {
            // Hidden only after its width has been read; the ad callback decides whether it
            // becomes visible again.
            adContainer2.setVisibility(View.GONE);
        }
        // E.g. a ratio of 0.5 and 344 dp of width give a 172 dp tall banner.
        float hDp = heightWidthRatio * wDp;
        // A null slot means no ad is shown, and the code after this branch keeps the container
        // hidden.
        final Ad mAd = AdsManager.Companion.getLazyInstance().getAdSlot(this.fragment.requireActivity(), this.adConfig, this.fragment.getViewLifecycleOwner());
        if (mAd != null) {
            final LinearLayout linearLayout = (LinearLayout) this.fragment.getRootView().findViewById(R.id.ll_adv_container);
            mAd.showBanner(linearLayout, wDp, hDp, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer showing) {
                    invoke(showing.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int showing) {
                    // 0 hides the container, 1 shows it, and any other value leaves it as it is.
                    switch (showing) {
                        case 0:
                            LinearLayout linearLayout = (LinearLayout) ShowBannerRunnable.this.fragment.getRootView().findViewById(R.id.ll_adv_container);
                            if (linearLayout != null) {
                                linearLayout.setVisibility(View.GONE);
                                return;
                            }
                            return;
                        case 1:
                            LinearLayout linearLayout2 = (LinearLayout) ShowBannerRunnable.this.fragment.getRootView().findViewById(R.id.ll_adv_container);
                            if (linearLayout2 != null) {
                                linearLayout2.setVisibility(View.VISIBLE);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            });
            return;
        }
        // Reached only when no ad slot was returned.
        LinearLayout adContainer3 = (LinearLayout) this.fragment.getRootView().findViewById(R.id.ll_adv_container);
        if (adContainer3 != null) {
            adContainer3.setVisibility(View.GONE);
        }
    }
}
