package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;

import backend.StandInServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.logoff.ConfirmLogoffAccountActivity;
import com.prilanor.android.mine.ui.activity.logoff.LogoffAccountActivity;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Account deletion: the first step shows who is leaving and the balances from the server; the
 * last step deletes the account on the server, which ends its sessions, and the phone's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class, shadows = {start.ShadowClassUtils.class})
public class LogoffAccountTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        IBaseApp app = (IBaseApp) RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        ARouter.init(app);
        server = StandInServer.fromSeed().start(0);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        ApiClient.instance = null;
        UserSession.saveSession("10001", server.openSession("10001"));
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void firstStepShowsWhoLeavesAndTheBalances() throws Exception {
        server.user("10001").addProperty("score", 40);
        UserSession.setUserName("创作者10001");
        LogoffAccountActivity activity = Robolectric.buildActivity(LogoffAccountActivity.class).setup().get();
        assertEquals("创作者10001", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        TextView score = activity.findViewById(R.id.tvQingcaoBalance);
        await(() -> score.getText().length() > 0);
        assertEquals("40", score.getText().toString());
        assertEquals("12.50元", ((TextView) activity.findViewById(R.id.tvCashBalance)).getText().toString());
        assertEquals("30.00元", ((TextView) activity.findViewById(R.id.tvQingbiBalance)).getText().toString());
    }

    @Test
    public void confirmDeletesTheAccountAndEndsTheSession() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmLogoffAccountActivity.class)
                .putExtra("logoff_warning", "warning text");
        ConfirmLogoffAccountActivity activity =
                Robolectric.buildActivity(ConfirmLogoffAccountActivity.class, intent).setup().get();
        assertEquals("warning text", ((TextView) activity.findViewById(R.id.tvLogoffWarning)).getText().toString());

        activity.findViewById(R.id.tvLogoffConfirm).performClick();
        await(activity::isFinishing);
        assertTrue(server.user("10001").get("logoffPending").getAsBoolean());
        assertTrue(server.sessions.isEmpty());
        assertFalse(UserSession.isLoggedIn());
    }
}
