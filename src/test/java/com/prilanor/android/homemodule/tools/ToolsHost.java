package com.prilanor.android.homemodule.tools;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.AppContext;
import app.login.UserSession;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.account.login.LoginPhoneNumActivity;
import com.prilanor.android.account.login.LoginQdNewActivity;
import com.prilanor.android.homemodule.HomeFragmentContainer;
import com.tencent.mmkv.MMKV;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tools as a user reaches them: the app against the stand-in server, the home page with
 * the tool menu the server hands out, a tap on a tool, and the app's own phone login where the
 * login gate asks for it.
 */
public final class ToolsHost {
    public final StandInServer server;
    public final StartApp host;
    public final Application app;

    public ToolsHost() throws Exception {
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
        UserSession.clearSession();
        host = StartApp.host(server, false);
    }

    public void stop() {
        ShadowChoreographer.setPaused(false);
        server.stop();
        ARouter.getInstance().destroy();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    /** The home page (HomeFragmentContainer, MainActivity's first tab) with its tool menu. */
    View homePage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        page.setId(View.generateViewId());
        activity.setContentView(page);
        activity.getSupportFragmentManager().beginTransaction().add(page.getId(), new HomeFragmentContainer()).commitNow();
        return page;
    }

    /**
     * The prompters' scrolling text asks for every frame while it shows; from here on frames come
     * only as the clock moves (else the host would run frames without end), and the waits below
     * move the clock a frame at a time.
     */
    void framesOnlyWithTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Runs the main looper, the clock moving a frame at a time, until done (at most 10 s). */
    public void waitFor(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        boolean ok;
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(5);
        }
        assertTrue("timed out", ok);
    }

    /** Waits (as waitFor) for the next activity the app asks for and starts it. */
    public Activity next() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return host.start(next[0]);
    }

    /** Taps the view with the given id name, then lets a few frames pass. */
    void tap(Activity screen, String idName) throws Exception {
        host.tap(screen, idName);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the cell titled so (a tool of the home menu, a row of a list), once the server's data shows, swiping the menu on as a user would. */
    public void tapTool(View page, String title) throws Exception {
        View[] cell = new View[1];
        host.waitFor(() -> (cell[0] = find(page, title)) != null || swipe(page));
        View v = cell[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Taps the tool of the home menu and returns the screen it opens; where the login gate asks,
     * logs in with the phone first.
     */
    Activity openTool(String title, String phone) throws Exception {
        tapTool(homePage(), title);
        Activity screen = host.next();
        if (screen instanceof LoginQdNewActivity) {
            logInThroughTheGate(screen, phone);
            screen = host.next();
            // The login screens left behind may ask for the tool once more.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // dropped
            }
        }
        return screen;
    }

    /** The items of this type that the data-bound lists under root hold, in order. */
    static <T> List<T> rows(View root, Class<T> type) {
        List<T> rows = new ArrayList<>();
        for (RecyclerView list : lists(root)) {
            BindingRecyclerViewAdapter<?> adapter = (BindingRecyclerViewAdapter<?>) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (type.isInstance(adapter.getAdapterItem(i))) rows.add(type.cast(adapter.getAdapterItem(i)));
            }
        }
        return rows;
    }

    /** The laid-out row of a data-bound list under root that shows the item, or null. */
    static View rowShowing(View root, Object item) {
        for (RecyclerView list : lists(root)) {
            BindingRecyclerViewAdapter<?> adapter = (BindingRecyclerViewAdapter<?>) list.getAdapter();
            for (int i = 0; i < list.getChildCount(); i++) {
                int at = list.getChildAdapterPosition(list.getChildAt(i));
                if (at >= 0 && adapter.getAdapterItem(at) == item) return list.getChildAt(i);
            }
        }
        return null;
    }

    private static List<RecyclerView> lists(View v) {
        List<RecyclerView> out = new ArrayList<>();
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BindingRecyclerViewAdapter) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(lists(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Scrolls each menu (a horizontal list) of the page on by its width; false, to keep waiting. */
    private static boolean swipe(View v) {
        if (v instanceof RecyclerView && v.canScrollHorizontally(1)) v.scrollBy(v.getWidth(), 0);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) swipe(((ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** On the login screen the gate opened: logs in with the phone through the app's screens. */
    public void logInThroughTheGate(Activity gate, String phone) throws Exception {
        assertEquals(LoginQdNewActivity.class, gate.getClass());
        host.tap(gate, "tvOneClickLogin");
        Activity screen = host.next();
        assertEquals(LoginPhoneNumActivity.class, screen.getClass());
        type(screen, "etLoginPhone", phone);
        host.tap(screen, "getVerifyCode");
        host.waitFor(() -> server.state.has("smsCodes") && server.state.getAsJsonObject("smsCodes").has(phone));
        type(screen, "etVerifyCode", server.state.getAsJsonObject("smsCodes").get(phone).getAsString());
        host.tap(screen, "ivSelectIcon");
        host.tap(screen, "tvLogin");
        host.waitFor(UserSession::isLoggedIn);
    }

    static void type(Activity screen, String idName, String text) {
        ((EditText) screen.findViewById(id(screen, idName))).setText(text);
    }

    static int id(Activity screen, String idName) {
        return screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
    }
}
