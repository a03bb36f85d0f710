// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which is not served: conversations and messages kept in memory.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    String msgID;
    String sender;
    String userID;
    String text;
    byte[] customData;
    long timestamp;
    boolean read;

    public String getSender() { return sender; }
    /** The other side of the C2C chat. */
    public String getUserID() { return userID; }
    public long getTimestamp() { return timestamp; }
    public boolean isSelf() { return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser()); }
    public boolean isRead() { return read; }
    public String getText() { return text; }
    public byte[] getCustomData() { return customData; }
    /** The message itself, as the SDK's inner message. */
    public V2TIMMessage getMessage() { return this; }
}
