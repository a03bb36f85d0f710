package com.prilanor.android.module_message;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.prilanor.android.module_message.activity.TaskMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The task message list (/message/task): the user's task messages; a tap on an unread one marks it
 * read on the server, and a row's delete button deletes it there and from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class TaskMessageTest {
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

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(R.id.tvTitle);
            if (t != null && title.contentEquals(t.getText())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /** The titles of the rows the list's adapter holds. */
    private static java.util.List<String> titles(RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((com.prilanor.android.module_message.bean.MessageItemBean) o).getTitle());
        }
        return out;
    }

    @Test
    public void readsAndDeletesTaskMessages() throws Exception {
        ARouter.getInstance().build("/message/task").navigation();
        Activity screen = h.next();
        assertEquals(TaskMessageActivity.class, screen.getClass());
        RecyclerView list = screen.findViewById(R.id.rvTaskMessage);
        h.waitFor(() -> h.shows(screen, "任务审核通过") && h.shows(screen, "新任务上线"));

        row(list, "任务审核通过").findViewById(R.id.llContainer).performClick();
        h.waitFor(() -> h.message("t1").get("isRead").getAsInt() == 1);
        // A read top message has the first page loaded again; that answer comes in first.
        h.waitFor(() -> h.server.log.stream().filter(l -> l.startsWith("GET /app/v2/message/list")).count() >= 2);
        h.host.idle(300);

        row(list, "新任务上线").findViewById(R.id.llDelete).performClick();
        h.waitFor(() -> h.message("t2") == null);
        h.waitFor(() -> !titles(list).contains("新任务上线"));
        assertEquals(true, titles(list).contains("任务审核通过"));
    }
}
