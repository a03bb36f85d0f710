package com.prilanor.android.common.view.web;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import vk.e;

public final class SslIgnoringWebViewClient extends WebViewClient {
    @Override
    public void onReceivedSslError(@e WebView view, @e SslErrorHandler handler, @e SslError error) {
        if (handler != null) {
            handler.cancel();
        }

    }
}
