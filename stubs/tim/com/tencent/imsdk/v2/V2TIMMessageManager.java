// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: conversations and messages kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {
    private final V2TIMManager manager;

    V2TIMMessageManager(V2TIMManager manager) { this.manager = manager; }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.text = text;
        return msg;
    }

    /** Sends a C2C message from the logged-in user to receiver. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo, V2TIMValueCallback<V2TIMMessage> callback) {
        String self = manager.getLoginUser();
        if (self == null) {
            if (callback != null) { callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); }
            return null;
        }
        if (message == null || receiver == null || receiver.isEmpty()) {
            if (callback != null) { callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid parameters"); }
            return null;
        }
        message.sender = self;
        manager.deliver(message, receiver);
        if (callback != null) { callback.onSuccess(message); }
        return message.msgID;
    }

    /** The newest count messages with userID before lastMsg (all when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String self = manager.getLoginUser();
        if (self == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (manager) {
            List<V2TIMMessage> all = manager.history(self, userID);
            int end = all.size();
            if (lastMsg != null) {
                int idx = all.indexOf(lastMsg);
                if (idx >= 0) { end = idx; }
            }
            for (int i = end - 1; i >= 0 && result.size() < count; i--) { result.add(all.get(i)); }
        }
        callback.onSuccess(result);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String self = manager.getLoginUser();
        if (self == null) {
            if (callback != null) { callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); }
            return;
        }
        synchronized (manager) {
            for (V2TIMMessage m : manager.history(self, userID)) { m.read = true; }
            manager.conversation(self, userID).unreadCount = 0;
        }
        V2TIMManager.getConversationManager().notifyUnread();
        if (callback != null) { callback.onSuccess(); }
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String self = manager.getLoginUser();
        if (self == null) {
            if (callback != null) { callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); }
            return;
        }
        synchronized (manager) {
            for (V2TIMMessage m : messages) {
                List<V2TIMMessage> list = manager.history(self, m.userID);
                list.remove(m);
                V2TIMConversation c = manager.conversation(self, m.userID);
                c.lastMessage = list.isEmpty() ? null : list.get(list.size() - 1);
                if (!m.read && c.unreadCount > 0) { c.unreadCount--; }
            }
        }
        if (callback != null) { callback.onSuccess(); }
    }
}
