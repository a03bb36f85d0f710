package com.prilanor.android.homemodule.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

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
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;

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
 * first ranking, all categories, by follower growth) and the hot video ranking opened from them.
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

    private List<JsonObject> seed(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : tools.server.state.getAsJsonObject("tools").getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private static long number(JsonObject o, String name) {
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
        assertEquals(stars.subList(0, 3).stream().map(o -> o.get("nickname").getAsString()).collect(Collectors.toList()), shown);

        tools.tap(rankings, "llHotStar");
        Activity starRank = tools.next();
        assertEquals(StarRankActivity.class, starRank.getClass());
        View page = starRank.getWindow().getDecorView();
        tools.waitFor(() -> !ToolsHost.rows(page, StarRankBean.class).isEmpty());
        List<String> ranked = stars.stream().sorted(Comparator.comparingLong((JsonObject o) -> number(o, "fans_incr")).reversed())
                .limit(10).map(o -> o.get("nickname").getAsString()).collect(Collectors.toList());
        assertEquals(ranked, ToolsHost.rows(page, StarRankBean.class).stream().map(StarRankBean::getNickname).collect(Collectors.toList()));
        assertEquals("涨粉榜", ((StarRankActivity) starRank).getBinding().titleText.getText().toString());

        tools.tap(rankings, "llHotVideo");
        Activity videoRank = tools.next();
        assertEquals(HotVideoRankActivity.class, videoRank.getClass());
        View videos = videoRank.getWindow().getDecorView();
        tools.waitFor(() -> !ToolsHost.rows(videos, HotVideoItem.class).isEmpty());
        assertEquals(seed("hotVideos").subList(0, 10).stream().map(o -> o.get("hot_score").getAsString()).collect(Collectors.toList()),
                ToolsHost.rows(videos, HotVideoItem.class).stream().map(HotVideoItem::getHot_score).collect(Collectors.toList()));
    }
}
