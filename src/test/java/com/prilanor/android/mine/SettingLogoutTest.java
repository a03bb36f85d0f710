package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import app.login.UserSession;

import com.prilanor.android.mine.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Account security (the Mine menu's 设置, /my/setting): signed in it offers the push settings (the
 * app's notifications on or off, a tap to the system's settings for them), the deletion row,
 * which deletes the account on the server, and the log-out, which ends the session on the server
 * and on the phone and sends the main screen back to its first tab; signed out the deletion row is
 * hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingLogoutTest {
    private MineHost h;

    @Before
    public void setUp() throws Exception {
        h = new MineHost();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void logOutEndsTheSessionOnBothSidesAndTheTabAsksForTheLoginAgain() throws Exception {
        h.openTabLoggedIn();
        Activity settings = MineHost.is(SettingActivity.class, h.openCell("设置"));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.llLogoffAccount).getVisibility());
        h.host.tap(settings, "llPushSetting");
        Activity push = MineHost.is(PushSettingActivity.class, h.next());
        push.onBackPressed();
        h.dropFinished();

        h.host.tap(settings, "tvLogout");
        assertTrue(h.host.texts(settings).contains("确认退出？"));
        h.host.tap(settings, "ok");
        h.waitFor(settings, settings::isFinishing);
        assertTrue(h.server.sessions.isEmpty());
        assertFalse(UserSession.isLoggedIn());
        assertEquals(0, h.main.getBinding().tabLayout.getSelectedTabPosition());

        h.backToMain();
        h.touchTab(4);
        h.waitFor(() -> h.shows("立即登录"));
    }

    @Test
    public void theDeletionRowDeletesTheAccountOnTheServer() throws Exception {
        h.openTabLoggedIn();
        Activity settings = MineHost.is(SettingActivity.class, h.openCell("设置"));
        h.host.tap(settings, "llLogoffAccount");
        assertTrue(h.host.texts(settings).contains("账号注销后将删除全部用户记录,是否确认注销?"));
        h.host.tap(settings, "ok");
        h.waitFor(settings, settings::isFinishing);
        assertTrue(h.user().has("logoffPending") && h.user().get("logoffPending").getAsBoolean());
        assertTrue(h.server.sessions.isEmpty());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void pushSettingsShowWhetherNotificationsAreOnAndOpenTheSystemsSettings() throws Exception {
        h.openTabLoggedIn();
        Activity settings = MineHost.is(SettingActivity.class, h.openCell("设置"));
        h.host.tap(settings, "llPushSetting");
        Activity push = MineHost.is(PushSettingActivity.class, h.next());
        assertTrue(h.host.texts(push).contains("已开启"));
        h.host.tap(push, "llNotification");
        Intent open = Shadows.shadowOf(push).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", open.getAction());
        assertEquals(push.getPackageName(), open.getStringExtra("android.provider.extra.APP_PACKAGE"));
        // Turned off there: back on the screen it shows so.
        Shadows.shadowOf(push.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        h.backTo(push);
        assertTrue(h.host.texts(push).contains("去开启"));
        assertFalse(h.host.texts(push).contains("已开启"));
    }

    @Test
    public void signedOutTheSettingsHideTheDeletionRow() throws Exception {
        h.openTab();
        Activity settings = MineHost.is(SettingActivity.class, h.openCell("设置"));
        assertEquals(View.GONE, settings.findViewById(R.id.llLogoffAccount).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tvLogout).getVisibility());
    }
}
