/*
 * Hosts an OCR guide screen. On creation it paints the status bar area and the action bar with one
 * color and mounts the guide fragment into a container. While the activity is active, it listens
 * on an event bus channel for an ad configuration. When a configuration with a nonzero show flag
 * arrives, it is turned into an AdConfig and passed to the ads manager, and any ad returned is
 * shown. View lookups go through a lazily built id cache.
 */
package com.prilanor.android.mine.ui.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.fragment.OcrGuideFragment;
import com.prilanor.android.mine.ui.viewmodel.OcrGuideVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import ads.AdConfig;
import ads.AdsManager;

import app.util.Ad;

import java.util.HashMap;

import mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/mine/ocr/guide", extras = 10000)
public final class OcrGuideActivity extends JetPackBaseVMActivity<OcrGuideVM> {
    /**
     * Id-to-view cache used by _$_findCachedViewById; it is created on the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public boolean haveLoadingView() {
        return true;
    }

    @Override
    public boolean isAddShareButton() {
        return true;
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.mine_act_guide_orc;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        // One color is resolved once and applied to both the safe-area status bar and the inner
        // action bar view, so the two match.
        int color = ContextCompat.getColor(this, R.color.color_F5F7F9);
        ((SafeAreaLayout) _$_findCachedViewById(R.id.alContainer)).setStatusBarBackgroundColor(color);
        View findViewById = ((QDActionBar) _$_findCachedViewById(R.id.qdActionBar)).findViewById(R.id.action_bar);
        // The inner action_bar view may be absent from the QDActionBar layout, so its background
        // is set only when the view is found.
        if (findViewById != null) {
            findViewById.setBackgroundColor(color);
        }
        // commitNow attaches the fragment synchronously, so it is in place when afterOnCreate
        // returns rather than on a later frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, new OcrGuideFragment()).commitNow();
    }

    @Override
    @Nullable
    public Class<OcrGuideVM> getViewModelClass() {
        return OcrGuideVM.class;
    }

    @Override
    public void registerDataObservers() {
        // observeSticky also delivers the latest value posted before this observer was registered,
        // so a config sent earlier still triggers the ad.
        LiveEventBus.get("8", OutAdConfig.class).observeSticky(this, new Observer<OutAdConfig>() {
            @Override
            public final void onChanged(OutAdConfig config) {
                // A show flag of 0 means no ad is requested at all; any other value is passed
                // through as the AdConfig's first argument.
                if (config.getShowFlag() != 0) {
                    // The mask 8 with a null marker leaves the fourth parameter at its default value
                    AdConfig adConfig = new AdConfig(config.getShowFlag(), 1, config.getAdId(), 0, config.getClickLimit(),
                            config.getType(), 8, null);
                    AdsManager adsManager = AdsManager.Companion.getInstance();
                    OcrGuideActivity activity = OcrGuideActivity.this;
                    // getAdSlot can yield no ad. In that case nothing is shown.
                    Ad ad = adsManager.getAdSlot(activity, adConfig, activity);
                    if (ad != null) {
                        ad.show();
                    }
                }
            }
        });
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "图片转文字-示例";
    }

    /**
     * Returns the cached view for an id, or looks it up and stores it. A null lookup is stored too
     * and retried on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Clears the cached views without discarding the map.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
