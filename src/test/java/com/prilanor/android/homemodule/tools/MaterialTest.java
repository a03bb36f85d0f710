/*
 * Checks the hot material screen's paging and filter against the topic array seeded in the server
 * state. The first page must show the first ten seeded titles in seed order. A load-more must then
 * bring the whole list, still in seed order. Choosing the second entry of the filter pop must show
 * the ten topics with the highest rise, highest first. The expected lists are computed from the
 * same JSON the server serves, so they follow any change to the seed.
 */
package com.prilanor.android.homemodule.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanor.android.common.bean.TopicInfo;
import com.prilanor.android.homemodule.databinding.ActHotMaterialBindingImpl;
import com.prilanor.android.homemodule.ui.activity.MaterialActivity;
import com.prilanor.android.ibase.IBaseApp;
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
 * Hot material from the home tool menu: the topics come ten at a time in the server's order, the
 * rest when the list is pulled on; the filter pop's second choice ranks them by their rise, and the
 * bar names it with the server's update time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class MaterialTest {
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
     * Titles of the TopicInfo rows under the page, in the order ToolsHost.rows returns them.
     */
    private List<String> shownTopics(View page) {
        return ToolsHost.rows(page, TopicInfo.class).stream().map(TopicInfo::getTitle).collect(Collectors.toList());
    }

    /**
     * Depth-first search for the first SmartRefreshLayout whose subtree holds rows of the given
     * type. This picks the layout that wraps the topic list even if the page has other refresh
     * layouts. It returns null when none matches.
     */
    private static SmartRefreshLayout refreshLayoutOf(View v, Class<?> rowType) {
        if (v instanceof SmartRefreshLayout && !ToolsHost.rows(v, rowType).isEmpty()) return (SmartRefreshLayout) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SmartRefreshLayout found = refreshLayoutOf(((ViewGroup) v).getChildAt(i), rowType);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void topicsComeAPageAtATimeAndTheFilterRanksThemByRise() throws Exception {
        Activity screen = tools.openTool("热门素材", null);
        assertEquals(MaterialActivity.class, screen.getClass());
        View page = screen.getWindow().getDecorView();
        List<JsonObject> topics = new ArrayList<>();
        // The topics are read straight from the server's state, so the expected order and count
        // follow the seed.
        for (JsonElement e : tools.server.state.getAsJsonObject("tools").getAsJsonObject("material").getAsJsonArray("topic")) {
            topics.add(e.getAsJsonObject());
        }
        List<String> inOrder = topics.stream().map(o -> o.get("title").getAsString()).collect(Collectors.toList());
        tools.waitFor(() -> shownTopics(page).size() == 10);
        assertEquals(inOrder.subList(0, 10), shownTopics(page));
        // Pulled up at the end of the list.
        refreshLayoutOf(page, TopicInfo.class).autoLoadMore();
        // Reaching the full seeded size means the load-more brought every remaining topic. The
        // equality check below then also rules out duplicates and reshuffles.
        tools.waitFor(() -> shownTopics(page).size() == topics.size());
        assertEquals(inOrder, shownTopics(page));

        tools.tap(screen, "detailMallLayout");
        MaterialActivity material = (MaterialActivity) screen;
        assertTrue(material.filterPop.isShowing());
        RecyclerView choices = (RecyclerView) ((ViewGroup) material.filterPop.getContentView()).findViewById(
                ToolsHost.id(screen, "recyclerView"));
        // The pop's recycler must hold exactly two choices; the second one (index 1) is the rise
        // ranking.
        tools.waitFor(() -> choices.getChildCount() == 2);
        choices.getChildAt(1).performClick();
        // Sorted by integer rise, descending, then cut to ten. The stream sort is stable, so equal
        // rises keep seed order and the expectation stays fixed. For rises 5, 9 and 7 the order is
        // 9, 7, 5.
        List<String> byRise = topics.stream().sorted(Comparator.comparingInt((JsonObject o) -> o.get("rise").getAsInt()).reversed())
                .limit(10).map(o -> o.get("title").getAsString()).collect(Collectors.toList());
        tools.waitFor(() -> shownTopics(page).equals(byRise));
        // The bar names the chosen filter and the server's update time.
        ActHotMaterialBindingImpl bar = (ActHotMaterialBindingImpl) material.getBinding();
        assertEquals("挑战榜", bar.detailMallText.getText().toString());
        // The subtitle is 更新于 followed by the raw materialUpdateTime number, with no date
        // formatting.
        assertEquals("更新于 " + tools.server.state.getAsJsonObject("tools").get("materialUpdateTime").getAsLong(), bar.subText.getText().toString());
    }
}
