// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

/** The payload of an offline push, read from JSON. */
public class OfflineMessageBean {
    public int version = 1;
    public int chatType = 1;
    public int action = 1;
    public String sender = "";
    public String nickname = "";

    public int getVersion() { return version; }
    public int getChatType() { return chatType; }
    public int getAction() { return action; }
    public String getSender() { return sender; }
    public String getNickname() { return nickname; }

    @Override
    public String toString() {
        return "OfflineMessageBean{version=" + version + ", chatType=" + chatType + ", action=" + action
                + ", sender=" + sender + ", nickname=" + nickname + "}";
    }
}
