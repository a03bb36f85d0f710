/*
 * Drives the quiz home and its question pager in Robolectric against a local server built from
 * seed data, checking both on-screen text and the server's JSON state and request log. setUp
 * points the app at that server: app context, the MMKV store, a fresh ARouter, API urls set to the
 * server, and a session the server issued for user 10001. Tests navigate by route, then call
 * next() to pick up the activity the app asked to start and launch it through host. waitFor polls
 * a condition while moving the main looper's clock, and tearDown resets the shared statics so the
 * next test starts clean.
 */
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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.homemodule.answer.ui.activity.AnswerDetailControlActivity;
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
 * shows answers the server took meanwhile; the question pager it starts, where the user answers
 * and goes on to the next question.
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
            // ARouter keeps a static instance across tests in one JVM, so it is destroyed before
            // init; when none was started, destroy throws InitException, which is ignored.
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(app);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        // The cached client is cleared after the urls change, so a client built in an earlier test
        // is not kept.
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

    /**
     * Polls for up to 10 s of wall-clock time, checking the condition before each round; each
     * round moves the main looper 20 ms and then sleeps 10 ms so replies from other threads can
     * arrive. ok holds the last check, so the assert fails only when the condition was still false
     * at the deadline.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        boolean ok;
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < until) {
            // The clock moves too, so that the pager's page scroll runs its frames.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("timed out", ok);
    }

    /**
     * Robolectric records startActivity calls instead of launching them; this takes the next
     * recorded intent, consuming it, and has host start the activity, so calls must follow the
     * order in which screens are started.
     */
    private Activity next() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return host.start(next[0]);
    }

    private static String text(Activity screen, String idName) {
        // An unknown id name resolves to 0, findViewById then returns null, and getText throws.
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
        // The current question is the one after the answered one, not the category's first.
        assertEquals(102L, vm.getQuestionId());

        RecyclerView categories = home.findViewById(home.getResources().getIdentifier("recycler", "id", home.getPackageName()));
        // The row must already be laid out for its holder to exist; the click updates the texts at
        // once, so no wait follows.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("运营", text(home, "tvCategory"));
        assertEquals("0", text(home, "tvAnsweredCount"));
        assertEquals(2L, vm.getCategoryId());
        // With no answers yet in category 2, the current question is its first, 201.
        assertEquals(201L, vm.getQuestionId());

        // A wrong answer taken by the server shows after the screen comes back.
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", "10001");
        answer.addProperty("categoryId", 2);
        answer.addProperty("questionId", 201);
        answer.addProperty("right", 0);
        // The answer is written straight into the server's state, so the screen shows it only
        // after the refresh below.
        server.state.getAsJsonObject("answer").getAsJsonArray("answers").add(answer);
        vm.refresh();
        // The wait covers the round trip of the refreshed home request; 0 right out of 1 answered
        // gives 0%.
        waitFor(() -> "1".equals(text(home, "tvAnsweredCount")));
        assertEquals("0", text(home, "tvCorrectCount"));
        assertEquals("0%", text(home, "tvCorrectPer"));
        assertEquals(202L, vm.getQuestionId());
        assertTrue(server.log.contains("GET /api/v1/answer/home"));
    }

    /** Taps the option of this row on the pager's page. */
    private void choose(Activity pager, int page, int row) throws Exception {
        // Page fragments are found under the tag "f" followed by the page index.
        Fragment f = ((FragmentActivity) pager).getSupportFragmentManager().findFragmentByTag("f" + page);
        RecyclerView options = f.getView().findViewById(pager.getResources().getIdentifier("list_options", "id", pager.getPackageName()));
        // The option rows fill only after the page has bound its question.
        waitFor(() -> options.findViewHolderForAdapterPosition(row) != null);
        options.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Lets the click's effects, the counters and the answer posted to the server, run before
        // the caller checks them.
        host.idle(200);
    }

    @Test
    public void startAnsweringGoesOnFromTheNextQuestion() throws Exception {
        ARouter.getInstance().build("/answer/home").navigation();
        Activity home = next();
        waitFor(() -> host.texts(home).contains("运营"));
        host.tap(home, "tvStartAnswer");
        Activity pager = next();
        assertEquals(AnswerDetailControlActivity.class, pager.getClass());
        // The user answered the category's first question: the pager starts at the second.
        waitFor(() -> host.texts(pager).contains("竖屏视频的常用比例是？"));
        // The right counter starts at 1 from the answer already stored for this category.
        assertEquals("1", text(pager, "tv_answer_right"));
        assertEquals("0", text(pager, "tv_answer_wrong"));

        // Next is refused until the question is answered.
        host.tap(pager, "tv_next");
        assertTrue(host.texts(pager).contains("竖屏视频的常用比例是？"));

        choose(pager, 0, 1);
        assertEquals("2", text(pager, "tv_answer_right"));
        assertTrue(host.texts(pager).contains("短视频剪辑全套课"));
        // The seed holds one answer, so the new one sits at index 1: question 102, marked right.
        waitFor(() -> server.state.getAsJsonObject("answer").getAsJsonArray("answers").size() == 2);
        JsonObject kept = server.state.getAsJsonObject("answer").getAsJsonArray("answers").get(1).getAsJsonObject();
        assertEquals(102, kept.get("questionId").getAsInt());
        assertEquals(1, kept.get("right").getAsInt());

        // The button takes one tap in 800 ms.
        host.idle(900);
        host.tap(pager, "tv_next");
        waitFor(() -> host.texts(pager).contains("调色一般在哪一步？"));
        // Row 0 of the second page is answered wrong: the wrong counter goes to 1 and the third
        // stored answer has right 0.
        choose(pager, 1, 0);
        assertEquals("1", text(pager, "tv_answer_wrong"));
        waitFor(() -> server.state.getAsJsonObject("answer").getAsJsonArray("answers").size() == 3);
        assertEquals(0, server.state.getAsJsonObject("answer").getAsJsonArray("answers").get(2).getAsJsonObject().get("right").getAsInt());
    }

    @Test
    public void aHomeWithNoCategoriesStillLoadsAndShowsItsBanner() throws Exception {
        // The category list is emptied before the home opens, so the first load already has none.
        server.state.getAsJsonObject("answer").add("categories", new JsonArray());
        ARouter.getInstance().build("/answer/home").navigation();
        Activity home = next();
        AnswerHomeViewModel vm = ((AnswerHomeActivity) home).getViewModel();
        // There are no category titles to wait for, so the wait is on the view model's home data.
        waitFor(() -> vm.getHomeData().getValue() != null);
        // -1 means no category is chosen.
        assertEquals(-1L, vm.getCategoryId());
        View banner = home.findViewById(home.getResources().getIdentifier("banner", "id", home.getPackageName()));
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
