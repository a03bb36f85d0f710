// Stand-in for the X5 web view SDK (com.tencent.smtt), which is not served: a FrameLayout holding an
// android.webkit.WebView, with the X5 client types passed on to the system ones.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebView extends FrameLayout {
    public static class HitTestResult {
        public static final int UNKNOWN_TYPE = 0;
        public static final int IMAGE_TYPE = 5;
        private final int type;
        private final String extra;

        HitTestResult(int type, String extra) {
            this.type = type;
            this.extra = extra;
        }

        public int getType() { return type; }

        public String getExtra() { return extra; }
    }

    public static void setDataDirectorySuffix(String suffix) {
        android.webkit.WebView.setDataDirectorySuffix(suffix);
    }

    private final android.webkit.WebView systemWebView;
    private WebViewClient webViewClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        systemWebView = new android.webkit.WebView(context);
        addView(systemWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setWebViewClient(new WebViewClient());
    }

    /** The system view doing the work. */
    public android.webkit.WebView getSystemWebView() {
        return systemWebView;
    }

    public WebSettings getSettings() {
        return new WebSettings(systemWebView.getSettings());
    }

    public void setWebViewClient(final WebViewClient client) {
        webViewClient = client;
        systemWebView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client != null && client.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                if (client != null) { client.onPageStarted(WebView.this, url, favicon); }
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                if (client != null) { client.onPageFinished(WebView.this, url); }
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler,
                                           android.net.http.SslError error) {
                if (client != null) {
                    // The SslError handed on here keeps nothing of the system error, since its
                    // constructor ignores the argument, unlike X5's SslError, which reports the
                    // error and its certificate.
                    client.onReceivedSslError(WebView.this, new SslErrorHandler(handler), new SslError(error));
                } else {
                    handler.cancel();
                }
            }
        });
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setWebChromeClient(final WebChromeClient client) {
        systemWebView.setWebChromeClient(client == null ? null : new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The callback given to the client is empty and is not tied to the system
                // callback, so the client cannot end full screen through it, unlike X5's
                // CustomViewCallback, which has onCustomViewHidden.
                client.onShowCustomView(view, new IX5WebChromeClient.CustomViewCallback() {
                });
            }

            @Override
            public void onHideCustomView() {
                client.onHideCustomView();
            }
        });
    }

    public void loadUrl(String url) { systemWebView.loadUrl(url); }

    public void reload() { systemWebView.reload(); }

    public String getUrl() { return systemWebView.getUrl(); }

    public String getTitle() { return systemWebView.getTitle(); }

    public boolean canGoBack() { return systemWebView.canGoBack(); }

    public void goBack() { systemWebView.goBack(); }

    public WebBackForwardList copyBackForwardList() {
        android.webkit.WebBackForwardList list = systemWebView.copyBackForwardList();
        return list == null ? null : new WebBackForwardList(list);
    }

    public HitTestResult getHitTestResult() {
        android.webkit.WebView.HitTestResult result = systemWebView.getHitTestResult();
        if (result == null) { return new HitTestResult(HitTestResult.UNKNOWN_TYPE, null); }
        return new HitTestResult(result.getType(), result.getExtra());
    }

    public void addJavascriptInterface(Object object, String name) { systemWebView.addJavascriptInterface(object, name); }

    public void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
        systemWebView.evaluateJavascript(script, callback);
    }

    public void onResume() { systemWebView.onResume(); }

    public void onPause() { systemWebView.onPause(); }

    public void destroy() {
        removeView(systemWebView);
        systemWebView.destroy();
    }

    /** Long clicks land on the inner view, so the listener goes there too. */
    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
        systemWebView.setOnLongClickListener(listener);
    }
}
