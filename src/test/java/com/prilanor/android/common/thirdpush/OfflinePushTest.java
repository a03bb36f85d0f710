/*
 * Starts the app as a user would, by tapping tvAgree on the launcher and following to the next
 * screen. It then hands the main screen a push intent and reads which activity that intent
 * launches. push() builds the intent with the offline-push flag and a JSON ext string. The chat
 * test expects ChatActivity with a ChatInfo built from the sender and nickname, while the
 * version-2 test expects no activity at all.
 */
package com.prilanor.android.common.thirdpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.StandInServer;

import com.prilanor.android.module_message.activity.ChatActivity;
import com.prilanor.android.ui.main.MainActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.StartApp;

/**
 * An offline push that opens the main screen ("is_offline_push", the push's "ext" container) leads
 * to the chat it names, once the app has started (the IM set-up registers the dispatcher).
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePushTest {
    private StandInServer server;
    private StartApp host;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
        host = StartApp.host(server, false);
        Activity launcher = host.launch();
        host.tap(launcher, "tvAgree");
        // follow() moves on to the activity that the consent tap started, so start-up has run
        // before any push is sent.
        host.follow();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The ext value is handed over as a raw JSON string, and its entity object holds version,
     * action, chatType, sender and nickname.
     */
    private Intent push(String ext) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("is_offline_push", true).putExtra("ext", ext);
    }

    @Test
    public void chatPushOpensTheSendersChat() throws Exception {
        host.start(push("{\"entity\":{\"version\":1,\"action\":1,\"chatType\":1,\"sender\":\"20001\",\"nickname\":\"小李\"}}"));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat target travels as a Serializable ChatInfo under message_chat_info. Its id comes
        // from the entity's sender and its chat name from the nickname.
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("message_chat_info");
        assertEquals("20001", info.getId());
        assertEquals("小李", info.getChatName());
    }

    @Test
    public void pushOfAnUnknownVersionOpensNothing() throws Exception {
        // The action and sender are the same as in the chat test, but version 2 is not acted on,
        // so no started activity is recorded.
        host.start(push("{\"entity\":{\"version\":2,\"action\":1,\"sender\":\"20001\"}}"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
