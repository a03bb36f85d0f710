/*
 * Drives CommonMessageActivity against the test server, after MessageHost logs the seeded user in
 * before each test. The first test opens the list for message_type_key 4 through ARouter and
 * follows seeded message s1 from unread, to read, to deleted, checking both the server's messages
 * items and the screen's texts. The second test adds 22 type-8 messages to the server state before
 * opening the screen. It then finds the list's adapter through the CommonSingleMessageFragment in
 * flContainer and loads a second page.
 */
package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.prilanor.android.module_message.activity.CommonMessageActivity;
import com.prilanor.android.module_message.adapter.MessageListAdapter;
import com.prilanor.android.module_message.fragment.CommonSingleMessageFragment;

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
        // ARouter asks for the screen through the app; next takes that started intent from
        // Robolectric, waiting up to 10 seconds, and starts it.
        Activity screen = h.next();
        assertEquals(CommonMessageActivity.class, screen.getClass());
        h.waitFor(() -> h.shows(screen, "平台服务协议已更新"));
        // s1 starts unread, so its flip to 1 below can only come from the clear button.
        assertEquals(0, h.message("s1").get("isRead").getAsInt());

        h.host.tap(screen, "tvClearMessage");
        h.waitFor(() -> h.message("s1").get("isRead").getAsInt() == 1);

        h.host.tap(screen, "llDelete");
        // The message must leave the server's items first and then the screen; each wait idles the
        // main looper while polling.
        h.waitFor(() -> h.message("s1") == null);
        h.waitFor(() -> !h.shows(screen, "平台服务协议已更新"));
    }

    @Test
    public void theNextPageHoldsMoreMessagesOfTheSameType() throws Exception {
        // 22 more class messages (type 8) than the seeded two: more than one page of 20.
        JsonArray items = h.server.state.getAsJsonObject("messages").getAsJsonArray("items");
        // With the two seeded type-8 messages this makes 24, which pages of 20 split into 20 and
        // 4.
        for (int i = 0; i < 22; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", "kn" + i);
            m.addProperty("userId", "10001");
            m.addProperty("messageType", 8);
            m.addProperty("title", "课程更新" + i);
            m.addProperty("content", "你购买的课程有新章节");
            m.addProperty("image", "");
            m.addProperty("messageTime", "2026-12-02 10:00");
            m.addProperty("link", "");
            m.addProperty("isRead", 1);
            items.add(m);
        }
        ARouter.getInstance().build("/message/common")
                .withString("message_type_key", "8").withString("message_title", "课堂消息").navigation();
        Activity screen = h.next();
        // The list sits in a fragment whose commonMessageListFragment and adapter may still be
        // null while the screen starts, hence the null checks in the wait.
        CommonSingleMessageFragment single = (CommonSingleMessageFragment)
                ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.flContainer);
        h.waitFor(() -> single.commonMessageListFragment != null
                && single.commonMessageListFragment.getAdapter() != null
                && single.commonMessageListFragment.getAdapter().getData().size() == 20);
        MessageListAdapter list = single.commonMessageListFragment.getAdapter();

        // The list's load-more footer asks for the next page.
        list.getLoadMoreModule().loadMoreToLoading();
        // 20 from the first page plus 4 from the second gives 24; index 23 is the last row, and
        // its type 8 shows the second page keeps the type filter.
        h.waitFor(() -> list.getData().size() == 24);
        assertEquals(8, list.getData().get(23).getMessageType());
    }
}
