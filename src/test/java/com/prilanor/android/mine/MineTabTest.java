package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanor.android.common.dialog.InviteDialog;
import com.prilanor.android.ibase.dialog.CommonDialogFragment;
import com.prilanor.android.mine.ui.activity.QDWalletIndexActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Mine tab (MineFragment, the main screen's fifth tab) from the app's start: logged out its
 * header asks for the login, and after the login through the app's screens it shows the user, the
 * wallet figures and the server's menus; the daily sign-in and its reminder switch; the invite-code
 * cell's popup; the wallet figures' records.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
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
    public void loggedOutTheHeaderAsksForTheLoginThenTheTabShowsTheUser() throws Exception {
        h.openTab();
        assertTrue(h.shows("立即登录"));
        assertFalse(h.shows("A10001"));

        h.logIn();
        assertTrue(h.shows("A10001"));
        assertTrue(h.shows("创作达人"));
        // Score, cash and coins, as the server holds them.
        assertTrue(h.shows("1250"));
        assertTrue(h.shows("12.50"));
        assertTrue(h.shows("30.00"));
        for (JsonElement n : h.server.state.getAsJsonObject("mine").getAsJsonArray("resources").get(0).getAsJsonObject().getAsJsonArray("niches")) {
            String title = n.getAsJsonObject().get("title").getAsString();
            assertTrue(title, h.shows(title));
        }
    }

    @Test
    public void theDailySignInAddsTheRewardOnceADayAndItsReminderIsKept() throws Exception {
        h.openTabLoggedIn();
        h.view("statsLayout").performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        h.waitFor(() -> h.user().has("signedOn") && today.equals(h.user().get("signedOn").getAsString()));
        assertEquals(1260, h.user().get("score").getAsInt());
        View result = h.dialog(h.main, CommonDialogFragment.class);
        assertEquals("10", ((TextView) result.findViewById(R.id.signValueText)).getText().toString());
        // The tab shows the new score.
        h.waitFor(() -> h.shows("1260"));

        // The reminder switch of the result. Its request leaves at the tap, and the result closes
        // at once (its view model's requests end with it): the request is let reach the server
        // before the main looper runs on.
        result.findViewById(R.id.notifyText).performClick();
        long until = System.currentTimeMillis() + 10_000;
        while (!(h.user().has("noticeSwitch") && h.user().get("noticeSwitch").getAsInt() == 1) && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        assertEquals(1, h.user().get("noticeSwitch").getAsInt());

        // Signed in today, the header's button asks the server nothing more.
        h.view("statsLayout").performClick();
        h.host.idle(300);
        assertEquals(1, h.server.log.stream().filter(l -> l.startsWith("POST /app/v2/sign/sign")).count());
        assertEquals(1260, h.user().get("score").getAsInt());
    }

    @Test
    public void theInviteCodeCellTakesTheInvitersCode() throws Exception {
        JsonObject inviter = h.user().deepCopy();
        inviter.addProperty("userId", "10002");
        inviter.addProperty("phone", "13800000002");
        inviter.addProperty("inviteCode", "B10002");
        h.server.state.getAsJsonArray("users").add(inviter);
        h.openTabLoggedIn();

        h.tap("填写邀请码");
        View popup = h.dialog(h.main, InviteDialog.class);
        ((EditText) popup.findViewById(R.id.etCode)).setText("B10002");
        popup.findViewById(R.id.tvSubmit).performClick();
        h.waitFor(() -> "10002".equals(h.user().get("invitedBy").getAsString()));
    }

    @Test
    public void theWalletFiguresOpenTheirRecords() throws Exception {
        h.openTabLoggedIn();
        // The coin figure: the coin records.
        h.view("coinLayout").performClick();
        Activity records = MineHost.is(QDWalletIndexActivity.class, h.next());
        h.waitFor(records, () -> h.host.texts(records).contains("轻币充值"));
        assertFalse(h.host.texts(records).contains("每日签到"));
        h.host.tap(records, "tvWalletTabScore");
        h.waitFor(records, () -> h.host.texts(records).contains("每日签到"));
        assertFalse(h.host.texts(records).contains("轻币充值"));
    }
}
