package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import backend.StandInServer;

import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.tools.ToolsHost;
import com.prilanor.android.ui.main.MainActivity;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import start.StartApp;

/**
 * The Mine tab as a user reaches it: the app from its start (consent, then the main screen)
 * against the stand-in server, the fifth tab touched, the seeded user (phone 13800000001) logged in
 * through the tab's own login gate, and the tab's cells tapped.
 */
public final class MineHost {
    public final ToolsHost tools;
    public final StandInServer server;
    public final StartApp host;
    public MainActivity main;
    public MineFragment tab;

    public MineHost() throws Exception {
        tools = new ToolsHost();
        server = tools.server;
        host = tools.host;
    }

    public void stop() {
        tools.stop();
    }

    public JsonObject user() {
        return server.user("10001");
    }

    /** The app from its start (logged out) with the Mine tab chosen, once the tab has its rows. */
    public MineFragment openTab() throws Exception {
        Activity launcher = host.launch();
        host.tap(launcher, "tvAgree");
        main = (MainActivity) host.follow();
        touchTab(4);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) tab = (MineFragment) f;
        }
        waitFor(() -> find(tab.getView(), "立即登录") != null || find(tab.getView(), "创作...") != null);
        return tab;
    }

    /** Waits (StartApp.waitFor) for done; on a time-out the main screen's texts go with the failure. */
    public void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(main, done);
    }

    /**
     * Waits for done while the main looper's clock runs on (screens wait with delay); on a time-out
     * the screen's texts and the server's log go with the failure.
     */
    public void waitFor(Activity screen, BooleanSupplier done) throws InterruptedException {
        try {
            host.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return done.getAsBoolean();
            });
        } catch (AssertionError e) {
            throw new AssertionError("timed out on " + screen.getClass().getSimpleName() + ": " + host.texts(screen) + " log " + server.log, e);
        }
    }

    /** Touches the main screen's tab at index, as a finger does. */
    public void touchTab(int index) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        main.getBinding().tabLayout.getTabAt(index).view
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        host.idle(200);
    }

    /** The Mine tab, the seeded user logged in through its login gate. */
    public MineFragment openTabLoggedIn() throws Exception {
        openTab();
        logIn();
        return tab;
    }

    /** Logged out, the header asks for the login: the user logs in with the phone and comes back. */
    public void logIn() throws Exception {
        tap("立即登录");
        Activity gate = next();
        tools.logInThroughTheGate(gate, "13800000001");
        backToMain();
        host.waitFor(() -> find(tab.getView(), "创作...") != null);
    }

    /**
     * The screens opened over the main one have gone: the main screen is stopped and comes back to
     * the front, as the system does (its shown tab is resumed again).
     */
    public void backToMain() throws Exception {
        backTo(main);
    }

    /** The screens opened over this one have gone: it is stopped and comes back to the front. */
    public void backTo(Activity screen) throws Exception {
        host.idle(200);
        dropFinished();
        // What ActivityController's pause, stop, restart and resume call.
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performStop",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "covered"));
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performRestart", ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        host.idle(200);
    }

    /** The screens that finished go, as the system takes them down (the app's idea of the screen on top follows). */
    public void dropFinished() {
        for (Activity a : host.screens) {
            if (a.isFinishing() && !a.isDestroyed()) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        }
    }

    /** The next screen the app asks for, started as the system would (the finished ones gone). */
    public Activity next() throws Exception {
        dropFinished();
        return tools.next();
    }

    /** Taps the tab's view that shows the text (a cell, a figure, the header), scrolling to it. */
    public void tap(String text) throws Exception {
        View[] v = new View[1];
        host.waitFor(() -> (v[0] = find(tab.getView(), text)) != null || scroll(tab.getView()));
        View target = v[0];
        while (!target.hasOnClickListeners()) target = (View) target.getParent();
        target.performClick();
        host.idle(200);
    }

    /** Taps the view under root that shows the text (or its nearest parent that takes taps). */
    public void tapText(View root, String text) throws Exception {
        View[] v = new View[1];
        host.waitFor(() -> (v[0] = find(root, text)) != null);
        View target = v[0];
        while (!target.hasOnClickListeners()) target = (View) target.getParent();
        target.performClick();
        host.idle(200);
    }

    /**
     * The coin purchase sheet as another part opens it (PayDialogProvider): logged in, the home
     * tab's 训练营 cell, the camp bought with too few coins and too little cash (the user has not
     * bought it yet), then the dialog's 充值. Returns the camp's screen, the sheet over it.
     */
    public Activity openPaySheetFromTheCamp() throws Exception {
        JsonObject course = server.state.getAsJsonObject("course");
        for (int i = course.getAsJsonArray("orders").size() - 1; i >= 0; i--) {
            if (course.getAsJsonArray("orders").get(i).getAsJsonObject().get("orderType").getAsInt() == 2) course.getAsJsonArray("orders").remove(i);
        }
        openTabLoggedIn();
        touchTab(0);
        tools.tapTool(main.getWindow().getDecorView(), "训练营");
        Activity detail = next();
        waitFor(detail, () -> host.texts(detail).contains("立即购买"));
        host.tap(detail, "tvRight");
        host.tap(detail, "tvAgree");
        // 99.00 coins against 30.00 and 12.50 in cash: the 69.00 missing are bought.
        waitFor(detail, () -> host.texts(detail).contains("轻币不足，还需充值69.00轻币"));
        host.tap(detail, "tvRight");
        return detail;
    }

    /** Waits until the screen shows the text, scrolling its lists down as a user would. */
    public void scrollTo(Activity screen, String text) throws InterruptedException {
        waitFor(screen, () -> find(screen.getWindow().getDecorView(), text) != null || scroll(screen.getWindow().getDecorView()));
    }

    /** The window of the dialog fragment of this type the screen shows, once it shows. */
    public View dialog(Activity screen, Class<? extends DialogFragment> type) throws InterruptedException {
        View[] root = new View[1];
        waitFor(screen, () -> {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    root[0] = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                }
            }
            return root[0] != null;
        });
        return root[0];
    }

    /** Taps the Mine menu's cell titled so and returns the screen it opens. */
    public Activity openCell(String title) throws Exception {
        tap(title);
        return next();
    }

    /** The tab's view with the given id name. */
    public View view(String idName) {
        return tab.getView().findViewById(tab.getResources().getIdentifier(idName, "id", main.getPackageName()));
    }

    /** Whether the tab shows the text. */
    public boolean shows(String text) {
        return find(tab.getView(), text) != null;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Scrolls each vertical list under v down by its height; false, to keep waiting. */
    private static boolean scroll(View v) {
        if (v instanceof RecyclerView && v.canScrollVertically(1)) v.scrollBy(0, v.getHeight());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    static View find(View v, String text) {
        if (v == null) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen is of the given type. */
    public static <T extends Activity> T is(Class<T> type, Activity screen) {
        assertEquals(type, screen.getClass());
        return type.cast(screen);
    }
}
