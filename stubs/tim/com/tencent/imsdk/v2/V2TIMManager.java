// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: conversations and messages kept in memory.
// Every account of the process shares one store, so a message sent by one user lands, unread, in the
// receiver's conversation with the sender.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public interface NewMessageListener {
        void onRecvNewMessage(V2TIMMessage msg);
    }

    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    public static V2TIMManager getInstance() { return instance; }

    public static V2TIMMessageManager getMessageManager() { return instance.messageManager; }

    public static V2TIMConversationManager getConversationManager() { return instance.conversationManager; }

    public static V2TIMOfflinePushManager getOfflinePushManager() { return offlinePushManager; }

    /** owner -> (peer -> conversation) */
    final Map<String, Map<String, V2TIMConversation>> conversations = new LinkedHashMap<>();
    /** owner -> (peer -> messages, oldest first) */
    final Map<String, Map<String, List<V2TIMMessage>>> messages = new LinkedHashMap<>();
    final List<NewMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private String loginUser;
    private long msgSeq;

    public String getVersion() { return "stand-in"; }

    public synchronized String getLoginUser() { return loginUser; }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            if (callback != null) { callback.onError(ERR_INVALID_PARAMETERS, "userID is empty"); }
            return;
        }
        loginUser = userID;
        if (callback != null) { callback.onSuccess(); }
        // As the SDK does once logged in, the account's unread total is reported.
        conversationManager.notifyUnread();
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) { callback.onSuccess(); }
    }

    public void addSimpleMsgListener(NewMessageListener listener) { listeners.add(listener); }

    public void removeSimpleMsgListener(NewMessageListener listener) { listeners.remove(listener); }

    synchronized V2TIMConversation conversation(String owner, String peer) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        if (map == null) { map = new LinkedHashMap<>(); conversations.put(owner, map); }
        V2TIMConversation c = map.get(peer);
        if (c == null) { c = new V2TIMConversation(owner, peer); map.put(peer, c); }
        return c;
    }

    synchronized List<V2TIMMessage> history(String owner, String peer) {
        Map<String, List<V2TIMMessage>> map = messages.get(owner);
        if (map == null) { map = new LinkedHashMap<>(); messages.put(owner, map); }
        List<V2TIMMessage> list = map.get(peer);
        if (list == null) { list = new ArrayList<>(); map.put(peer, list); }
        return list;
    }

    /** Stores the message on both sides; the receiver's copy counts as unread. */
    V2TIMMessage deliver(V2TIMMessage msg, String receiver) {
        V2TIMMessage inbox;
        synchronized (this) {
            msg.msgID = String.valueOf(++msgSeq);
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.userID = receiver;
            msg.read = true;
            history(msg.sender, receiver).add(msg);
            conversation(msg.sender, receiver).lastMessage = msg;
            inbox = new V2TIMMessage();
            inbox.msgID = msg.msgID;
            inbox.sender = msg.sender;
            inbox.userID = msg.sender;
            inbox.text = msg.text;
            inbox.customData = msg.customData;
            inbox.timestamp = msg.timestamp;
            inbox.read = false;
            if (!receiver.equals(msg.sender)) {
                history(receiver, msg.sender).add(inbox);
                V2TIMConversation c = conversation(receiver, msg.sender);
                c.lastMessage = inbox;
                c.unreadCount++;
            }
        }
        if (receiver.equals(getLoginUser())) {
            for (NewMessageListener l : listeners) { l.onRecvNewMessage(inbox); }
        }
        conversationManager.notifyUnread();
        return msg;
    }

    synchronized List<V2TIMConversation> sortedConversations(String owner) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        List<V2TIMConversation> list = map == null ? new ArrayList<V2TIMConversation>() : new ArrayList<>(map.values());
        Collections.sort(list, new Comparator<V2TIMConversation>() {
            @Override
            public int compare(V2TIMConversation a, V2TIMConversation b) {
                if (a.pinned != b.pinned) { return a.pinned ? -1 : 1; }
                long ta = a.lastMessage == null ? 0 : a.lastMessage.timestamp;
                long tb = b.lastMessage == null ? 0 : b.lastMessage.timestamp;
                return Long.compare(tb, ta);
            }
        });
        return list;
    }
}
