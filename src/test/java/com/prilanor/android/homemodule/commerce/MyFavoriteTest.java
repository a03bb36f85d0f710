/*
 * Opens the saved goods-tasks screen by its router path against a seeded StandInServer. It uses
 * the same static wiring as the commerce form tests: MMKV, a restarted router, API URLs aimed at
 * the server, a cleared API client field and a server-issued session for user 10001. The one test
 * waits on the server's request log for the list request. It then finds the screen's list by
 * walking the view tree and reads the rows straight from its adapter.
 */
package com.prilanor.android.homemodule.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.homemodule.commerce.activity.MyFavoriteActivity;
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem;
import com.prilanor.android.ibase.IBaseApp;
import com.tencent.mmkv.MMKV;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.StartApp;

/**
 * My saved goods-promotion tasks against the stand-in server, signed in with a session the server
 * issued: the screen opened by its route holds the goods-task list, which asks the server for the
 * saved tasks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class MyFavoriteTest {
    private StandInServer server;
    private StartApp host;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
        app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        ARouter.openDebug();
        try {
            // Throws InitException when no router was started yet; swallowing it lets init below
            // run on a freshly started router either way.
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        // Set to null after the URLs change, so no client built for an earlier test's server stays
        // in the field.
        ApiClient.instance = null;
        UserSession.saveSession("10001", server.openSession("10001"));
        host = StartApp.host(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    @Test
    public void favouritesListTheTasksTheUserSaved() throws Exception {
        ARouter.getInstance().build("/publish/takeGoodsMineCollection").navigation();
        Activity screen = host.next();
        assertEquals(MyFavoriteActivity.class, screen.getClass());
        // The saved-tasks list (DaiHuoListFragment, "from" 2) asks the server for the goods tasks.
        host.waitFor(() -> server.log.stream().anyMatch(l -> l.startsWith("GET /api/v1/task/goods/list")));
        // The list is not looked up by id; the first RecyclerView in the window's view tree is
        // taken instead.
        RecyclerView list = findList(screen.getWindow().getDecorView());
        assertTrue(list != null && list.getAdapter() instanceof BaseQuickAdapter);
        // Its one row: the task the seed has the user saved.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Rows arrive only after the response is handled, so the count is polled rather than read
        // once.
        host.waitFor(() -> rows.getData().size() == 1);
        assertEquals("好物推荐 1", ((HomeTaskItem) rows.getData().get(0)).getTaskTitle());
    }

    /**
     * Depth-first, pre-order search: a view that is itself a RecyclerView wins over its children,
     * and children are tried in index order, so the first list in layout order is returned, or
     * null when the tree has none.
     */
    private static RecyclerView findList(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}

