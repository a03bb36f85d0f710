package com.prilanor.android.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.ui.activity.PublishTaskActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import com.google.gson.JsonArray;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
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

/**
 * The publish sheet of the publish tab (/publish/task): it lists the kinds of task the stand-in
 * server offers; a signed-out tap on one goes to the login screen (the login gate stays in force).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class PublishTaskTest {
    /**
     * A new server for each test, started in setUp and stopped in tearDown, so state changes made
     * by one test never reach another.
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
            // ARouter may still be running from an earlier test in the same JVM. Destroying it
            // first lets init run again, and InitException only means it was never started.
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        // ApiClient.instance is a static. Clearing it keeps a client built in an earlier test from
        // carrying over.
        ApiClient.instance = null;
        // Without a session, the tap at the end of the test has to hit the login gate.
        UserSession.clearSession();
    }

    @After
    public void tearDown() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
    }

    /**
     * Polls for at most 60 rounds of idle-then-sleep-50-ms, about three seconds, and stops as soon
     * as done is true. It never fails on its own, so the assertion after each call reports a
     * timeout. The last idle flushes any work posted by the final round.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSheetListsTheServersTaskKindsAndSendsASignedOutTapToLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishTaskActivity.class);
        FragmentActivity activity = Robolectric.buildActivity(PublishTaskActivity.class, intent).setup().get();
        // The expected rows are read from the server's live state, so the test follows whatever
        // seed fromSeed loads.
        JsonArray buttons = server.state.getAsJsonObject("home").getAsJsonArray("publishButtons");
        RecyclerView list = activity.findViewById(R.id.task_recycler);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == buttons.size());
        assertTrue(server.log.contains("GET /app/v2/fansInc/publish/pageInfo"));
        assertEquals(buttons.size(), list.getAdapter().getItemCount());

        // A RecyclerView creates its child views only during layout. Without this measure and
        // layout pass, getChildAt(0) would have no view to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals(buttons.get(0).getAsJsonObject().get("taskTitle").getAsString(),
                ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The message shows the started intent, or "null", when the check fails.
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().equals("com.prilanor.android.account.login.LoginQdNewActivity"));
        // The sheet itself must stay open behind the login screen.
        assertTrue(!activity.isFinishing());
    }
}
