package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.prilanor.android.module_message.activity.MonitorMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The monitor message screen (/message/monitor, the link the server gives the monitor category):
 * the user's monitor messages; "read all" in the title bar, confirmed, marks them read on the
 * server, and a row's delete button deletes it there and from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class MonitorMessageScreenTest {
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

    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void readsAllAndDeletesOne() throws Exception {
        ARouter.getInstance().build("/message/monitor").navigation();
        Activity screen = h.next();
        assertEquals(MonitorMessageActivity.class, screen.getClass());
        // The first row fills the screen.
        h.waitFor(() -> h.shows(screen, "达人更新了新视频"));

        h.host.tap(screen, "action_bar_right");
        h.host.tap(screen, "ok");
        h.waitFor(() -> h.message("m1").get("isRead").getAsInt() == 1);
        assertEquals(1, h.message("m2").get("isRead").getAsInt());

        RecyclerView list = list(screen.findViewById(R.id.mySmartRefreshLayout));
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MessageHost.holds(list.getChildAt(i), "达人更新了新视频")) row = list.getChildAt(i);
        }
        // The row's second view is its delete button.
        ((ViewGroup) row).getChildAt(1).performClick();
        h.waitFor(() -> h.message("m1") == null);
        h.waitFor(() -> h.shows(screen, "视频点赞突破1万"));
    }
}
