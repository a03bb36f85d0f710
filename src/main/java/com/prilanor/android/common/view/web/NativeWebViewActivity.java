package com.prilanor.android.common.view.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.base.BaseActivity;

import java.util.HashMap;

import app.config.AppResources;

import vk.d_2;
import vk.e;

import zh.k0_2;

@Route(path = "/web/nativeWebActivity")
public final class NativeWebViewActivity extends BaseActivity {
    public HashMap viewCache;

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void configureWebView(@d_2 WebView webView) {
        k0_2.e(webView, "webView");
        WebSettings webSettings = webView.getSettings();
        k0_2.d(webSettings, "webView.getSettings()");
        String sb = "xiaoshijie";
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + sb);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(-1);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(0);
        }
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    public boolean isAddServerButton() {
        return false;
    }

    @Override
    public boolean isAddShareButton() {
        return false;
    }

    @Override
    public void onCreate(@e Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutRes2.activity_native_web_view);

        final WebView webView = findViewById(AppResources.IdRes2.web_view);
        k0_2.d(webView, "webView");
        configureWebView(webView);
        webView.setWebViewClient(new com.prilanor.android.common.view.web.SslIgnoringWebViewClient());
        Intent intent = getIntent();
        k0_2.d(intent, "intent");
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            webView.loadUrl(bundle.getString("url", ""));
        }

    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
