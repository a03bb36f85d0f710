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
import kotlin.Metadata;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 开屏广告页
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\u0012\u0010\u0007\u001a\u00020\u00062\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0014J\b\u0010\n\u001a\u00020\u000bH\u0016J\n\u0010\f\u001a\u0004\u0018\u00010\rH\u0016\u00a8\u0006\u000e", d2 = {"Lcom/prilanor/android/ui/splash/ScreenAdvActivity;", "Lcom/prilanor/android/ibase/mvvm/JetPackBaseActivity;", "()V", "getContentViewLayoutRes", "", "onBackPressed", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "returnActionBarTitle", "", "useQDActionBar", "Lcom/prilanor/android/uikit/common/QDActionBar;", "app_release"}, k = 1, mv = {1, 4, 2})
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
