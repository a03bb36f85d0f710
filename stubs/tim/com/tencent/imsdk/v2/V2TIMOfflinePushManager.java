// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: conversations and messages kept in memory.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private int backgroundUnread = -1;
    private V2TIMOfflinePushConfig config;

    /** Keeps the push service's token that offline messages would go through. */
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        if (callback != null) { callback.onSuccess(); }
    }

    /** Remembers the unread count shown while the app is in the background. */
    public void doBackground(int unreadCount, V2TIMCallback callback) {
        backgroundUnread = unreadCount;
        if (callback != null) { callback.onSuccess(); }
    }

    public void doForeground(V2TIMCallback callback) {
        backgroundUnread = -1;
        if (callback != null) { callback.onSuccess(); }
    }
}
