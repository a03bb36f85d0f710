package com.prilanor.android.common.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import app.login.UserSession;
import backend.StandInServer;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.prilanor.android.ui.main.H5TabFragment;
import com.prilanor.android.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.StartApp;
import wendu.dsbridge.DWebView;

/**
 * From the app's start, signed in: the commission tab's H5 page talks to the app through the JS
 * bridge: its 佣金规则 button (navigate_web_page) opens the help page in the web screen, its visit
 * is reported under the user, and its refresh_api reloads the home tab's task list.
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionTabTest {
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

    /** The commission tab's page after the app's start, signed in, as the tab shows it. */
    private DWebView openCommissionTab(StartApp host) throws Exception {
        Activity launcher = host.launch();
        UserSession.saveSession("10001", server.openSession("10001"));
        host.tap(launcher, "tvAgree");
        MainActivity main = (MainActivity) host.follow();

        TabLayout tabs = main.getBinding().tabLayout;
        tabs.getTabAt(1).view.dispatchTouchEvent(
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        host.idle(200);
        assertEquals(1, tabs.getSelectedTabPosition());
        DWebView tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof H5TabFragment) tab = (DWebView) f.getView();
        }
        assertEquals(server.baseUrl() + "app/tab-distribution", shadowOf(tab.getSystemWebView()).getLastLoadedUrl());
        return tab;
    }

    @Test
    public void commissionPageOpensTheHelpPageInTheWebScreen() throws Exception {
        StartApp host = StartApp.host(server, false);
        DWebView tab = openCommissionTab(host);

        tab.new Bridge().call("prilanorH5toApp", "{\"data\":{\"type\":\"navigate_web_page\",\"data\":{\"targetPath\":\""
                + server.baseUrl() + "official/help-center\"}},\"_dscbstub\":\"appcb1\"}");
        Activity help = host.next();
        assertEquals(WebViewActivity.class, help.getClass());
        String url = shadowOf(((WebViewActivity) help).getWebView().getSystemWebView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "official/help-center?"));
    }

    /** The page's visit report (report_visit) reaches the server under the signed-in user. */
    @Test
    public void commissionPagesVisitIsReportedForTheSignedInUser() throws Exception {
        StartApp host = StartApp.host(server, false);
        DWebView tab = openCommissionTab(host);

        tab.new Bridge().call("prilanorH5toApp",
                "{\"data\":{\"type\":\"report_visit\",\"data\":{\"id\":\"app/tab-distribution\"}},\"_dscbstub\":\"appcb1\"}");
        host.waitFor(() -> server.state.has("reports"));
        JsonObject report = server.state.getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("app/tab-distribution", report.get("pageid").getAsString());
        assertEquals("10001", report.get("uid").getAsString());
    }

    /** refresh_api (home_fans): the home tab's mutual-follow list, behind the page, asks the server again. */
    @Test
    public void commissionPagesRefreshReloadsTheHomeTabsTaskList() throws Exception {
        StartApp host = StartApp.host(server, false);
        DWebView tab = openCommissionTab(host);
        host.idle(300);
        long before = server.log.stream().filter(l -> l.startsWith("GET /app/v2/taskHall/list")).count();

        tab.new Bridge().call("prilanorH5toApp",
                "{\"data\":{\"type\":\"refresh_api\",\"data\":{\"subType\":\"home_fans\"}},\"_dscbstub\":\"appcb1\"}");
        host.waitFor(() -> server.log.stream().filter(l -> l.startsWith("GET /app/v2/taskHall/list")).count() > before);
    }
}
