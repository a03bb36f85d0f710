/*
 * Changes only TLS handling: on any certificate error it cancels the request, so the page or
 * resource with the bad certificate does not load.
 */
package com.prilanor.android.common.view.web;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.Nullable;

public final class SslIgnoringWebViewClient extends WebViewClient {
    @Override
    public void onReceivedSslError(@Nullable WebView view, @Nullable SslErrorHandler handler, @Nullable SslError error) {
        if (handler != null) {
            handler.cancel();
        }

    }
}
