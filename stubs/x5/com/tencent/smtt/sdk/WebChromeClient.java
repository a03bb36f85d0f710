// Stand-in for the X5 web view SDK (com.tencent.smtt), which is not served: hands on to android.webkit.
package com.tencent.smtt.sdk;

import android.view.View;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
