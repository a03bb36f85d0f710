/*
 * Runs ExamineHomeChildFragment and ExamineMainFragment in Robolectric activities against a
 * StandInServer started fresh for each test. setUp points ApiUrls at that server and resets the
 * shared singletons (MMKV store, ARouter, ApiClient.instance, the user session), so every test
 * starts from the same global state. The first test works out its expected row count from the
 * server's own seed state rather than a fixed number, then pumps the main looper until the list
 * adapter reaches it. The second checks that after a recreate the child fragment comes back inside
 * the main fragment's root view.
 */
package com.prilanor.android.ui.main.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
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
import com.google.gson.JsonElement;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The review-mode home (ExamineHomeChildFragment, with the home page's view model): it shows one
 * menu row per tool cell of the home data the stand-in server holds, but the watermark removal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class ExamineHomeTest {
    /**
     * Created in setUp and stopped in tearDown, so no server or logged request carries over
     * between tests.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
        Application app = RuntimeEnvironment.getApplication();
        // AppContext and MMKV are set up before MmkvStore.mmkv is assigned, and all three before
        // ARouter and the network classes run.
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        // ARouter's debug flag has to be set before init to take effect.
        ARouter.openDebug();
        // ARouter may already be initialised from an earlier test in the same JVM; it is torn down
        // first, and the InitException caught below is what a first run with nothing initialised
        // gives.
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        // Both URL slots take the same base URL, so every request of the screen goes to this
        // test's server.
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        // The cached client is dropped so that none kept from an earlier test is reused.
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
     * Runs up to 60 rounds of idling the main looper and sleeping 50 ms (about 3 seconds),
     * stopping early once done is true. It never fails by itself: a timeout only shows in the
     * caller's assertions.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theReviewHomeShowsTheToolMenuFromTheServer() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The bare FragmentActivity has no layout, so a FrameLayout with a generated id serves as
        // the fragment's container.
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        ExamineHomeChildFragment fragment = new ExamineHomeChildFragment();
        // commitNow attaches the fragment synchronously, so getView() below is already non-null.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();

        int expected = 0;
        for (JsonElement s : server.state.getAsJsonObject("home").getAsJsonArray("sections")) {
            JsonObject o = s.getAsJsonObject();
            // Only sections of type 6 hold the tool cells. For example, a type-6 section with
            // three niches, one of them the watermark removal, adds 2.
            if (o.get("type").getAsInt() != 6) continue;
            for (JsonElement cell : o.getAsJsonArray("niches")) {
                // The review home leaves out the watermark removal.
                if (!"去水印".equals(cell.getAsJsonObject().get("title").getAsString())) expected++;
            }
        }
        // Guards against a seed with no such cells, where an empty list would match a count of 0.
        assertTrue(expected > 0);
        RecyclerView list = fragment.getView().findViewById(R.id.list);
        // A final copy is needed for the lambda, since expected was changed in the loop.
        int want = expected;
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == want);
        // Shows that the rows came from the home request and not from data cached elsewhere.
        assertTrue(server.log.contains("GET /api/v2/home/index"));
        assertEquals(expected, list.getAdapter().getItemCount());
    }

    /** The review home's menu comes back when its screen is recreated (e.g. on rotation). */
    @Test
    public void theReviewHomeComesBackWhenTheScreenIsRecreated() throws Exception {
        // The controller is kept so the activity can be recreated later.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ExamineMainFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate replaces the activity, so the fragments are looked up again through
        // screen.get().
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment main = screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The child is looked up under the id of the main fragment's root view, the container it
        // is placed in.
        Fragment child = main.getChildFragmentManager().findFragmentById(main.getView().getId());
        assertTrue(child instanceof ExamineHomeChildFragment);
        assertTrue(child.getView().getParent() == main.getView());
    }
}
