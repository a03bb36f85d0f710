package com.prilanor.android.ui.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdsManager;

import com.prilanor.android.lite.R;
import app.util.Ad;

import com.prilanor.android.CustomApplication;
import com.prilanor.android.common.bean.InitBean;
import com.prilanor.android.common.bean.ScreenAdConfig;
import com.prilanor.android.ibase.mvvm.JetPackBaseActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import ads.AdConfig;

import kotlin.Unit;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 开屏广告页
 */
public final class ScreenAdvActivity extends JetPackBaseActivity {
    public java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    public void onCreate(@Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitBean initBean = CustomApplication.Companion.getInstance().getInitBean();
        ScreenAdConfig screenAdConfig;
        if (initBean != null) {
            screenAdConfig = initBean.getScreenAdConfig();
        } else {
            screenAdConfig = null;
        }
        if (screenAdConfig != null && screenAdConfig.getShowFlag() != 0) {
            // Kotlin default-argument constructor: mask 48 leaves the fifth and sixth arguments at their defaults
            Ad ad = AdsManager.Companion.getInstance()
                    .getAdSlot(this,
                    new AdConfig(screenAdConfig.getShowFlag(), 3, screenAdConfig.getAdId(), screenAdConfig.getTimeout(), 0,
                    0, 48, null), this);
            if (ad == null) {
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                FrameLayout container = (FrameLayout) _$_findCachedViewById(R.id.container);
                ad.showSplash(container, result -> {
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return Unit.INSTANCE;
                });
            }
            return;
        }
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    
    @java.lang.Override()
    public int getContentViewLayoutRes() {
        return com.prilanor.android.lite.R.layout.act_screen_adv;
    }
    
    @java.lang.Override()
    @NotNull
    public java.lang.String returnActionBarTitle() {
        return "";
    }
    
    @java.lang.Override()
    @Nullable
    public com.prilanor.android.uikit.common.QDActionBar useQDActionBar() {
        return null;
    }
    
    @java.lang.Override()
    public void onBackPressed() {
    }
    
    public ScreenAdvActivity() {
        super();
    }
    
    public void _$_clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public android.view.View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
