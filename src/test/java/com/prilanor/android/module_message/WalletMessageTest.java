package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.prilanor.android.module_message.activity.WalletMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The wallet message list (/message/wallet), opened from the message centre's wallet row: the
 * user's wallet messages; a tap on one reads it on the server and opens its link, and its delete
 * button deletes it there and from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class WalletMessageTest {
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

    private static ViewGroup row(Activity screen, String title) {
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.mySmartRefreshLayout)).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MessageHost.holds(list.getChildAt(i), title)) return (ViewGroup) list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void readsOneOpeningItsLinkAndDeletesIt() throws Exception {
        Activity centre = h.openMenu("消息中心");
        ViewGroup kinds = centre.findViewById(R.id.llMessageType);
        h.waitFor(() -> kinds.getChildCount() == 6);
        for (int i = 0; i < kinds.getChildCount(); i++) {
            View kind = kinds.getChildAt(i);
            if ("钱包消息".contentEquals(((TextView) kind.findViewById(R.id.tvTitle)).getText())) kind.performClick();
        }
        Activity screen = h.next();
        assertEquals(WalletMessageActivity.class, screen.getClass());
        h.waitFor(() -> h.shows(screen, "提现到账"));
        assertEquals(0, h.message("w1").get("isRead").getAsInt());

        // The row's body (its fifth view) reads the message and opens its link.
        row(screen, "提现到账").getChildAt(4).performClick();
        h.waitFor(() -> h.message("w1").get("isRead").getAsInt() == 1);
        Intent[] opened = new Intent[1];
        h.waitFor(() -> (opened[0] = shadowOf(h.app).getNextStartedActivity()) != null);
        assertEquals("com.prilanor.android.mine.ui.activity.QDCoinDetailActivity", opened[0].getComponent().getClassName());

        // Its second view is the delete button.
        row(screen, "提现到账").getChildAt(1).performClick();
        h.waitFor(() -> h.message("w1") == null);
        h.waitFor(() -> !h.shows(screen, "提现到账"));
        // It was the only one, so the empty page shows, not a blank list.
        h.waitFor(() -> h.shows(screen, "暂无钱包消息"));
    }
}
