/*
 * Starts the whole app from its launcher under Robolectric with the manifest's own Application,
 * since no @Config names another. It walks from the launcher to the main screen, the publish sheet
 * and the goods-task form in turn. setUp only starts the server; the MMKV store and the session
 * are set inside the test before StartApp.host, so the launched app finds user 10001 signed in.
 * The final wait on the server log for the form's config request shows that the form came up and
 * reached the server.
 */
package com.prilanor.android.homemodule.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.login.UserSession;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.google.android.material.tabs.TabLayout;
import com.prilanor.android.homemodule.commerce.activity.CommerceActivity;
import com.prilanor.android.homemodule.ui.activity.PublishTaskActivity;
import com.prilanor.android.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.StartApp;

/**
 * From the app's start, signed in: the main screen's publish tab opens the publish sheet
 * (/publish/task, through the app's own "publish" route group), whose goods-task entry opens the
 * goods-task form (/publish/takeGoods).
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTabTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
    }

    @After
    public void tearDown() {
        server.stop();
        UserSession.clearSession();
    }

    @Test
    public void thePublishTabOpensThePublishSheetWhoseGoodsEntryOpensTheGoodsTaskForm() throws Exception {
        MmkvStore.mmkv = MMKV.defaultMMKV();
        UserSession.saveSession("10001", server.openSession("10001"));
        StartApp host = StartApp.host(server, false);
        Activity launcher = host.launch();
        // The launcher's agree button is tapped before the main screen can be followed.
        host.tap(launcher, "tvAgree");
        MainActivity main = (MainActivity) host.follow();
        TabLayout tabs = main.getBinding().tabLayout;
        long now = SystemClock.uptimeMillis();
        // The third tab, at index 2, gets a single touch-down event at (0,0), and that alone is
        // followed by the publish sheet opening.
        tabs.getTabAt(2).view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Activity sheet = host.next();
        assertEquals(PublishTaskActivity.class, sheet.getClass());

        RecyclerView kinds = sheet.findViewById(sheet.getResources().getIdentifier("task_recycler", "id", sheet.getPackageName()));
        host.waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() > 0);
        // Measured and laid out by hand at 1080 by 1920 so the RecyclerView creates its rows;
        // before a layout it has no children to search.
        kinds.measure(0, 0);
        kinds.layout(0, 0, 1080, 1920);
        int title = sheet.getResources().getIdentifier("tv_title", "id", sheet.getPackageName());
        int goods = -1;
        // Finds the row whose title is the goods-task entry; goods stays -1 if none matches, and
        // the assertion then fails.
        for (int i = 0; i < kinds.getChildCount(); i++) {
            if ("发布带货任务".equals(((TextView) kinds.getChildAt(i).findViewById(title)).getText().toString())) goods = i;
        }
        assertTrue(goods >= 0);
        kinds.getChildAt(goods).performClick();
        Activity form = host.next();
        assertEquals(CommerceActivity.class, form.getClass());
        // contains on the log list needs the exact request line, so the config request must carry
        // no query string.
        host.waitFor(() -> server.log.contains("GET /api/v1/task/goods/publish/config"));
    }
}
