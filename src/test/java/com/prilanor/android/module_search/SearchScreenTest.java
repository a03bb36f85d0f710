package com.prilanor.android.module_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.search2.SearchHistory;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;
import com.prilanor.android.module_message.MessageHost;
import com.prilanor.android.module_search.activity.collect.CollectUserActivity;
import com.prilanor.android.module_search.activity.index.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The search screen (/searchResult/index, the Mine menu's 搜索) as a signed-in user uses it: the
 * server's hot terms, a search typed in the box that shows the matching authors on the result page
 * and is kept in the history the default page shows, the result tabs of the other types, and a
 * search without matches whose button opens the screen that adds an influencer by link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class SearchScreenTest {
    private MessageHost h;

    @Before
    public void setUp() throws Exception {
        h = new MessageHost();
        SearchHistory.INSTANCE.clearHistory();
        h.logIn();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    private Activity openAndSearch(String keyword) throws Exception {
        Activity screen = h.openMenu("搜索");
        assertEquals(SearchActivity.class, screen.getClass());
        h.waitFor(() -> h.shows(screen, "美食探店"));
        EditText input = screen.findViewById(R.id.searchInput);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return screen;
    }

    /** The view of that id that is on screen (each result page holds its own). */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The history tag with that text on the default page, once it shows. */
    private View historyTag(Activity screen, String text) throws InterruptedException {
        View[] tag = new View[1];
        h.waitFor(() -> {
            View flow = shown(screen.getWindow().getDecorView(), R.id.firstFlowLayout);
            tag[0] = flow == null ? null : withText(flow, text);
            return tag[0] != null;
        });
        return tag[0];
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTypedSearchShowsTheMatchingAuthorsAndIsKeptInTheHistory() throws Exception {
        Activity screen = openAndSearch("美食");
        h.waitFor(() -> h.shows(screen, "美食探店王"));
        assertTrue(h.shows(screen, "已为您找到1位达人"));
        assertTrue(h.server.log.contains("GET /app/v2/search/result"));
        // The clear button shown beside the typed text has a picture.
        assertNotNull(((ImageView) screen.findViewById(R.id.clearIcon)).getDrawable());

        // Back on the default page the search heads the history; a tap on it searches again.
        screen.onBackPressed();
        historyTag(screen, "美食").performClick();
        h.waitFor(() -> h.server.log.stream().filter(l -> l.startsWith("GET /app/v2/search/result")).count() >= 2);
        h.waitFor(() -> h.shows(screen, "美食探店王"));
    }

    @Test
    public void eachResultTabShowsTheMatchesOfItsType() throws Exception {
        Activity screen = openAndSearch("美食");
        h.waitFor(() -> h.shows(screen, "美食探店王"));
        TabLayout tabs = (TabLayout) shown(screen.getWindow().getDecorView(), R.id.tabLayout);
        String[][] expected = {{"视频", "城南美食探店合集"}, {"音乐", "美食时光"}, {"话题", "#美食探店"}};
        for (String[] e : expected) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (e[0].contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).view.performClick();
            }
            h.waitFor(() -> h.shows(screen, e[1]));
        }
    }

    @Test
    public void aSearchWithoutMatchesLeadsToAddingAnInfluencerByLink() throws Exception {
        Activity screen = openAndSearch("没有这个达人");
        View root = screen.getWindow().getDecorView();
        h.waitFor(() -> shown(root, R.id.buttonText) != null);
        shown(root, R.id.buttonText).performClick();
        Activity collect = h.next();
        assertEquals(CollectUserActivity.class, collect.getClass());

        ((EditText) collect.findViewById(R.id.searchInput)).setText("看看这个 https://v.douyin.example/fitness03 吧");
        h.host.tap(collect, "confirmButton");
        h.waitFor(() -> h.shows(collect, "健身教练阿强"));
        h.host.tap(collect, "followButton");
        h.waitFor(() -> {
            JsonArray a = h.server.user("10001").getAsJsonArray("collected");
            return a != null && a.toString().equals("[\"sec-a3\"]");
        });
    }
}
