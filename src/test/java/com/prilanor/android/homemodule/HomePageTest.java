/*
 * Hosts HomeFragmentContainer in a bare FragmentActivity against a StandInServer, with the same
 * app setup as WebHost but no sign-in. It checks the home page against the server's state: one
 * block per known section, one pager tab per task tab, the goods list's rows, a missing signed-up
 * count, the float ad's campaign and pull-to-refresh. Tests edit server.state before the page is
 * built, or before the refresh, because the page reads the state over HTTP as it loads. Loading is
 * asynchronous, so each test polls with idle, at most 50 rounds of 100 ms.
 */
package com.prilanor.android.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.res.TaskTabs;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2Kt;
import com.prilanor.android.homemodule.ui.fragment.DaiHuoListFragment;
import com.prilanor.android.homemodule.view.HomeBlock;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home tab as MainActivity hosts it (HomeFragmentContainer → HomeFragmentV2): the page asks
 * the stand-in server for the home data and builds one block per known section the server holds,
 * and the pager below holds the task-list tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class HomePageTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
        Application app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        ARouter.openDebug();
        // Destroys any ARouter left from an earlier test, which throws InitException if none was
        // started, so init runs on a fresh router each time.
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        // Cleared so that no ApiClient from an earlier test is reused against this test's server
        // URLs.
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
     * Runs the main looper again and again while real time passes, sleeping 10 ms between runs, so
     * that network threads can post results. A last idle runs whatever they posted. For example,
     * idle(100) runs the looper about 10 times.
     */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHomePageLoadsItsSectionsFromTheServer() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        HomeFragmentContainer container = new HomeFragmentContainer();
        // commitNow attaches the container synchronously, so its views exist as soon as the call
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), container).commitNow();

        HomeBlock block = null;
        // Polls for up to 50 rounds of 100 ms, until the block view exists and has at least one
        // child.
        for (int i = 0; i < 50 && (block == null || block.getChildCount() == 0); i++) {
            idle(100);
            block = host.findViewById(R.id.homeBlockView);
        }
        // The failure message prints the server's request log.
        assertTrue(server.log.toString(), server.log.contains("GET /api/v2/home/index"));
        assertNotNull(block);

        // One block per section of the server's home whose type the page knows, in its order.
        List<Integer> known = Arrays.asList(HomeDataBeanV2Kt.getSectionList());
        // Counts only the sections whose type is in the page's section list; the others are
        // expected to get no block.
        int expected = 0;
        for (JsonElement s : server.state.getAsJsonObject("home").getAsJsonArray("sections")) {
            if (known.contains(s.getAsJsonObject().get("type").getAsInt())) expected++;
        }
        // Guards against a seed with no known sections, where 0 blocks would pass unnoticed.
        assertTrue(expected > 0);
        assertEquals(expected, block.getChildCount());

        // The pager below holds one task list per tab.
        ViewPager pager = host.findViewById(R.id.viewPager);
        assertEquals(TaskTabs.getTabNames().size(), pager.getAdapter().getCount());
        // The container's first child fragment must be the HomeFragmentV2 page.
        Fragment page = container.getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof HomeFragmentV2);

        // The 带货 tab lists the server's goods tasks.
        pager.setCurrentItem(TaskTabs.getDaihuoIndex());
        int goods = server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray("daihuo").size();
        // goodsRows returns -1 until the goods list exists, so the loop keeps waiting until the
        // list exists and its rows match.
        for (int i = 0; i < 50 && goodsRows(page) != goods; i++) idle(100);
        assertEquals(goods, goodsRows(page));

        // The float button over the list is shown with a picture, though the server's cover URL is empty.
        ImageView floatCar = host.findViewById(R.id.floatCar);
        // The float button must be visible and have a drawable even though the server's cover URL
        // is empty.
        assertEquals(View.VISIBLE, floatCar.getVisibility());
        assertNotNull(floatCar.getDrawable());
    }

    @Test
    public void aGoodsTaskNobodyHasSignedUpForShowsZeroSignedUp() throws Exception {
        // The server leaves out the signed-up count of its goods tasks.
        for (JsonElement t : server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray("daihuo")) {
            // Every goods task loses its taskVideoNum field before the page loads.
            t.getAsJsonObject().remove("taskVideoNum");
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        HomeFragmentContainer container = new HomeFragmentContainer();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), container).commitNow();
        idle(300);
        Fragment page = container.getChildFragmentManager().getFragments().get(0);
        ((ViewPager) host.findViewById(R.id.viewPager)).setCurrentItem(TaskTabs.getDaihuoIndex());

        android.widget.TextView signedUp = null;
        // Polls until a DaiHuoListFragment has a view, then takes its tv_process text from that
        // view.
        for (int i = 0; i < 50 && signedUp == null; i++) {
            idle(100);
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof DaiHuoListFragment && f.getView() != null) signedUp = f.getView().findViewById(R.id.tv_process);
            }
        }
        assertNotNull(signedUp);
        // A missing count must be shown as 0 signed up.
        assertEquals("已报名0条", signedUp.getText().toString());
    }

    /** The rows of the home page's 带货 list (-1 before the list is made). */
    private static int goodsRows(Fragment home) {
        // Searches the page's child fragments for the goods list and returns its adapter's row
        // count, or -1 when no such fragment exists yet.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof DaiHuoListFragment) return ((DaiHuoListFragment) f).obtainAdapter().getData().size();
        }
        return -1;
    }
    @Test
    public void aTapOnTheFloatAdShowsTheCampaignTheServerHolds() throws Exception {
        // A running campaign (showFlag 1) of the charge kind (type 2).
        com.google.gson.JsonObject campaign = server.state.getAsJsonObject("home").getAsJsonObject("campaign");
        campaign.addProperty("showFlag", 1);
        campaign.addProperty("type", 2);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        HomeFragmentContainer container = new HomeFragmentContainer();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), container).commitNow();
        idle(300);
        // The container's first child fragment is cast to HomeFragmentV2, because the campaign
        // dialog is looked for among that page's child fragments.
        HomeFragmentV2 page = (HomeFragmentV2) container.getChildFragmentManager().getFragments().get(0);

        host.findViewById(R.id.floatAd).performClick();
        // Polls until a fragment tagged "campaign" is attached.
        for (int i = 0; i < 50 && page.getChildFragmentManager().findFragmentByTag("campaign") == null; i++) {
            idle(100);
        }
        // The tap must fetch the popup from the server. The float ad stays visible, while the
        // float car becomes INVISIBLE.
        assertTrue(server.log.contains("GET /api/v1/home/v2/popup"));
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("campaign"));
        assertEquals(View.VISIBLE, host.findViewById(R.id.floatAd).getVisibility());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.floatCar).getVisibility());
    }
    @Test
    public void aPullToRefreshShowsTheSectionsTheServerNowHolds() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        HomeFragmentContainer container = new HomeFragmentContainer();
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), container).commitNow();
        HomeBlock block = null;
        for (int i = 0; i < 50 && (block == null || block.getChildCount() == 0); i++) {
            idle(100);
            block = host.findViewById(R.id.homeBlockView);
        }
        int before = block.getChildCount();
        // More than one block must be present, so that removing one section still leaves blocks
        // and a count that can change.
        assertTrue(before > 1);

        // The server now holds one section fewer; the user pulls the page down.
        server.state.getAsJsonObject("home").getAsJsonArray("sections").remove(0);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = host.findViewById(R.id.homeRefreshLayout);
        // autoRefresh with a delay of 0 starts the refresh at once, as if the user had pulled the
        // page down.
        refresh.autoRefresh(0);
        // Polls until the block count changes from its first value. The count must then be exactly
        // one less.
        for (int i = 0; i < 50 && block.getChildCount() == before; i++) {
            idle(100);
        }
        assertEquals(before - 1, block.getChildCount());
    }
}
