// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: conversations and messages kept in memory.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private int backgroundUnread = -1;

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
