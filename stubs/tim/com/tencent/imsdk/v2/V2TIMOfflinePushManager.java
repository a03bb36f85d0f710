// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: conversations and messages kept in memory.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    /** There is no push service to hand the token to; the call succeeds. */
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (callback != null) { callback.onSuccess(); }
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        if (callback != null) { callback.onSuccess(); }
    }

    public void doForeground(V2TIMCallback callback) {
        if (callback != null) { callback.onSuccess(); }
    }
}
