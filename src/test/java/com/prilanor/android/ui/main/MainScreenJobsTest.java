/*
 * Drives the app from its launcher through the consent tap to the main screen under Robolectric,
 * then checks main-screen behaviour against a local server built from its seed state. Each test
 * gets a fresh server and host in setUp, opens the main screen through open, optionally with a
 * saved session for user 10001, then works the views and polls with host.waitFor until the views,
 * the server's JSON state or its request log show the outcome. Where lists are compared, expected
 * values are read back from server.state, so the checks follow whatever the seed holds. tearDown
 * stops the server and clears the session.
 */
package com.prilanor.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.login.UserSession;
import app.res.TaskTabs;
import app.util2.MmkvStore;
import backend.StandInServer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.HomeFragmentContainer;
import com.prilanor.android.homemodule.HomeFragmentV2;
import com.prilanor.android.homemodule.ui.activity.TaskListActivity;
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem;
import com.prilanor.android.homemodule.ui.fragment.HomeTasksListFragment;
import com.prilanor.android.homemodule.ui.fragment.HuFenTaskListFragment;
import com.prilanor.android.homemodule.ui.fragment.NiuRenListFragment;
import com.prilanor.android.homemodule.ui.fragment.TouGaoTasksListFragment;
import com.prilanor.android.homemodule.ui.fragment.YinLiuListFragment;
import com.prilanor.android.homemodule.view.HomeBlock;
import com.prilanor.android.homemodule.view.filter.EditTextFilterView;
import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import com.prilanor.android.lite.R;
import com.prilanor.android.ui.splash.ScreenAdvActivity;
import com.prilanor.android.ui.splash.SplashActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import start.StartApp;

