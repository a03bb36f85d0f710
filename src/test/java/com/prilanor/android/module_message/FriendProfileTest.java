/*
 * Checks the link from a chat's title to the partner's profile and back to a chat. Each test has
 * peer 20032 send a text to the seeded user, opens the message centre from its Mine menu entry and
 * clicks that peer's conversation row to start ChatActivity. It then clicks the action bar title
 * to start FriendProfileActivity. The second test goes on to click the profile child holding 发送消息
 * and expects a ChatActivity carrying a ChatInfo for 20032.
 */
package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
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
 * The friend profile (/message/friendprofile): in a chat opened from the message centre's
 * conversations, a tap on the title opens the partner's profile, which shows their name and a
 * button to talk to them.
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
        // Receiving first creates the conversation with 20032, so conversationRow has a row to
        // find.
        h.receiveIm("20032", "你好");
        h.conversationRow(h.openMenu("消息中心"), "20032").findViewById(R.id.llContainer).performClick();
        Activity chat = h.next();
        assertEquals(ChatActivity.class, chat.getClass());

        ((TextView) chat.findViewById(R.id.action_bar_title)).performClick();
        Activity profile = h.next();
        assertEquals(FriendProfileActivity.class, profile.getClass());
        assertTrue(h.shows(profile, "20032"));
        assertTrue(h.shows(profile, "发送消息"));
        // The profile gets the partner as a ChatInfo under message_chat_info, the same key a chat
        // is started with.
        ChatInfo shown = (ChatInfo) profile.getIntent().getSerializableExtra("message_chat_info");
        assertEquals("20032", shown.getId());
    }

    @Test
    public void theProfilesSendButtonOpensTheChatWithThatFriend() throws Exception {
        h.receiveIm("20032", "你好");
        h.conversationRow(h.openMenu("消息中心"), "20032").findViewById(R.id.llContainer).performClick();
        Activity chat = h.next();
        ((TextView) chat.findViewById(R.id.action_bar_title)).performClick();
        Activity profile = h.next();

        ViewGroup card = profile.findViewById(R.id.friend_profile);
        // Only direct children of friend_profile are tried; each is clicked if it, or a view
        // inside it, shows exactly 发送消息.
        for (int i = 0; i < card.getChildCount(); i++) {
            if (MessageHost.holds(card.getChildAt(i), "发送消息")) card.getChildAt(i).performClick();
        }
        Activity next = h.next();
        assertEquals(ChatActivity.class, next.getClass());
        // The new chat must be for the same peer the profile showed.
        assertEquals("20032", ((ChatInfo) next.getIntent().getSerializableExtra("message_chat_info")).getId());
    }
}
