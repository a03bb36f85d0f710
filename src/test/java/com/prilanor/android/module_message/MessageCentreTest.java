package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.diversion.QdIMUtils;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.prilanor.android.module_message.activity.ChatActivity;
import com.prilanor.android.module_message.activity.CommonMessageActivity;
import com.prilanor.android.module_message.activity.MessageActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The message centre (/message/guide), opened from the Mine menu's link: one row a kind of message
 * with the server's unread count, a tap on a row opens that kind's list through the link the server
 * gives it; below, the IM conversations, where a message received shows with its unread count and
 * opens its chat, and a reply counts unread for the other side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class MessageCentreTest {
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
    public void showsTheKindsWithTheirUnreadAndOpensOne() throws Exception {
        Activity screen = h.openMenu("消息中心");
        assertEquals(MessageActivity.class, screen.getClass());
        ViewGroup kinds = screen.findViewById(R.id.llMessageType);
        h.waitFor(() -> kinds.getChildCount() == 6);

        ViewGroup system = null;
        for (int i = 0; i < kinds.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) kinds.getChildAt(i);
            if ("系统消息".contentEquals(((TextView) row.findViewById(R.id.tvTitle)).getText())) system = row;
        }
        assertTrue("no system row", system != null);
        // One unread system message in the seed (s1).
        assertEquals("1", ((TextView) system.findViewById(R.id.tvUnread)).getText().toString());

        system.performClick();
        Activity list = h.next();
        assertEquals(CommonMessageActivity.class, list.getClass());
        h.waitFor(() -> h.shows(list, "平台服务协议已更新"));
    }

    @Test
    public void aReceivedMessageShowsUnreadInItsConversationAndTheReplyReachesTheOtherSide() throws Exception {
        h.receiveIm("20031", "你好");
        View row = h.conversationRow(h.openMenu("消息中心"), "20031");
        assertEquals("你好", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tvUnread)).getText().toString());

        row.findViewById(R.id.llContainer).performClick();
        Activity chat = h.next();
        assertEquals(ChatActivity.class, chat.getClass());
        assertTrue(h.shows(chat, "你好"));
        assertEquals(0, imUnread());

        ((EditText) chat.findViewById(R.id.etInput)).setText("在的");
        h.host.tap(chat, "tvSend");
        assertTrue(h.shows(chat, "在的"));

        // The other side opens their app: the reply waits unread in their conversation with 10001.
        V2TIMManager.getInstance().login("20031", "sig-20031", null);
        assertEquals(1, imUnread());
        V2TIMManager.getInstance().logout(null);
    }

    /** The IM unread total as the SDK's callback gives it (-1 until it answers). */
    private static int imUnread() {
        int[] n = {-1};
        QdIMUtils.INSTANCE.getTotalUnreadCount(c -> { n[0] = c; return Unit.INSTANCE; });
        return n[0];
    }
}