/**
 * Jobs of the main screen as the app's start reaches it (the launcher, consent, the main screen):
 * the home tab's go-top icon, the home page's reload when the network comes back, the expert tab's
 * unread dot, the home pager's task lists, the expert tab's filter pop, and the review home's
 * teleprompter link.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (as the start command's): a tapped home cell reports the click through
// ReportHelper, whose client keeps the server of its first use for the process, here the JVM.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenJobsTest {
    /**
     * Shared by setUp, the helpers and every test: tests edit its state JSON to set up a case
     * before or during the run, and read its log to check which endpoints the app called.
     */
    private StandInServer server;
    /**
     * Drives the app: launch, taps by view id name, follow and next for the activity started after
     * an action, waitFor polling, idle and texts; its screens and controllers lists are read at
     * the same index, so a screen's controller is found through indexOf.
     */
    private StartApp host;

    @Before
    public void setUp() throws Exception {
        // A new server per test means each test's edits to the state start from the seed and do
        // not carry over into the next test.
        server = StandInServer.fromSeed().start(0);
        host = StartApp.host(server, false);
    }

    @After
    public void tearDown() {
        // Stopping the server here and clearing the session below keep the next test's open(false)
        // from running as a user an earlier test signed in.
        server.stop();
        UserSession.clearSession();
    }

    /** The main screen after consent, for the seeded user 10001 when signedIn. */
    private MainActivity open(boolean signedIn) throws Exception {
        // Set before the launcher starts, so MmkvStore already has an instance when start-up code
        // reaches it.
        MmkvStore.mmkv = MMKV.defaultMMKV();
        // Saved before launch so the app starts signed in; the value the server's openSession
        // returns for 10001 is what the session stores.
        if (signedIn) UserSession.saveSession("10001", server.openSession("10001"));
        // The order is fixed: launcher, consent tap on tvAgree, then follow returns the activity
        // started next; if consent leads anywhere other than the main screen the cast fails the
        // test.
        Activity launcher = host.launch();
        host.tap(launcher, "tvAgree");
        return (MainActivity) host.follow();
    }

    /**
     * Tests address tabs by index: 0 holds the home go-top icon, 3 the expert tab dot and 4 the
     * mine dot.
     */
    private static MainTabView tab(MainActivity main, int index) {
        return (MainTabView) main.getBinding().tabLayout.getTabAt(index).getCustomView();
    }

    /**
     * Dispatches a single ACTION_DOWN at (1, 1) on the tab's view with no following UP; the
     * expert-tab test relies on that press alone switching the tab.
     */
    private static void touch(MainActivity main, int index) {
        long now = SystemClock.uptimeMillis();
        main.getBinding().tabLayout.getTabAt(index).view
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
    }

    /**
     * Returns the first fragment of the type; with none it throws an AssertionError naming the
     * class, so a missing fragment fails here rather than as a NullPointerException further on.
     */
    private static <T extends Fragment> T child(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Keeps the items' order, so comparing with serverTitles through assertEquals checks order as
     * well as content.
     */
    private static List<String> titles(List<HomeTaskItem> items) {
        List<String> out = new ArrayList<>();
        for (HomeTaskItem i : items) out.add(i.getTaskTitle());
        return out;
    }

    /**
     * Reads home.tasks.<tab> from the server's state in array order; a tab key absent from the
     * state makes Gson return null and the loop throw.
     */
    private List<String> serverTitles(String tab) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray(tab)) {
            out.add(e.getAsJsonObject().get("taskTitle").getAsString());
        }
        return out;
    }

    /**
     * Go-top icon: hidden while the home page is at the top, shown once the app bar is collapsed,
     * and a tap expands it again.
     */
    @Test
    public void theHomeTabShowsGoTopWhileThePageIsScrolledUpAndATapTakesThePageBack() throws Exception {
        MainActivity main = open(false);
        HomeFragmentContainer container = child(main.getSupportFragmentManager().getFragments(), HomeFragmentContainer.class);
        HomeFragmentV2 page = child(container.getChildFragmentManager().getFragments(), HomeFragmentV2.class);
        HomeBlock block = page.getView().findViewById(R.id.homeBlockView);
        // A non-zero height means the page has been laid out before the app bar is collapsed.
        host.waitFor(() -> block.getChildCount() > 0 && block.getHeight() > 0);
        View goTop = tab(main, 0).findViewById(R.id.ivGoTop);
        assertEquals(View.GONE, goTop.getVisibility());

        // The user scrolls the page up to its task tabs.
        AppBarLayout bar = page.getView().findViewById(R.id.appBar);
        // The second false turns animation off, so the bar's offset changes at once instead of
        // across frames.
        bar.setExpanded(false, false);
        host.waitFor(() -> goTop.getVisibility() == View.VISIBLE);

        goTop.performClick();
        host.waitFor(() -> goTop.getVisibility() == View.GONE);
        // The bar's scroll position lives in its CoordinatorLayout behaviour; an offset of 0 means
        // fully expanded again.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
        assertEquals(0, behavior.getTopAndBottomOffset());
    }

    @Test
    public void theHomePageReloadsWhenTheMainScreenHearsTheNetworkIsBack() throws Exception {
        MainActivity main = open(false);
        HomeFragmentContainer container = child(main.getSupportFragmentManager().getFragments(), HomeFragmentContainer.class);
        HomeFragmentV2 page = child(container.getChildFragmentManager().getFragments(), HomeFragmentV2.class);
        HomeBlock block = page.getView().findViewById(R.id.homeBlockView);
        // More than one section is needed so that, after one is removed, the reload still leaves a
        // count to compare: with 4 shown, the wait below expects 3.
        host.waitFor(() -> block.getChildCount() > 1);
        int before = block.getChildCount();

        // The server now holds one section fewer; the connection comes back.
        server.state.getAsJsonObject("home").getAsJsonArray("sections").remove(0);
        // Sends the connectivity-change broadcast to the application; the page must reload from
        // the server and leave its network error view hidden.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        host.waitFor(() -> block.getChildCount() == before - 1);
        assertEquals(View.GONE, page.getView().findViewById(R.id.netErrorView).getVisibility());
    }

    /**
     * Expert-tab dot: unread system messages show it, clearing them in the message centre hides
     * it, and an incoming chat message shows it again.
     */
    @Test
    public void theExpertTabsDotShowsTheUnreadMessagesUntilTheyAreCleared() throws Exception {
        MainActivity main = open(true);
        View dot = tab(main, 3).findViewById(R.id.vDot);
        assertEquals(View.GONE, dot.getVisibility());

        // The message centre fetches the unread count (the seed holds unread messages).
        ARouter.getInstance().build("/message/guide").navigation();
        // The activity the /message/guide route started; opening it fetches the unread count that
        // turns the dot on.
        Activity centre = host.next();
        host.waitFor(() -> dot.getVisibility() == View.VISIBLE);

        // Clear-all asks for confirmation, so the ok tap is needed before the server is told.
        host.tap(centre, "tvClearMessage");
        host.tap(centre, "ok");
        host.waitFor(() -> dot.getVisibility() == View.GONE);

        // A chat message from another user (sent from the IM store's other side) is unread too.
        String self = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().login("20001", "sig-20001", null);
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("在吗"), self, null, 0, false, null, null);
        // Logging back in as the original user with sig-<id> is what lets the message sent above
        // count as unread for this user.
        V2TIMManager.getInstance().login(self, "sig-" + self, null);
        host.waitFor(() -> dot.getVisibility() == View.VISIBLE);
    }

    @Test
    public void eachTaskTabOfTheHomePagerLoadsItsListFromTheServer() throws Exception {
        // Hufen and yinliu lists are each loaded from their own endpoint; the task title then
        // opens the task hall at the tab the home pager last showed.
        MainActivity main = open(false);
        HomeFragmentContainer container = child(main.getSupportFragmentManager().getFragments(), HomeFragmentContainer.class);
        HomeFragmentV2 page = child(container.getChildFragmentManager().getFragments(), HomeFragmentV2.class);
        ViewPager pager = page.getView().findViewById(R.id.viewPager);
        List<Fragment> lists = page.getChildFragmentManager().getFragments();

        pager.setCurrentItem(TaskTabs.getHufenIndex());
        HuFenTaskListFragment hufen = child(lists, HuFenTaskListFragment.class);
        host.waitFor(() -> !hufen.obtainAdapter().getData().isEmpty());
        // Hufen titles must match the server's in the same order; yinliu below checks only the
        // count.
        assertEquals(serverTitles("hufen"), titles(hufen.obtainAdapter().getData()));
        assertTrue(server.log.contains("GET /app/v2/taskHall/list"));

        pager.setCurrentItem(TaskTabs.getYinliuIndex());
        YinLiuListFragment yinliu = child(lists, YinLiuListFragment.class);
        host.waitFor(() -> !yinliu.obtainAdapter().getData().isEmpty());
        assertEquals(server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray("yinliu").size(),
                yinliu.obtainAdapter().getData().size());
        assertTrue(server.log.contains("GET /app/v2/flow/task/list"));

        // The task section's title opens the task hall at the tab the page shows.
        page.getView().findViewById(R.id.rlTaskTitle).performClick();
        // The task hall started by the rlTaskTitle tap; its own pager must sit on the yinliu tab
        // selected last on the home pager.
        Activity hall = host.next();
        assertEquals(TaskListActivity.class, hall.getClass());
        HomeTasksListFragment hallPage = child(((FragmentActivity) hall).getSupportFragmentManager().getFragments(), HomeTasksListFragment.class);
        ViewPager hallPager = hallPage.getView().findViewById(R.id.viewPager);
        assertTrue(((FragmentPagerAdapter) hallPager.getAdapter()).getItem(hallPager.getCurrentItem()) instanceof YinLiuListFragment);
    }

    @Test
    public void aPlatformChosenInTheExpertTabsFilterPopNarrowsTheServersList() throws Exception {
        MainActivity main = open(false);
        // The expert tab's hall fragment lives directly in the main activity's fragment manager,
        // not under the home container.
        touch(main, 3);
        HomeTasksListFragment hall = child(main.getSupportFragmentManager().getFragments(), HomeTasksListFragment.class);
        NiuRenListFragment niuren = child(hall.getChildFragmentManager().getFragments(), NiuRenListFragment.class);
        // The unfiltered list must first hold every niuren task, so the later drop to 2 comes from
        // the filter and not from a partial load.
        host.waitFor(() -> niuren.obtainAdapter().getData().size() == serverTitles("niuren").size());

        niuren.getView().findViewById(R.id.flFilterPop).performClick();
        // The filter pop is a container of the main activity, not of the list fragment that opened
        // it.
        ViewGroup pop = main.findViewById(R.id.flFilterContainer);
        ViewGroup platforms = pop.findViewById(R.id.platformPanel);
        host.waitFor(() -> platforms.getChildCount() == 2);
        for (int i = 0; i < platforms.getChildCount(); i++) {
            // 抖音 is platform 1 in the server's filter data.
            if ("抖音".contentEquals(((TextView) platforms.getChildAt(i)).getText())) platforms.getChildAt(i).performClick();
        }
        // Only the pop's confirm sends the chosen platform to the server; tapping a platform alone
        // changes nothing in the list.
        pop.findViewById(R.id.tvConfirm).performClick();

        // Two niuren tasks are expected for platform 1; the expected titles below are read from
        // the state so the count and the names are checked separately.
        host.waitFor(() -> niuren.obtainAdapter().getData().size() == 2);
        List<String> expected = new ArrayList<>();
        for (JsonElement e : server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray("niuren")) {
            if ("1".equals(e.getAsJsonObject().get("platformId").getAsString())) expected.add(e.getAsJsonObject().get("taskTitle").getAsString());
        }
        // Equal size plus containsAll checks the filtered titles against the state's platform-1
        // tasks without depending on their order.
        assertEquals(expected.size(), titles(niuren.obtainAdapter().getData()).size());
        assertTrue(titles(niuren.obtainAdapter().getData()).containsAll(expected));
        // The platform choices come from the page_init_info request.
        assertTrue(server.log.contains("GET /api/v1/task/hire/common/page_init_info"));
    }

    @Test
    public void aFansLimitTypedInTheManuscriptTabsFilterPopNarrowsTheServersList() throws Exception {
        MainActivity main = open(false);
        HomeFragmentContainer container = child(main.getSupportFragmentManager().getFragments(), HomeFragmentContainer.class);
        HomeFragmentV2 page = child(container.getChildFragmentManager().getFragments(), HomeFragmentV2.class);
        ((ViewPager) page.getView().findViewById(R.id.viewPager)).setCurrentItem(TaskTabs.getTougaoIndex());
        TouGaoTasksListFragment tougao = child(page.getChildFragmentManager().getFragments(), TouGaoTasksListFragment.class);
        // Waiting for more than 2 tasks makes sure the unfiltered list has loaded before the
        // filter is applied.
        host.waitFor(() -> tougao.obtainAdapter().getData().size() > 2);

        tougao.getView().findViewById(R.id.flFilterPop).performClick();
        ViewGroup pop = main.findViewById(R.id.flFilterContainer);
        ((EditTextFilterView) pop.findViewById(R.id.etFansCount)).getEtInput().setText("2000");
        pop.findViewById(R.id.tvConfirm).performClick();

        List<String> expected = new ArrayList<>();
        // Expected titles are those whose fansLimit is at most 2000: a task with 1000 stays and
        // one with 5000 drops out.
        for (JsonElement e : server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray("tougao")) {
            if (e.getAsJsonObject().get("fansLimit").getAsInt() <= 2000) expected.add(e.getAsJsonObject().get("taskTitle").getAsString());
        }
        // The list is polled until its size equals the expected count, since the filtered answer
        // arrives asynchronously.
        host.waitFor(() -> tougao.obtainAdapter().getData().size() == expected.size());
        assertTrue(titles(tougao.obtainAdapter().getData()).containsAll(expected));
    }

    @Test
    public void theSplashAdShowsAtTheStartAndAloneWhenTheAppComesBackFromALongBackground() throws Exception {
        // An interval of 2000 is not passed by the quick return below but is passed by the 2100 ms
        // real sleep further down.
        server.state.getAsJsonObject("config").getAsJsonObject("screenAdConfig").addProperty("interval", 2000);
        MainActivity main = open(false);
        // At start the ad screen was shown and already finished before the main screen appeared.
        assertTrue(host.screens.stream().anyMatch(a -> a instanceof ScreenAdvActivity && a.isFinishing()));
        ActivityController<? extends Activity> screen = host.controllers.get(host.screens.indexOf(main));

        // The user leaves the app (its screen stops; the process hears it 0.7 s later) and comes
        // back before the interval: no ad.
        screen.pause().stop();
        // Idling a second on the main looper passes the 0.7 s after which the process counts as in
        // the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(AppForegroundUtil.isForeground());
        screen.restart().resume();
        host.idle(200);
        assertTrue(AppForegroundUtil.isForeground());
        // A return within the interval starts nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Away past the interval (the watcher reads the wall clock).
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A real sleep, not looper idling, because the watcher compares wall-clock times that
        // idling the looper does not move.
        Thread.sleep(2100);
        screen.restart().resume();
        Intent splash = nextIntent();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // onlyShowAd true asks the splash screen for the ad alone.
        assertTrue(splash.getBooleanExtra("onlyShowAd", false));
        // The Applications of earlier runs in this JVM left their watchers with the tracker (a
        // process holds one): each asks for the same screen.
        for (Intent same; (same = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Every extra start the loop drains must also target SplashActivity.
            assertEquals(SplashActivity.class.getName(), same.getComponent().getClassName());
        }
        // Starting the splash screen must lead to the ad screen and nothing after it.
        host.start(splash);
        // The ad alone: no second main screen.
        assertEquals(ScreenAdvActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void afterTheMainScreenIsRecreatedOnlyTheNewScreenTakesTheHomePagesFilterOffset() throws Exception {
        MainActivity first = open(false);
        // recreate gives a new MainActivity on the same controller; the old instance stays
        // referenced here only for the check below.
        MainActivity turned = (MainActivity) host.controllers.get(host.screens.indexOf(first)).recreate().get();
        host.idle(200);

        // The home page's floating bar reports its height: the filter pop sits below it.
        LiveEventBus.get("home_sus_height", Integer.class).post(120);
        // Idling lets the posted value reach the observers on the main looper before the margins
        // are read.
        host.idle(100);
        // The recreated screen applies the posted 120 as its filter container's top margin.
        assertEquals(120, ((ViewGroup.MarginLayoutParams) turned.getBinding().flFilterContainer.getLayoutParams()).topMargin);
        // The destroyed screen no longer listens (nor is held by the bus).
        assertEquals(0, ((ViewGroup.MarginLayoutParams) first.getBinding().flFilterContainer.getLayoutParams()).topMargin);
    }

    @Test
    public void aReceiverTagChosenInTheManuscriptTabsTypePanelNarrowsTheServersList() throws Exception {
        MainActivity main = open(false);
        HomeFragmentContainer container = child(main.getSupportFragmentManager().getFragments(), HomeFragmentContainer.class);
        HomeFragmentV2 page = child(container.getChildFragmentManager().getFragments(), HomeFragmentV2.class);
        ((ViewPager) page.getView().findViewById(R.id.viewPager)).setCurrentItem(TaskTabs.getTougaoIndex());
        // Same start as the fans test: tougao tab selected, its list loaded before the pop opens.
        TouGaoTasksListFragment tougao = child(page.getChildFragmentManager().getFragments(), TouGaoTasksListFragment.class);
        host.waitFor(() -> tougao.obtainAdapter().getData().size() > 2);

        tougao.getView().findViewById(R.id.flFilterPop).performClick();
        ViewGroup pop = main.findViewById(R.id.flFilterContainer);
        // The type title opens a separate dialog fragment tagged show_type_select_box, not a view
        // inside the pop.
        pop.findViewById(R.id.tvTypeTitle).performClick();
        // The panel lists the server's receiver tags (美食 is tag 1).
        DialogFragment[] panel = new DialogFragment[1];
        // The wait both stores the dialog and waits until the 美食 tag is shown in it, since tags
        // come from the server.
        host.waitFor(() -> (panel[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("show_type_select_box")) != null
                && tappable(panel[0].getDialog().getWindow().getDecorView(), "美食") != null);
        View box = panel[0].getDialog().getWindow().getDecorView();
        tappable(box, "美食").performClick();
        // Two confirms in order: the panel's hands the chosen tag to the pop, then the pop's sends
        // the filter to the server.
        box.findViewById(R.id.tvConfirm).performClick();
        pop.findViewById(R.id.tvConfirm).performClick();

        List<String> expected = new ArrayList<>();
        for (JsonElement e : server.state.getAsJsonObject("home").getAsJsonObject("tasks").getAsJsonArray("tougao")) {
            // Tag ids are JSON strings, so the quoted match on "1" finds ["1","3"] but not ["10"]
            // or a numeric 1.
            if (e.getAsJsonObject().getAsJsonArray("tagIds").toString().contains("\"1\"")) expected.add(e.getAsJsonObject().get("taskTitle").getAsString());
        }
        host.waitFor(() -> tougao.obtainAdapter().getData().size() == expected.size());
        assertTrue(titles(tougao.obtainAdapter().getData()).containsAll(expected));
    }

    @Test
    public void anInviteCodeOnTheClipboardIsOfferedAtTheStartAndAccepted() throws Exception {
        // deepCopy keeps 10001 unchanged while the copy becomes user 10002 with its own phone,
        // name and invite code B10002.
        JsonObject inviter = server.user("10001").deepCopy();
        inviter.addProperty("userId", "10002");
        inviter.addProperty("phone", "13800000002");
        inviter.addProperty("nickName", "创作者10002");
        inviter.addProperty("inviteCode", "B10002");
        server.state.getAsJsonArray("users").add(inviter);
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "B10002"));
        // The clipboard already holds B10002 before start, and the user is signed in so the offer
        // can be accepted.
        MainActivity main = open(true);
        // The main screen checks the clipboard a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The offer names the inviter by the nickName set above.
        host.waitFor(() -> host.texts(main).contains("创作者10002 邀请你加入"));

        host.tap(main, "tvSubmit");
        // Accepting records 10002 as the inviter of 10001 on the server.
        host.waitFor(() -> "10002".equals(server.user("10001").get("invitedBy").getAsString()));
    }

    /** The next screen the app asked for (not started). */
    private Intent nextIntent() throws InterruptedException {
        // An array holds the result because the lambda can only capture an effectively final
        // variable; getNextStartedActivity consumes the intent, so each call yields the following
        // one.
        Intent[] next = new Intent[1];
        host.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The view under root that shows the text, or the nearest parent of it that takes taps. */
    private static View tappable(View root, String text) {
        // Only a shown TextView matches, so copies of the same text on hidden pages are passed
        // over.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        // Depth-first in child order, returning the first match.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = tappable(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void aMenuCellAndATaskCardOfTheHomePageOpenTheLinksTheServerGaveThem() throws Exception {
        MainActivity main = open(false);
        HomeFragmentContainer container = child(main.getSupportFragmentManager().getFragments(), HomeFragmentContainer.class);
        HomeFragmentV2 page = child(container.getChildFragmentManager().getFragments(), HomeFragmentV2.class);
        HomeBlock block = page.getView().findViewById(R.id.homeBlockView);
        // The tools section's first cell: 发布任务 → /publish/task.
        host.waitFor(() -> tappable(block, "发布任务") != null);
        // Tapping the tools cell must ask for PublishTaskActivity, the link the server gave it.
        tappable(block, "发布任务").performClick();
        assertEquals("com.prilanor.android.homemodule.ui.activity.PublishTaskActivity", nextIntent().getComponent().getClassName());

        // A task card of the task-list section (its cells act through FloatActionsKt.dealAction).
        tappable(block, "投稿赚钱").performClick();
        // The task card for 投稿赚钱 must ask for ManuscriptRequestActivity.
        assertEquals("com.prilanor.android.homemodule.ui.activity.ManuscriptRequestActivity", nextIntent().getComponent().getClassName());
    }

    @Test
    public void theMainScreenShowsTheMineDotBeforeTodaysSignInAndTheServersBottomPopup() throws Exception {
        // showPopup 1 and a url of /publish/task make the server offer a bottom popup whose tap
        // opens that route.
        JsonObject popup = server.state.getAsJsonObject("bottomPopup");
        popup.addProperty("showPopup", 1);
        popup.addProperty("url", "/publish/task");
        MainActivity main = open(true);
        // The main screen asks for the user a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The mine tab's dot shows before today's sign-in once the user has been fetched.
        View dot = tab(main, 4).findViewById(R.id.vDot);
        host.waitFor(() -> dot.getVisibility() == View.VISIBLE);

        ViewGroup content = main.findViewById(android.R.id.content);
        // The popup is added as the last child of the content view, so the wait checks that child
        // for the image.
        host.waitFor(() -> content.getChildAt(content.getChildCount() - 1).findViewById(R.id.img) != null);
        View shown = content.getChildAt(content.getChildCount() - 1);
        // The popup's image opens the URL from the server's popup data.
        shown.findViewById(R.id.img).performClick();
        assertEquals("com.prilanor.android.homemodule.ui.activity.PublishTaskActivity", nextIntent().getComponent().getClassName());
        // A tap takes the popup away.
        assertEquals(null, shown.getParent());
    }

    @Test
    public void theReviewHomeShowsTheUserAndItsBannerAsksForTheTeleprompter() throws Exception {
        // With the review flag on, the home page shows the signed-in user's name and a banner
        // instead of the usual home.
        server.state.getAsJsonObject("config").addProperty("isAndroidInReview", 1);
        MainActivity main = open(true);
        host.waitFor(() -> host.texts(main).contains("创作者10001"));

        host.tap(main, "ivBanner");
        // A fixed idle, not a wait: the teleprompter screen must already be requested within 300
        // ms of the tap.
        host.idle(300);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.prilanor.android.homemodule.ui.activity.TeleprompterActivity", next.getComponent().getClassName());
    }
}
