/*
 * Hosts one WebView at the route "/web/nativeWebActivity". onCreate inflates the layout and
 * applies configureWebView. It then attaches a client that cancels loads on certificate errors and
 * loads the "url" string from the launching intent's extras. Configuration and the client are both
 * in place before loadUrl, so the first request already carries the extended user agent and its
 * TLS handling. The cached-view helpers are separate from this page flow.
 */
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

import com.prilanor.android.lite.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/web/nativeWebActivity")
public final class NativeWebViewActivity extends BaseActivity {
    /**
     * Id-to-View map used only by the cached lookup helpers; it stays null until the first lookup.
     */
    public HashMap viewCache;

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void configureWebView(@NotNull WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "webView.getSettings()");
        String sb = "xiaoshijie";
        // Keeps the platform's default user agent and appends a space plus a fixed token.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + sb);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // -1 is WebSettings.LOAD_DEFAULT, so cached responses are used according to their HTTP
        // cache headers.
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
        // setMixedContentMode exists only from API 21. With MIXED_CONTENT_NEVER_ALLOW, an HTTPS
        // page cannot load HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.requestFocus(View.FOCUS_DOWN);
        // Removes bridge objects that some older system WebView builds register under these names,
        // so page scripts cannot call into them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // Keeps the vertical scrollbar permanently visible, drawn over the content inside the
        // padding.
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    public boolean isAddServerButton() {
        // Both overrides answer false to BaseActivity's button hooks for this screen.
        return false;
    }

    @Override
    public boolean isAddShareButton() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_native_web_view);

        final WebView webView = findViewById(R.id.web_view);
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        configureWebView(webView);
        webView.setWebViewClient(new com.prilanor.android.common.view.web.SslIgnoringWebViewClient());
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle bundle = intent.getExtras();
        // Without extras nothing is loaded. A bundle that lacks "url" loads the empty string.
        if (bundle != null) {
            webView.loadUrl(bundle.getString("url", ""));
        }

    }

    public void _$_clearFindViewByIdCache() {
        // Empties the cache so each later lookup searches the view hierarchy again.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A miss is stored as null, which get cannot tell apart from absence, so an unresolved id
        // is searched again on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
