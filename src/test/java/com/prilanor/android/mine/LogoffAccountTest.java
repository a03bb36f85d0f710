/*
 * Walks account deletion end to end on a new MineHost. It opens the Mine tab logged in, then the
 * profile through the header, then the two deletion screens. It checks the server's record, the
 * server's sessions, the local session and the intent that returns to the main screen.
 */
package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.login.UserSession;

import com.prilanor.android.mine.ui.activity.logoff.ConfirmLogoffAccountActivity;
import com.prilanor.android.mine.ui.activity.logoff.LogoffAccountActivity;
import com.prilanor.android.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Account deletion from the profile's status row (/logoff/LogoffAccount): the first step shows
 * who is leaving and the balances from the server; the confirm step deletes the account on the
 * server, which ends its sessions, ends the phone's own and goes back to the Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoffAccountTest {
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
    public void theAccountIsDeletedAfterItsBalancesAreShown() throws Exception {
        h.openTabLoggedIn();
        h.tap("创作...");
        Activity profile = MineHost.is(UserInfoDetailActivity.class, h.next());
        h.host.tap(profile, "tvStatusLabel");
        Activity first = MineHost.is(LogoffAccountActivity.class, h.next());
        assertEquals("创作者10001", MineHost.text(first, R.id.name));
        // The name is there at once, but the balances come from the server, so the test waits
        // until one is filled.
        h.waitFor(first, () -> MineHost.text(first, R.id.tvQingcaoBalance).length() > 0);
        // Only the two money figures carry the 元 suffix; this balance shows as a bare count.
        assertEquals("1250", MineHost.text(first, R.id.tvQingcaoBalance));
        assertEquals("12.50元", MineHost.text(first, R.id.tvCashBalance));
        assertEquals("30.00元", MineHost.text(first, R.id.tvQingbiBalance));

        h.host.tap(first, "tvConfirm");
        Activity confirm = MineHost.is(ConfirmLogoffAccountActivity.class, h.next());
        h.host.tap(confirm, "tvLogoffConfirm");
        // The confirm screen finishing is taken as the sign that deletion has completed on the
        // server and on the phone.
        h.waitFor(confirm, confirm::isFinishing);
        assertTrue(h.user().get("logoffPending").getAsBoolean());
        assertTrue(h.server.sessions.isEmpty());
        assertFalse(UserSession.isLoggedIn());
        // The return to the main screen is read as the next intent the application started, with
        // the Mine tab named in its extra.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("我的", back.getStringExtra("home_tab_checked_change"));
    }
}
