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
import com.prilanor.android.homemodule.ui.fragment.HomeTasksListFragment;
import androidx.viewpager.widget.ViewPager;
import app.res.TaskTabs;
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
 * The task hall tab (HomeTasksListFragment, MainActivity's fourth tab): one page per task tab, the
 * page named by the "taskIndex" argument shown first (here the expert tasks), whose list loads
 * from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class TaskHallTest {
    /**
     * A new server for each test, stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
        Application app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        ARouter.openDebug();
        try {
            // Destroying first lets ARouter.init run again in the same JVM, and the exception only
            // means it had not been started.
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        // Drops any static client left from an earlier test, which was pointed at that test's
        // server.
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
     * Up to 60 rounds of idling the main looper and sleeping 50 ms, about three seconds at most,
     * plus one final idle. A timeout shows up only through the assertions that follow.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHallOpensOnTheNamedTabAndItsListLoads() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A bare FrameLayout with a generated id serves as the container, so the fragment can be
        // tested outside MainActivity.
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        HomeTasksListFragment fragment = new HomeTasksListFragment();
        Bundle args = new Bundle();
        args.putString("taskIndex", "niuren");
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so getView() is not null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();

        ViewPager pager = fragment.getView().findViewById(R.id.viewPager);
        // TaskTabs is the source of truth here: one pager page for each tab name it lists.
        assertEquals(TaskTabs.getTabNames().size(), pager.getAdapter().getCount());
        // The "niuren" argument has to select the page at TaskTabs.getNiurenIndex().
        assertEquals(TaskTabs.getNiurenIndex(), pager.getCurrentItem());
        idleUntil(() -> server.log.contains("GET /api/v1/task/hireList/list"));
        // The whole log is the failure message, so a timeout shows which requests were made
        // instead.
        assertTrue(server.log.toString(), server.log.contains("GET /api/v1/task/hireList/list"));
        assertTrue(server.log.contains("GET /app/v2/galdevia/index"));
    }
}
