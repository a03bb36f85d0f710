// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: conversations and messages kept in memory.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    final String owner;
    final String userID;
    String showName;
    String faceUrl;
    V2TIMMessage lastMessage;
    int unreadCount;
    boolean pinned;

    V2TIMConversation(String owner, String userID) {
        this.owner = owner;
        this.userID = userID;
        this.showName = userID;
    }

    public String getConversationID() { return "c2c_" + userID; }
    public String getUserID() { return userID; }
    public String getShowName() { return showName; }
    public String getFaceUrl() { return faceUrl; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
    public int getUnreadCount() { return unreadCount; }
    public boolean isPinned() { return pinned; }
}
