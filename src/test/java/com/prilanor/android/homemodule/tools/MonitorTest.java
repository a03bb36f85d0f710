/*
 * Exercises the data-monitor search and its alert screens, checking what the server keeps in the
 * signed-in user's monitors array. openAndSearch opens the tool, picks a pager page (0 for
 * accounts, 1 for videos) and fires the search action. row and found then locate a result by its
 * account or video id. The tests save alerts, page the video list after an account alert, hit the
 * server's monitor limit, and search after the activity is recreated.
 */
package com.prilanor.android.homemodule.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanor.android.common.bean.DataMonitor;
import com.prilanor.android.homemodule.databinding.ActMonitorListBinding;
import com.prilanor.android.homemodule.databinding.ActStarRemindBinding;
import com.prilanor.android.homemodule.databinding.ActStarRemindBindingImpl;
import com.prilanor.android.homemodule.databinding.ActivityMonitorVideoBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemMonitorStarBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemMonitorVideoBindingImpl;
import com.prilanor.android.homemodule.ui.activity.MonitorListActivity;
import com.prilanor.android.homemodule.ui.activity.MonitorSettingActivity;
import com.prilanor.android.homemodule.ui.activity.StarVideoActivity;
import com.prilanor.android.homemodule.ui.activity.VideoMonitorActivity;
import com.prilanor.android.homemodule.ui.bean.StarVideoInfo;
import com.prilanor.android.homemodule.ui.fragment.MonitorFragment;
import com.prilanor.android.ibase.IBaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The data monitors from the home tool menu (/dataMonitor/index, behind the login gate): an
 * account found by the search gets an alert on the server and opens its videos; a video found
 * gets its own alert; a user at the server's limit is told so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class MonitorTest {
    private ToolsHost tools;

    @Before
    public void setUp() throws Exception {
        tools = new ToolsHost();
    }

    @After
    public void tearDown() {
        tools.stop();
    }

    /**
     * The pager page is set before the keyword. IME_ACTION_SEARCH is then sent straight to the
     * input, the path a keyboard's search key takes, so the search runs on the chosen page.
     */
    private MonitorListActivity openAndSearch(int page, String keyword) throws Exception {
        Activity screen = tools.openTool("数据监控", "13800000031");
        assertEquals(MonitorListActivity.class, screen.getClass());
        MonitorListActivity monitors = (MonitorListActivity) screen;
        ActMonitorListBinding binding = monitors.getBinding();
        binding.viewPager.setCurrentItem(page);
        binding.searchInput.setText(keyword);
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return monitors;
    }

    /** The shown row whose account or video id is this one, or null. */
    private static DataMonitor row(Activity screen, String id) {
        View page = screen.getWindow().getDecorView();
        for (DataMonitor m : ToolsHost.rows(page, DataMonitor.class)) {
            // A row matches on either getUid or getAwemeId, so one helper serves account and video
            // results. It must also be showing, so a row that is in the data but has no bound view
            // yet doesn't count.
            if ((id.equals(m.getUid()) || id.equals(m.getAwemeId())) && ToolsHost.rowShowing(page, m) != null) return m;
        }
        return null;
    }

    /** The row once the search shows it. */
    private DataMonitor found(Activity screen, String id) throws InterruptedException {
        // row is called again after the wait because waitFor's condition gives back only a
        // boolean.
        tools.waitFor(() -> row(screen, id) != null);
        return row(screen, id);
    }

    /** The signed-in user's monitors on the server. */
    private JsonArray monitors() {
        JsonObject byUser = tools.server.state.getAsJsonObject("tools").getAsJsonObject("byUser");
        // The user is found through the server's session values. Only a user with a session and an
        // entry in byUser counts, and the result stays null until the monitors array exists, hence
        // the null checks before size.
        for (String user : tools.server.sessions.values()) {
            if (byUser.has(user)) return byUser.getAsJsonObject(user).getAsJsonArray("monitors");
        }
        return null;
    }

    @Test
    public void anAccountFoundGetsAnAlertAndOpensItsVideos() throws Exception {
        MonitorListActivity screen = openAndSearch(0, "美食");
        DataMonitor star = found(screen, "u1");
        View page = screen.getWindow().getDecorView();
        ((ItemMonitorStarBindingImpl) DataBindingUtil.getBinding(ToolsHost.rowShowing(page, star))).statusText.performClick();
        Activity settings = tools.next();
        assertEquals(MonitorSettingActivity.class, settings.getClass());
        tools.waitFor(() -> tools.server.log.contains("GET /app/v1/monitor/detail"));
        ActStarRemindBinding alert = ((MonitorSettingActivity) settings).getBinding();
        // The follower threshold is typed as text. The server must keep it as the string 500 under
        // fansUpCount.
        alert.nameEdit.setText("500");
        ((ActStarRemindBindingImpl) alert).remindSave.performClick();
        tools.waitFor(() -> monitors() != null && monitors().size() == 1);
        JsonObject saved = monitors().get(0).getAsJsonObject();
        // bizType 1 marks an account alert whose bizId is the account id; the video test expects 2
        // with the video id instead.
        assertEquals("1", saved.get("bizType").getAsString());
        assertEquals("u1", saved.get("bizId").getAsString());
        assertEquals("500", saved.get("fansUpCount").getAsString());
        // Saving must close the settings screen. The search row must then carry the server's new
        // monitorId, which shows the list took in the saved alert.
        tools.waitFor(settings::isFinishing);
        // The search shows the account's alert now.
        tools.waitFor(() -> row(screen, "u1") != null && saved.get("monitorId").getAsString().equals(row(screen, "u1").getMonitorId()));

        // The account's row opens its videos (the link the server hands out).
        ((ItemMonitorStarBindingImpl) DataBindingUtil.getBinding(ToolsHost.rowShowing(page, found(screen, "u1")))).rootLayout.performClick();
        Activity videos = tools.next();
        assertEquals(StarVideoActivity.class, videos.getClass());
        List<String> expected = new ArrayList<>();
        // The expected durations are the starVideos entries whose dyId is dy1, in seed order; the
        // videos screen is reached through the link the server hands out for account u1.
        for (JsonElement e : tools.server.state.getAsJsonObject("tools").getAsJsonArray("starVideos")) {
            if ("dy1".equals(e.getAsJsonObject().get("dyId").getAsString())) expected.add(e.getAsJsonObject().get("duration").getAsString());
        }
        View list = videos.getWindow().getDecorView();
        tools.waitFor(() -> ToolsHost.rows(list, StarVideoInfo.class).size() == expected.size());
        assertEquals(expected, ToolsHost.rows(list, StarVideoInfo.class).stream().map(StarVideoInfo::getDuration).collect(Collectors.toList()));
    }

    @Test
    public void aVideoFoundGetsItsAlert() throws Exception {
        MonitorListActivity screen = openAndSearch(1, "第2条");
        DataMonitor video = found(screen, "v2");
        ((ItemMonitorVideoBindingImpl) DataBindingUtil.getBinding(ToolsHost.rowShowing(screen.getWindow().getDecorView(), video)))
                .mboundView0.performClick();
        Activity settings = tools.next();
        assertEquals(VideoMonitorActivity.class, settings.getClass());
        VideoMonitorActivity alert = (VideoMonitorActivity) settings;
        // The test waits for the view model's showContainer flag before typing, so the values go
        // into the loaded form.
        tools.waitFor(() -> alert.getViewModel().getShowContainer().get());
        ActivityMonitorVideoBindingImpl binding = (ActivityMonitorVideoBindingImpl) alert.getBinding();
        // mboundView8 and mboundView17 are generated binding fields for views without ids: the
        // first takes the like threshold and the second saves.
        binding.mboundView8.setText("20000");
        binding.mboundView17.performClick();
        tools.waitFor(() -> monitors() != null && monitors().size() == 1);
        JsonObject saved = monitors().get(0).getAsJsonObject();
        assertEquals("2", saved.get("bizType").getAsString());
        assertEquals("v2", saved.get("bizId").getAsString());
        assertEquals("20000", saved.get("likeUpCount").getAsString());
        // The screen says so once the server's answer is back.
        tools.waitFor(() -> "设置成功，即将返回".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anAlertSetOnAnAccountLeavesTheVideosNextPageToCome() throws Exception {
        // Twelve videos that the search finds: more than one page of ten.
        JsonArray videos = tools.server.state.getAsJsonObject("tools").getAsJsonArray("monitorVideos");
        // With twelve matching videos and pages of ten, the first page holds ten and the load-more
        // below must bring exactly the last two.
        for (int i = 0; i < 12; i++) {
            JsonObject video = new JsonObject();
            video.addProperty("awemeId", "m" + i);
            video.addProperty("title", "美食视频" + i);
            video.addProperty("img", "");
            video.addProperty("isContributeVideo", 0);
            video.addProperty("link", "/videoRemind/index?awemeId=m" + i);
            videos.add(video);
        }
        MonitorListActivity screen = openAndSearch(0, "美食");
        MonitorFragment videoPage = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The video list is the MonitorFragment whose fromType argument is 2. getArguments is
            // read without a null check, so every MonitorFragment is expected to carry arguments.
            if (f instanceof MonitorFragment && f.getArguments().getInt("fromType") == 2) videoPage = (MonitorFragment) f;
        }
        View videoList = videoPage.getView();
        tools.waitFor(() -> ToolsHost.rows(videoList, DataMonitor.class).size() == 10);
        // An alert is set on an account of the other page.
        ((ItemMonitorStarBindingImpl) DataBindingUtil.getBinding(ToolsHost.rowShowing(screen.getWindow().getDecorView(), found(screen, "u1"))))
                .statusText.performClick();
        Activity settings = tools.next();
        tools.waitFor(() -> tools.server.log.contains("GET /app/v1/monitor/detail"));
        ActStarRemindBinding alert = ((MonitorSettingActivity) settings).getBinding();
        alert.nameEdit.setText("500");
        ((ActStarRemindBindingImpl) alert).remindSave.performClick();
        tools.waitFor(settings::isFinishing);
        // The videos, pulled up at the end of their list, bring the last two.
        screen.getBinding().viewPager.setCurrentItem(1);
        // The video page is brought to the front and its own refresh layout is asked to load more.
        videoPage.getBinding().refreshLayout.autoLoadMore();
        tools.waitFor(() -> ToolsHost.rows(videoList, DataMonitor.class).size() > 10);
        // The host idles 300 ms after the first new rows appear, so any further load can land. A
        // first page loaded again would then show up as a count above 12 or a repeated awemeId.
        tools.host.idle(300);
        List<String> ids = ToolsHost.rows(videoList, DataMonitor.class).stream().map(DataMonitor::getAwemeId).collect(Collectors.toList());
        assertEquals(12, ids.size());
        assertEquals(12, ids.stream().distinct().count());
    }

    @Test
    public void aUserAtTheLimitIsToldAndNoAlertOpens() throws Exception {
        // A limit of 0 puts the user at the limit before any alert exists; the toast quotes that
        // limit.
        tools.server.state.getAsJsonObject("tools").addProperty("monitorLimit", 0);
        MonitorListActivity screen = openAndSearch(0, "美食");
        DataMonitor star = found(screen, "u1");
        ((ItemMonitorStarBindingImpl) DataBindingUtil.getBinding(ToolsHost.rowShowing(screen.getWindow().getDecorView(), star)))
                .statusText.performClick();
        tools.waitFor(() -> "最多可设置0个提醒".equals(ShadowToast.getTextOfLatestToast()));
        // Robolectric's getNextStartedActivity returns null when nothing was launched, so this
        // proves no alert screen opened.
        assertNull(shadowOf(tools.app).getNextStartedActivity());
    }

    @Test
    public void aSearchAfterTheScreenTurnsShowsItsFinds() throws Exception {
        Activity screen = tools.openTool("数据监控", "13800000031");
        // The phone turns: the system recreates the screen, and its pager shows the restored pages.
        ActivityController<? extends Activity> controller = null;
        // The screen's ActivityController is found among the host's controllers by identity.
        // recreate() runs the destroy-and-restore cycle of a rotation and gives a new activity
        // instance, and only that instance is used from here on.
        for (ActivityController<? extends Activity> c : tools.host.controllers) {
            if (c.get() == screen) controller = c;
        }
        MonitorListActivity turned = (MonitorListActivity) controller.recreate().get();
        // The host idles 100 ms before the search is typed into the recreated screen's binding.
        tools.host.idle(100);
        turned.getBinding().searchInput.setText("美食");
        turned.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // found's wait is the check here; the test has no assert of its own.
        found(turned, "u1");
    }
}
