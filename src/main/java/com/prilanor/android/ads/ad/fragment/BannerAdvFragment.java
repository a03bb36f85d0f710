/*
 * Shows a banner ad inside this fragment's container, taking the ad settings either from the
 * arguments bundle or from a sticky LiveEventBus channel. Companion.newInstance stores the channel
 * name under "type" and an optional OutAdConfig under "outAdConfig", and afterOnCreateView reads
 * them back. showBanner then turns the config into an AdConfig and posts a ShowBannerRunnable to
 * the container, which sizes and shows the ad. The fragment also keeps a cache of views by id,
 * emptied in onDestroyView, and a px-to-dp helper that the runnable uses.
 */
package com.prilanor.android.ads.ad.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ads.ad.viewmodel.AdvViewModel;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;

import ads.AdConfig;
import ads.R;

import java.io.Serializable;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * banner广告fragment
 */
public final class BannerAdvFragment extends JetPackBaseVMFragment<AdvViewModel> {

    @NotNull
    public static final Companion companion = new Companion();
    @NotNull
    public static final Companion Companion = companion;
    // views found by id, kept until the view is destroyed
    public HashMap viewCache;

    @Override
    public void afterOnCreateView() {
        // Falls back to the "out_banner_adv" channel when there are no arguments; getString with a
        // default also covers a missing "type" key.
        String type = "out_banner_adv";
        Bundle arguments = getArguments();
        if (arguments != null) {
            String value = arguments.getString("type", "out_banner_adv");
            if (value != null) {
                type = value;
            }
        }

        Bundle argument = getArguments();
        Serializable serializable = argument != null
                ? argument.getSerializable("outAdConfig")
                : null;

        OutAdConfig outAdConfig;
        // instanceof is false for null too, so a missing or wrongly typed "outAdConfig" entry
        // sends control to the bus branch below.
        if (serializable instanceof OutAdConfig) {
            outAdConfig = (OutAdConfig) serializable;
        } else {
            outAdConfig = null;
        }

        if (outAdConfig != null) {
            showBanner(outAdConfig);

        } else {
            // observeSticky also delivers the last value already posted on this channel, not just
            // later ones, and the view lifecycle owner ties the observer to the current view;
            // every delivery calls showBanner again.
            LiveEventBus.get(type, OutAdConfig.class)
                    .observeSticky(getViewLifecycleOwner(), new Observer<OutAdConfig>() {
                        @Override
                        public final void onChanged(OutAdConfig obj) {
                            showBanner(obj);
                        }
                    });

        }
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.fg_banner_adv;
    }

    @Override
    @NotNull
    public Class<AdvViewModel> getViewModelClass() {
        return AdvViewModel.class;
    }

    private final void showBanner(OutAdConfig outAdConfig) {
        // A null config, for example one posted on the bus, leaves the container untouched.
        if (outAdConfig != null) {
            // mask 8: the fourth argument keeps its default value
            AdConfig adConfig = new AdConfig(outAdConfig.getShowFlag(), 2, outAdConfig.getAdId(), 0,
                    outAdConfig.getClickLimit(), outAdConfig.getType(), 8, null);
            LinearLayout adContainer = (LinearLayout) this.getRootView().findViewById(R.id.ll_adv_container);
            if (adContainer != null) {
                // INVISIBLE rather than GONE keeps the container in the layout, so it still gets a
                // width that the posted runnable can read.
                adContainer.setVisibility(View.INVISIBLE);
            }

            ((LinearLayout) this.getRootView().findViewById(R.id.ll_adv_container)).post(new ShowBannerRunnable(outAdConfig, adConfig, this));
        }
    }

    @Override
    public void registerDataObservers() {
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Creates the map on first use and looks up misses in getView(); with no view it returns null
     * and caches nothing, and a cached null is looked up again next time because get returns null
     * for it.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view hierarchy is torn down, so the next view never gets views from the
        // old one.
        clearViewCache();
    }

    /**
     * Uses the system display density, e.g. 1080 px at density 3.0 gives 360 dp.
     */
    public final float pxToDp(int px) {
        Resources system = Resources.getSystem();
        return (float) px / system.getDisplayMetrics().density;
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final BannerAdvFragment newInstance(@NotNull String fragmentType, @Nullable OutAdConfig outAdConfig) {
            BannerAdvFragment fragment = new BannerAdvFragment();
            Bundle args = new Bundle();
            args.putString("type", fragmentType);
            args.putSerializable("outAdConfig", outAdConfig);
            fragment.setArguments(args);
            return fragment;
        }

        @NotNull
        public final BannerAdvFragment newInstance(@NotNull String fragmentType) {
            return newInstance(fragmentType, null);
        }

        // Each set bit in mask gives the argument its default: 1 the "out_banner_adv" channel, 2 no config
        @NotNull
        public static BannerAdvFragment newInstance$default(Companion companion, String fragmentType, OutAdConfig outAdConfig, int mask, Object marker) {
            if ((mask & 1) != 0) {
                fragmentType = "out_banner_adv";
            }
            if ((mask & 2) != 0) {
                outAdConfig = null;
            }
            // E.g. mask 3 replaces both arguments, giving newInstance("out_banner_adv", null).
            return companion.newInstance(fragmentType, outAdConfig);
        }

    }

}
