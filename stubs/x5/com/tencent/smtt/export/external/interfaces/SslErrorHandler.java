// Stand-in for the X5 web view SDK (com.tencent.smtt), which is not served: hands on to android.webkit.
package com.tencent.smtt.export.external.interfaces;

public class SslErrorHandler {
    private final android.webkit.SslErrorHandler handler;

    public SslErrorHandler(android.webkit.SslErrorHandler handler) { this.handler = handler; }

    public void cancel() { handler.cancel(); }
}
