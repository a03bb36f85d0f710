package com.prilanor.android.homemodule.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.answer.ui.activity.AnswerHomeActivity;
import com.prilanor.android.homemodule.answer.viewmodel.AnswerHomeViewModel;
import com.prilanor.android.ibase.IBaseApp;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.StartApp;

/**
 * The quiz home against the stand-in server, opened by its route: the categories with the user's
 * statistics from the server's answers, a tap on another category, and a refresh on return that
 * shows answers the server took meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class AnswerHomeTest {
    private StandInServer server;
    private StartApp host;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.fromSeed().start(0);
        app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        ApiClient.instance = null;
        UserSession.saveSession("10001", server.openSession("10001"));
        host = StartApp.host(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        boolean ok;
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", ok);
    }

    private Activity next() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return host.start(next[0]);
    }

    private static String text(Activity screen, String idName) {
        TextView v = screen.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
        return v.getText().toString();
    }

    @Test
    public void homeShowsCategoriesAndTheChosenOnesStatistics() throws Exception {
        ARouter.getInstance().build("/answer/home").navigation();
        Activity home = next();
        assertEquals(AnswerHomeActivity.class, home.getClass());
        AnswerHomeViewModel vm = ((AnswerHomeActivity) home).getViewModel();
        // The first category is chosen; the user answered its first question right.
        waitFor(() -> host.texts(home).contains("运营"));
        assertEquals("剪辑", text(home, "tvCategory"));
        assertEquals("1", text(home, "tvAnsweredCount"));
        assertEquals("100%", text(home, "tvCorrectPer"));
        assertEquals(102L, vm.getQuestionId());

        RecyclerView categories = home.findViewById(home.getResources().getIdentifier("recycler", "id", home.getPackageName()));
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("运营", text(home, "tvCategory"));
        assertEquals("0", text(home, "tvAnsweredCount"));
        assertEquals(2L, vm.getCategoryId());
        assertEquals(201L, vm.getQuestionId());

        // A wrong answer taken by the server shows after the screen comes back.
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", "10001");
        answer.addProperty("categoryId", 2);
        answer.addProperty("questionId", 201);
        answer.addProperty("right", 0);
        server.state.getAsJsonObject("answer").getAsJsonArray("answers").add(answer);
        vm.refresh();
        waitFor(() -> "1".equals(text(home, "tvAnsweredCount")));
        assertEquals("0", text(home, "tvCorrectCount"));
        assertEquals("0%", text(home, "tvCorrectPer"));
        assertEquals(202L, vm.getQuestionId());
        assertTrue(server.log.contains("GET /api/v1/answer/home"));
    }
}
