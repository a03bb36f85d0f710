package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.module_message.activity.CommonMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The common message list (/message/common, the link the server gives the system-message
 * category): it lists the user's messages of its type, its clear button marks them read on the
 * server, and a row's delete button deletes it there and from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class CommonMessageTest {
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
    public void listsTheMessagesOfItsTypeClearsAndDeletes() throws Exception {
        ARouter.getInstance().build("/message/common")
                .withString("message_type_key", "4").withString("message_title", "系统消息").navigation();
        Activity screen = h.next();
        assertEquals(CommonMessageActivity.class, screen.getClass());
        h.waitFor(() -> h.shows(screen, "平台服务协议已更新"));
        assertEquals(0, h.message("s1").get("isRead").getAsInt());

        h.host.tap(screen, "tvClearMessage");
        h.waitFor(() -> h.message("s1").get("isRead").getAsInt() == 1);

        h.host.tap(screen, "llDelete");
        h.waitFor(() -> h.message("s1") == null);
        h.waitFor(() -> !h.shows(screen, "平台服务协议已更新"));
    }
}
