// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.contact;

public class ContactItemBean {
    private String id;
    private String remark;
    private String nickname;

    public ContactItemBean(String id) { this.id = id; }

    public String getId() { return id; }
    public String getRemark() { return remark; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
}
