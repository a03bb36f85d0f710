/*
 * Handles profile-screen buttons. Deleting a friend does nothing. Starting a conversation builds a
 * ChatInfo for the contact and opens the "/message/chat" route, passing it under the same
 * "message_chat_info" key that FriendProfileActivity reads.
 */
package com.prilanor.android.module_message.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

import app.util2.JumpUtil;

public final class ProfileButtonListener implements FriendProfileLayout.OnButtonClickListener {
    @Override
    public void onDeleteFriendClick(String id) {

    }

    @Override
    public void onStartConversationClick(ContactItemBean bean) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(bean.getId());
        // Chat name precedence is remark, then nickname, then id. Example: with an empty remark
        // and nickname "nick", the chat is named "nick"; if both are empty, the id is used.
        String nickname = bean.getId();
        if (!TextUtils.isEmpty(bean.getRemark())) {
            nickname = bean.getRemark();
        } else if (!TextUtils.isEmpty(bean.getNickname())) {
            nickname = bean.getNickname();
        }
        chatInfo.setChatName(nickname);
        Bundle bundle = new Bundle();
        bundle.putSerializable("message_chat_info", chatInfo);
        JumpUtil.Companion.openUrlWithBundle("/message/chat", bundle);
    }
}
