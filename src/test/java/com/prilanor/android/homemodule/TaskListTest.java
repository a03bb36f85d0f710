package com.prilanor.android.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem;
import com.prilanor.android.homemodule.ui.fragment.ZhangFenListFragment;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A task list of the home pager (the subscription tasks) as the task hall shows it (from = 1):
 * it loads its first page from the stand-in server, loads the next page when the list asks for
 * more, a pull reloads it with what the server now holds, and a tap on a filter of its filter bar
 * loads the list the server returns for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class TaskListTest {
    /**
     * A new server for each test, stopped in tearDown.
     */
    private StandInServer server;
    /**
     * Set by open(), so tasks shown by shown() are only available after open() has run.
     */
    private ZhangFenListFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
        Application app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        ARouter.openDebug();
        try {
            // ARouter may already be running from an earlier test, and destroying it first lets
            // init run again.
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        // Clears the static client so it cannot keep an earlier test's server URL.
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    @After
    public void tearDown() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
    }

    /**
     * Polls up to 60 times with a 50 ms sleep between idles, about three seconds, then idles once
     * more. It never fails on its own.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonArray tasks() {
        // The live array in the server's state, not a copy, so adding or changing an entry here
        // changes what the next request returns.
        return server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray("zhangfen");
    }

    private List<HomeTaskItem> shown() {
        // The rows the adapter currently holds, which is what the assertions compare with the
        // server.
        return fragment.obtainAdapter().getData();
    }

    private void open() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        fragment = new ZhangFenListFragment();
        Bundle args = new Bundle();
        // from = 1 is the task hall's way of showing this list.
        args.putInt("from", 1);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
    }

    @Test
    public void theListLoadsItsFirstPageAndThenTheNext() throws Exception {
        // The page size is set before open() so that the very first request already asks for 4
        // rows.
        server.state.getAsJsonObject("home").addProperty("pageSize", 4);
        open();
        idleUntil(() -> shown().size() == 4);
        assertEquals(4, shown().size());
        // Newest first, as the bar's default asks.
        assertEquals(tasks().get(tasks().size() - 1).getAsJsonObject().get("taskTitle").getAsString(),
                shown().get(0).getTaskTitle());

        // Starts the load-more request directly, the way a scroll to the end would.
        fragment.obtainAdapter().getLoadMoreModule().loadMoreToLoading();
        idleUntil(() -> shown().size() == tasks().size());
        assertEquals(tasks().size(), shown().size());
        // The whole list arrives after exactly two list requests of 4 rows, the first page and the
        // next, so the seeded list has to fit in two pages.
        assertEquals(2, server.log.stream().filter(l -> l.equals("GET /app/v2/fansInc/publish/listV2")).count());
    }

    @Test
    public void aFilterChangesTheList() throws Exception {
        // The oldest task pays the most: ordering by reward puts it first.
        JsonObject oldest = tasks().get(0).getAsJsonObject();
        // The reward is raised before open(), so the server already holds it when the filter asks
        // again. The default order still puts the newest task first.
        oldest.addProperty("reward", 99.0);
        open();
        String newest = tasks().get(tasks().size() - 1).getAsJsonObject().get("taskTitle").getAsString();
        idleUntil(() -> !shown().isEmpty());
        assertEquals(newest, shown().get(0).getTaskTitle());

        fragment.getView().findViewById(R.id.flReward).performClick();
        // Waiting for the top row to change from the newest task shows that the filtered response
        // has replaced the first list.
        idleUntil(() -> !shown().isEmpty() && !newest.equals(shown().get(0).getTaskTitle()));
        assertEquals(oldest.get("taskTitle").getAsString(), shown().get(0).getTaskTitle());
        // At least two requests: the first load and the one made for the filter.
        assertTrue(server.log.size() >= 2);
    }

    @Test
    public void aPullReloadsTheListWithTheTaskTheServerNowHolds() throws Exception {
        open();
        idleUntil(() -> !shown().isEmpty());
        int before = shown().size();
        // A task published since: the newest, so first.
        JsonObject task = tasks().get(tasks().size() - 1).getAsJsonObject().deepCopy();
        task.addProperty("id", "299");
        task.addProperty("taskTitle", "关注公众号领奖励 新");
        task.addProperty("publishedAt", task.get("publishedAt").getAsDouble() + 1);
        tasks().add(task);

        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) fragment.getView().findViewById(R.id.refreshLayout)).autoRefresh(0);
        idleUntil(() -> !shown().isEmpty() && "关注公众号领奖励 新".equals(shown().get(0).getTaskTitle()));
        assertEquals("关注公众号领奖励 新", shown().get(0).getTaskTitle());
        // The reload returns every earlier row plus the new one, so the count grows by exactly
        // one.
        assertEquals(before + 1, shown().size());
    }
}
