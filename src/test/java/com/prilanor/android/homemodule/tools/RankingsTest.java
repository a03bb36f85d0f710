/*
 * Drives the rankings home screen and the two rankings it opens, comparing what they show with
 * expectations computed from the server's seeded stars and hotVideos arrays. The star ranking is
 * expected in descending order of fans_incr, and the hot videos in seed order. Category pages are
 * expected to show only stars with their categoryId. choose opens the category pop and returns the
 * chosen category's page, so a test can check its rows or its empty view. A pulled refresh on the
 * home screen must keep the medal shown on the first three topic rows.
 */
package com.prilanor.android.homemodule.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanor.android.common.bean.StarRankBean;
import com.prilanor.android.homemodule.ui.activity.HotVideoRankActivity;
import com.prilanor.android.homemodule.ui.activity.IndexRankActivity;
import com.prilanor.android.homemodule.ui.activity.StarRankActivity;
import com.prilanor.android.homemodule.ui.bean.HotUserInfo;
import com.prilanor.android.homemodule.ui.bean.HotVideoItem;
import com.prilanor.android.homemodule.ui.fragment.StartRankFragment;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The data rankings from the home tool menu: the heads the server holds, the star ranking (its
 * first ranking, all categories, by follower growth) and the hot video ranking opened from them;
 * a category chosen in the star ranking's pop shows its own rows, or 暂无数据 when it has none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class RankingsTest {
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
     * Copies a seeded array of the server state into JsonObjects. It fails on a missing name or on
     * an element that is not an object.
     */
    private List<JsonObject> seed(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : tools.server.state.getAsJsonObject("tools").getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private static long number(JsonObject o, String name) {
        // The value is kept as text, so every non-digit is stripped before parsing. For example,
        // "+1,234" gives 1234. A sign or decimal point is dropped as well, so "12.3" gives 123.
        return Long.parseLong(o.get(name).getAsString().replaceAll("\\D", ""));
    }

    @Test
    public void theHeadsOpenTheStarAndHotVideoRankings() throws Exception {
        Activity rankings = tools.openTool("数据榜单", null);
        assertEquals(IndexRankActivity.class, rankings.getClass());
        RecyclerView heads = rankings.findViewById(R.id.rlv_star);
        tools.waitFor(() -> heads.getAdapter() != null && heads.getAdapter().getItemCount() > 0);
        @SuppressWarnings("unchecked")
        List<String> shown = ((BaseQuickAdapter<HotUserInfo, ?>) heads.getAdapter()).getData().stream()
                .map(HotUserInfo::getNickname).collect(Collectors.toList());
        List<JsonObject> stars = seed("stars");
        // The heads are read from the BaseQuickAdapter's data rather than from views. They must be
        // the first three seeded stars' nicknames, in seed order.
        assertEquals(stars.subList(0, 3).stream().map(o -> o.get("nickname").getAsString()).collect(Collectors.toList()), shown);

        tools.tap(rankings, "llHotStar");
        Activity starRank = tools.next();
        assertEquals(StarRankActivity.class, starRank.getClass());
        View page = starRank.getWindow().getDecorView();
        tools.waitFor(() -> !ToolsHost.rows(page, StarRankBean.class).isEmpty());
        // Expected ranking: all stars sorted by parsed fans_incr, descending, and cut to ten. For
        // fans_incr of 300, 1200 and 50, the order is 1200, 300, 50.
        List<String> ranked = stars.stream().sorted(Comparator.comparingLong((JsonObject o) -> number(o, "fans_incr")).reversed())
                .limit(10).map(o -> o.get("nickname").getAsString()).collect(Collectors.toList());
        assertEquals(ranked, ToolsHost.rows(page, StarRankBean.class).stream().map(StarRankBean::getNickname).collect(Collectors.toList()));
        assertEquals("涨粉榜", ((StarRankActivity) starRank).getBinding().titleText.getText().toString());

        tools.tap(rankings, "llHotVideo");
        Activity videoRank = tools.next();
        assertEquals(HotVideoRankActivity.class, videoRank.getClass());
        View videos = videoRank.getWindow().getDecorView();
        tools.waitFor(() -> !ToolsHost.rows(videos, HotVideoItem.class).isEmpty());
        // Hot videos are expected unsorted: the first ten hot_score strings in seed order.
        assertEquals(seed("hotVideos").subList(0, 10).stream().map(o -> o.get("hot_score").getAsString()).collect(Collectors.toList()),
                ToolsHost.rows(videos, HotVideoItem.class).stream().map(HotVideoItem::getHot_score).collect(Collectors.toList()));
    }

    @Test
    public void aPulledRefreshKeepsTheMedalsOnTheFirstThreeTopicRows() throws Exception {
        Activity rankings = tools.openTool("数据榜单", null);
        RecyclerView topics = rankings.findViewById(R.id.rlv_material);
        // Six topic rows must be laid out before the refresh, so the refresh rebinds holders that
        // are already in use.
        tools.waitFor(() -> topics.getAdapter() != null && topics.getChildCount() == 6);
        // The same rows again: the list's holders go round, those of the later rows (no medal)
        // come back for the first ones.
        ((SmartRefreshLayout) rankings.findViewById(R.id.refreshLayout)).autoRefresh(0);
        // A second home request in the log marks the refresh's answer. No pending adapter updates
        // and no layout request mean the holders read below are bound to the new data.
        tools.waitFor(() -> tools.server.log.stream().filter("GET /app/v1/app_data/home"::equals).count() == 2
                && !topics.hasPendingAdapterUpdates() && !topics.isLayoutRequested());
        for (int row = 0; row < 3; row++) {
            // findViewHolderForLayoutPosition gives null for a row that is not laid out, so the
            // first three rows must be on screen. isShown also needs every ancestor to be visible.
            assertTrue("medal of row " + row, topics.findViewHolderForLayoutPosition(row).itemView.findViewById(R.id.ivFlag).isShown());
        }
    }

    @Test
    public void aCategoryChosenInThePopShowsItsRowsOrTheEmptyView() throws Exception {
        Activity rankings = tools.openTool("数据榜单", null);
        tools.tap(rankings, "llHotStar");
        StarRankActivity starRank = (StarRankActivity) tools.next();
        tools.waitFor(() -> !ToolsHost.rows(starRank.getWindow().getDecorView(), StarRankBean.class).isEmpty());

        View food = choose(starRank, "美食", 1);
        // Only stars with categoryId 1, ranked by parsed fans_incr; unlike the first page, the
        // whole filtered list is expected, with no cut to ten.
        List<String> foodStars = seed("stars").stream().filter(o -> o.get("categoryId").getAsInt() == 1)
                .sorted(Comparator.comparingLong((JsonObject o) -> number(o, "fans_incr")).reversed())
                .map(o -> o.get("nickname").getAsString()).collect(Collectors.toList());
        tools.waitFor(() -> !ToolsHost.rows(food, StarRankBean.class).isEmpty());
        assertEquals(foodStars, ToolsHost.rows(food, StarRankBean.class).stream().map(StarRankBean::getNickname).collect(Collectors.toList()));

        View cars = choose(starRank, "汽车", 4);
        // Category 4 is expected to have no seeded stars, so its page must show the emptyTitle
        // view and no rows.
        TextView empty = cars.findViewById(R.id.emptyTitle);
        tools.waitFor(empty::isShown);
        assertEquals("暂无数据", empty.getText().toString());
        assertTrue(ToolsHost.rows(cars, StarRankBean.class).isEmpty());
    }

    /** Opens the category pop, taps the category and returns its page, once the pager shows it. */
    private View choose(StarRankActivity starRank, String name, int categoryId) throws Exception {
        // The app ignores a second tap on the arrow within 300 ms of the first, timed by the wall clock.
        Thread.sleep(301);
        starRank.getBinding().tabBar.getChildAt(1).performClick(); // the arrow beside the tabs
        // The latest popup Robolectric records is taken as the category pop, and the category is
        // tapped by its name in it.
        tools.tapTool(shadowOf(tools.app).getLatestPopupWindow().getContentView(), name);
        // The pager's current page title must equal the name, which confirms the choice took
        // effect before its fragment is looked up.
        tools.waitFor(() -> name.equals(starRank.getBinding().viewPager.getAdapter().getPageTitle(starRank.getBinding().viewPager.getCurrentItem())));
        for (Fragment f : starRank.getSupportFragmentManager().getFragments()) {
            // The page is matched by its categoryId argument, not by pager position.
            // requireArguments throws if a StartRankFragment has none, and requireView throws if
            // its view is not created yet.
            if (f instanceof StartRankFragment && f.requireArguments().getInt("categoryId") == categoryId) return f.requireView();
        }
        // If no fragment has the category, the test fails with the category name as its message.
        throw new AssertionError(name);
    }
}
