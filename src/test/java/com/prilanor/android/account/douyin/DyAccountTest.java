/*
 * Exercises the Douyin account screens of user 10001 against MessageHost's server, which setUp
 * seeds with two authorised accounts and a default. openList opens a Mine menu entry and forces
 * layout until the list shows the expected number of rows; row finds a row, or a view inside it,
 * by id name. Every assertion reads the server's user object, so it sees what the screens actually
 * sent: changes to the default, a cancelled authorisation, the authorisation check, and a new
 * account's profile link arriving through the callback route, including when the screen is
 * recreated partway through.
 */
package com.prilanor.android.account.douyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.login.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.common.utils.DyAuthExtension;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.module_message.MessageHost;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The signed-in user's Douyin accounts on their screens, opened from the Mine menu's links: the
 * list (set the default, cancel the default's authorisation, authorise another through the server's
 * check), switching the account; and the authorisation callback, whose new account is asked for its
 * profile link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class DyAccountTest {
    /**
     * Owns the app, the StandInServer and the StartApp host used for taps and waits; it is stopped
     * after each test.
     */
    private MessageHost h;

    @Before
    public void setUp() throws Exception {
        h = new MessageHost();
        // The token comes from the server, so the account requests below are made as user 10001.
        UserSession.saveSession("10001", h.server.openSession("10001"));
        // Two authorised accounts, the first the default.
        JsonArray accounts = new JsonArray();
        accounts.add(account("dy10001_1", "主号"));
        accounts.add(account("dy10001_2", "小号"));
        // Stored on the server's user object, which the account screens load when they open.
        h.server.user("10001").add("dyAccounts", accounts);
        h.server.user("10001").addProperty("defaultDyId", "dy10001_1");
    }

    @After
    public void tearDown() {
        h.stop();
    }

    /**
     * Each account starts with status 1, 30 days and an empty link; its dyUId is the id with a
     * "uid-" prefix.
     */
    private static JsonObject account(String id, String nickName) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("dyUId", "uid-" + id);
        a.addProperty("nickName", nickName);
        a.addProperty("link", "");
        a.addProperty("status", 1);
        a.addProperty("days", 30);
        return a;
    }

    /**
     * Read from server state, so it changes only when the app's request has been handled.
     */
    private String defaultId() {
        return h.server.user("10001").get("defaultDyId").getAsString();
    }

    /** Opens the Mine menu's entry and waits until its list shows the given number of rows. */
    private Activity openList(String menu, int rows) throws Exception {
        Activity screen = h.openMenu(menu);
        RecyclerView list = screen.findViewById(screen.getResources().getIdentifier("recyclerView", "id", screen.getPackageName()));
        // A RecyclerView lays out no rows without measure and layout, so each poll lays it out at
        // 1000 by 2000, which is tall enough for both seeded rows, and then counts its children.
        h.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() == rows;
        });
        return screen;
    }

    private static View row(Activity screen, int position, String idName) {
        RecyclerView list = screen.findViewById(screen.getResources().getIdentifier("recyclerView", "id", screen.getPackageName()));
        View row = list.getChildAt(position);
        // A null idName returns the whole row, which is what the switch screen taps.
        return idName == null ? row : row.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
    }

    @Test
    public void theListSetsTheDefaultAndCancelsItsAuthorisation() throws Exception {
        Activity screen = openList("我的抖音号", 2);
        assertTrue(h.shows(screen, "小号"));

        // Tapping the second row's name makes dy10001_2 the default on the server.
        row(screen, 1, "nameText").performClick();
        h.waitFor(() -> defaultId().equals("dy10001_2"));

        // The default is now dy10001_2, so cancelling its authorisation should leave only the
        // first account, 主号, and clear the default.
        h.host.tap(screen, "itemLayout");
        // The confirm button counts down three seconds first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        h.host.tap(screen, "tvRight");
        h.waitFor(() -> h.server.user("10001").getAsJsonArray("dyAccounts").size() == 1);
        assertEquals("主号", h.server.user("10001").getAsJsonArray("dyAccounts").get(0).getAsJsonObject().get("nickName").getAsString());
        // Cancelling the default's authorisation leaves defaultDyId as an empty string.
        assertEquals("", defaultId());
    }

    @Test
    public void anotherAccountIsAuthorisedTheWayTheServersCheckSays() throws Exception {
        // A check answered with type h5 and an image address leads the app to show an
        // AuthCodeImageDialog instead of opening the authorisation flow.
        JsonObject check = new JsonObject();
        check.addProperty("type", "h5");
        check.addProperty("h5AuthUrl", "https://img.example/dy-auth-code.png");
        h.server.state.add("dyAuthCheck", check);
        // As the main screen does when it opens.
        DyAuthExtension.INSTANCE.registerDefaultAuthInterceptor();
        Activity screen = openList("我的抖音号", 2);

        row(screen, 0, "addAccountText").performClick();
        h.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DyAuthExtension.AuthCodeImageDialog);
        // The dialog came from the server's answer, since the check request is in the log.
        assertTrue(h.server.log.contains("GET /app/v1/dy_auth/check"));
    }

    @Test
    public void switchingMakesTheTappedAccountTheDefaultAndCloses() throws Exception {
        Activity screen = openList("切换抖音号", 2);

        // A tap on the whole second row picks that account, and the switch screen then finishes.
        row(screen, 1, null).performClick();
        h.waitFor(screen::isFinishing);
        assertEquals("dy10001_2", defaultId());
    }

    @Test
    public void aNewlyAuthorisedAccountIsAskedForItsProfileLink() throws Exception {
        // The Douyin app answers the authorisation with a one-time code at the app's callback route.
        String code = h.server.account.douyinCode("uid-new", "新号");
        ARouter.getInstance().build("/login/douyinActivity").withString("code", code).navigation();
        // The callback route first opens DouYinActivity, which sends the code to the server.
        assertEquals(DouYinActivity.class, h.next().getClass());
        // The new account has no profile link yet, so its link screen opens.
        Activity screen = h.next();
        assertEquals(BuChongDouYinUrlActivity.class, screen.getClass());
        // Index 2 because the two seeded accounts come first and the new one is appended after
        // them.
        JsonObject account = h.server.user("10001").getAsJsonArray("dyAccounts").get(2).getAsJsonObject();
        assertEquals("uid-new", account.get("dyUId").getAsString());
        // The link screen is opened for the new account's server id, passed as the "id" extra.
        assertEquals(account.get("id").getAsString(), screen.getIntent().getStringExtra("id"));

        ((EditText) screen.findViewById(screen.getResources().getIdentifier("etUrl", "id", screen.getPackageName())))
                .setText("https://www.douyin.com/user/xinhao");
        h.host.tap(screen, "tvFirst");
        // The success text appearing on screen is what the wait watches for before the server
        // state is checked.
        h.waitFor(() -> h.shows(screen, "恭喜！补充链接成功"));
        // account is the object held in the server's state, so the link saved by tvFirst can be
        // read on it directly.
        assertEquals("https://www.douyin.com/user/xinhao", account.get("link").getAsString());
    }

    @Test
    public void theCodeIsSentOnceWhenTheScreenTurnsDuringTheAuthorisation() throws Exception {
        String code = h.server.account.douyinCode("uid-new", "新号");
        ARouter.getInstance().build("/login/douyinActivity").withString("code", code).navigation();
        Intent[] open = new Intent[1];
        h.waitFor(() -> (open[0] = shadowOf(h.app).getNextStartedActivity()) != null);
        // The phone turns while the code is on its way: the system recreates the screen.
        Robolectric.buildActivity(DouYinActivity.class, open[0]).setup().recreate();
        assertEquals(BuChongDouYinUrlActivity.class, h.next().getClass());
        // Waits half a second more so that a second appNotify request, if one were sent, would
        // show up in the log before it is counted.
        h.host.idle(500);
        assertEquals(1, h.server.log.stream().filter(l -> l.startsWith("GET /app/v1/callback/appNotify")).count());
    }
}
