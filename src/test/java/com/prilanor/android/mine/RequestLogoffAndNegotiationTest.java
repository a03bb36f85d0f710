package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;

import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.LaunchAppealActivity;
import com.prilanor.android.mine.ui.activity.LaunchNegotiationActivity;
import com.prilanor.android.mine.ui.activity.MineMyCashActivity;
import com.prilanor.android.mine.ui.activity.logoff.LogoffAccountActivity;
import com.prilanor.android.mine.ui.activity.logoff.RequestLogoffAccountActivity;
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
 * The deletion request step, opened by its route from the app's own tables, shows the server's
 * warning and hands it on; the negotiation and appeal reason screens open with their button off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class, shadows = {start.ShadowClassUtils.class})
public class RequestLogoffAndNegotiationTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        IBaseApp app = (IBaseApp) RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        // Debug mode lets ARouter start again on this test's Application.
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        server = StandInServer.fromSeed().start(0);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        ApiClient.instance = null;
        UserSession.saveSession("10001", server.openSession("10001"));
    }

    @After
    public void tearDown() {
        server.stop();
        ARouter.getInstance().destroy();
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
    public void requestStepByItsRouteShowsTheWarningAndHandsItOn() throws Exception {
        ARouter.getInstance().build("/logoff/requestLogoffAccount").navigation();
        Intent[] next0 = new Intent[1];
        await(() -> next0[0] != null
                || (next0[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent started = next0[0];
        assertEquals(RequestLogoffAccountActivity.class.getName(), started.getComponent().getClassName());
        RequestLogoffAccountActivity activity =
                Robolectric.buildActivity(RequestLogoffAccountActivity.class, started).setup().get();
        TextView warning = activity.findViewById(R.id.tvLogoffWarning);
        await(() -> warning.getText().length() > 0);

        activity.findViewById(R.id.tvNext).performClick();
        Intent[] next1 = new Intent[1];
        await(() -> next1[0] != null
                || (next1[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent next = next1[0];
        assertEquals(LogoffAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(warning.getText().toString(), next.getStringExtra("logoff_warning"));
    }

    @Test
    public void cashBalanceByItsRouteShowsTheFiguresItIsHanded() throws Exception {
        ARouter.getInstance().build("/coin/mycash").withString("balance", "8.00")
                .withString("cash", "3.00").withString("qdIncome", "5.00").navigation();
        Intent[] next0 = new Intent[1];
        await(() -> next0[0] != null
                || (next0[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MineMyCashActivity.class.getName(), next0[0].getComponent().getClassName());
        MineMyCashActivity activity = Robolectric.buildActivity(MineMyCashActivity.class, next0[0]).setup().get();
        assertEquals("8.00", ((TextView) activity.findViewById(R.id.tvCanMentionAmount)).getText().toString());
        assertEquals("3.00", ((TextView) activity.findViewById(R.id.tvCashAmountCount)).getText().toString());
        assertEquals("5.00", ((TextView) activity.findViewById(R.id.tvQDEarningsCount)).getText().toString());
    }

    @Test
    public void reasonScreensStartWithTheButtonOffUntilTextIsTyped() {
        LaunchNegotiationActivity negotiation = Robolectric.buildActivity(LaunchNegotiationActivity.class,
                new Intent().putExtra("manuscript_id", "m1")).setup().get();
        TextView launch = negotiation.findViewById(R.id.tvLaunch);
        assertFalse(launch.isEnabled());
        ((EditText) negotiation.findViewById(R.id.etContent)).setText("reason");
        assertTrue(launch.isEnabled());
        assertEquals("6/100", ((TextView) negotiation.findViewById(R.id.tvContentLength)).getText().toString());

        LaunchAppealActivity appeal = Robolectric.buildActivity(LaunchAppealActivity.class).setup().get();
        assertFalse(appeal.findViewById(R.id.tvLaunch).isEnabled());
    }
}
