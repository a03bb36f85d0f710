package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.prilanor.android.module_message.activity.ChatActivity;
import com.prilanor.android.module_message.activity.FriendProfileActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The friend profile (/message/friendprofile): a tap on the chat's title opens the partner's
 * profile, which shows their name and a button to talk to them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class FriendProfileTest {
    private MessageHost h;

    @Before
    public void setUp() throws Exception {
        h = new MessageHost();
        h.logIn();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void theChatTitleOpensThePartnersProfile() throws Exception {
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId("20002");
        info.setChatName("创作者20002");
        Intent intent = new Intent(h.app, ChatActivity.class);
        intent.putExtra("message_chat_info", info);
        Activity chat = h.host.start(intent);

        ((TextView) chat.findViewById(R.id.action_bar_title)).performClick();
        Activity profile = h.next();
        assertEquals(FriendProfileActivity.class, profile.getClass());
        assertTrue(h.shows(profile, "创作者20002"));
        assertTrue(h.shows(profile, "发送消息"));
        ChatInfo shown = (ChatInfo) profile.getIntent().getSerializableExtra("message_chat_info");
        assertEquals("20002", shown.getId());
    }
}
