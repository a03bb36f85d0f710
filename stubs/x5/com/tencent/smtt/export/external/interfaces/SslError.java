// Stand-in for the X5 web view SDK (com.tencent.smtt), which is not served: hands on to android.webkit.
package com.tencent.smtt.export.external.interfaces;

public class SslError {
    public SslError(android.net.http.SslError error) { }
}
