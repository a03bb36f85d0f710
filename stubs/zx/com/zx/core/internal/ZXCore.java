// Stand-in for the ZX-ID SDK core that ZXTask reports start failures to (com.zx.core.internal.ZXCore).
package com.zx.core.internal;

public class ZXCore {

    public MessageListener messageListener;

    public interface MessageListener {

        void onMessage(String type, String message);
    }
}
