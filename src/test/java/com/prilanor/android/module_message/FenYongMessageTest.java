package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.module_message.activity.FenYongMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The commission message list (/message/fenyong): the user's commission messages; a tap on an
 * unread one marks it read on the server, and a row's delete button deletes it there and from the
 * list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class FenYongMessageTest {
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
    public void listsCommissionMessagesReadsAndDeletesOne() throws Exception {
        ARouter.getInstance().build("/message/fenyong").navigation();
        Activity screen = h.next();
        assertEquals(FenYongMessageActivity.class, screen.getClass());
        h.waitFor(() -> h.shows(screen, "分佣收入"));
        assertEquals(0, h.message("f1").get("isRead").getAsInt());

        h.host.tap(screen, "llContainer");
        h.waitFor(() -> h.message("f1").get("isRead").getAsInt() == 1);
        // Other kinds are left as they were.
        assertEquals(0, h.message("w1").get("isRead").getAsInt());

        h.host.tap(screen, "llDelete");
        h.waitFor(() -> h.message("f1") == null);
        h.waitFor(() -> !h.shows(screen, "分佣收入"));
    }
}
