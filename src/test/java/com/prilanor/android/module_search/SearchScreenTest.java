package com.prilanor.android.module_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.search2.SearchHistory;

import com.alibaba.android.arouter.launcher.ARouter;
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
 * The search screen (/searchResult/index) as a signed-in user uses it: the server's hot terms, a
 * search typed in the box that shows the matching authors on the result page and is kept in the
 * history, and a search without matches whose button opens the screen that adds an influencer by
 * link.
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
        ARouter.getInstance().build("/searchResult/index").navigation();
        Activity screen = h.next();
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

    @Test
    public void aTypedSearchShowsTheMatchingAuthorsAndIsKeptInTheHistory() throws Exception {
        Activity screen = openAndSearch("美食");
        h.waitFor(() -> h.shows(screen, "美食探店王"));
        assertTrue(h.server.log.contains("GET /app/v2/search/result"));
        assertEquals("美食", SearchHistory.INSTANCE.getFirstTitle());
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
