package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.prilanor.android.module_message.activity.CommonMessageActivity;
import com.prilanor.android.module_message.activity.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The message centre (/message/guide): one row a kind of message with the server's unread count,
 * and a tap on a row opens that kind's list through the link the server gives it.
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
        ARouter.getInstance().build("/message/guide").navigation();
        Activity screen = h.next();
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
}
