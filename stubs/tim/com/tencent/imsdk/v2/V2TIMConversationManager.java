// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: conversations and messages kept in memory.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    public interface UnreadListener {
        void onTotalUnreadMessageCountChanged(long totalUnreadCount);
    }

    private final V2TIMManager manager;
    private final List<UnreadListener> unreadListeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager(V2TIMManager manager) { this.manager = manager; }

    public void addUnreadListener(UnreadListener listener) { unreadListeners.add(listener); }

    void notifyUnread() {
        long total = totalUnread();
        for (UnreadListener l : unreadListeners) { l.onTotalUnreadMessageCountChanged(total); }
    }

    private long totalUnread() {
        String self = manager.getLoginUser();
        if (self == null) { return 0; }
        long total = 0;
        for (V2TIMConversation c : manager.sortedConversations(self)) { total += c.unreadCount; }
        return total;
    }

    /** Pages through the conversations of the logged-in user; nextSeq is the index to go on from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String self = manager.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = manager.sortedConversations(self);
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        callback.onSuccess(new V2TIMConversationResult(to, to >= all.size(), all.subList(from, to)));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String self = manager.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        for (V2TIMConversation c : manager.sortedConversations(self)) {
            if (c.getConversationID().equals(conversationID)) {
                callback.onSuccess(c);
                return;
            }
        }
        callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversation not found");
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String self = manager.getLoginUser();
        if (self == null) {
            if (callback != null) { callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); }
            return;
        }
        synchronized (manager) {
            for (V2TIMConversation c : manager.sortedConversations(self)) {
                if (c.getConversationID().equals(conversationID)) {
                    manager.conversations.get(self).remove(c.userID);
                    manager.history(self, c.userID).clear();
                }
            }
        }
        notifyUnread();
        if (callback != null) { callback.onSuccess(); }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String self = manager.getLoginUser();
        if (self == null) {
            if (callback != null) { callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); }
            return;
        }
        for (V2TIMConversation c : manager.sortedConversations(self)) {
            if (c.getConversationID().equals(conversationID)) { c.pinned = isPinned; }
        }
        if (callback != null) { callback.onSuccess(); }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess(totalUnread());
    }
}
