package com.prilanor.android.module_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.search2.SearchHistory;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.module_message.MessageHost;
import com.prilanor.android.module_search.bean.SearchAuthorItem;
import com.prilanor.android.module_search.bean.SearchTagItem;
import com.prilanor.android.module_search.bean.SearchVideoItem;
import com.prilanor.android.module_search.fragment.search_default.SearchDefaultViewModel;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultAuthorViewModel;
import com.prilanor.android.module_search.fragment.search_result.list.SearchResultVideoViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Search against the stand-in server, through the view models the search pages bind: the default
 * page's hot terms and history, and the author and video result lists for a keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class SearchTest {
    private MessageHost h;

    @Before
    public void setUp() throws Exception {
        h = new MessageHost();
        SearchHistory.INSTANCE.clearHistory();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    private static List<String> titles(SearchTagItem[] items) {
        List<String> out = new ArrayList<>();
        for (SearchTagItem i : items) out.add(i.getTitle());
        return out;
    }

    @Test
    public void defaultPageShowsHotTermsAndHistory() throws Exception {
        SearchHistory.INSTANCE.addHistory("健身");
        SearchDefaultViewModel vm = new SearchDefaultViewModel();
        h.waitFor(() -> vm.getRecListObs().get().length == 3);
        assertEquals("美食探店", vm.getRecListObs().get()[0].getTitle());

        vm.onResumeX();
        assertEquals("[健身]", titles(vm.getHisListObs().get()).toString());
    }

    @Test
    public void resultListsHoldTheMatchesOfTheirType() throws Exception {
        SearchResultAuthorViewModel authors = new SearchResultAuthorViewModel();
        authors.httpLoadData("美食");
        h.waitFor(() -> !authors.getListObs().isEmpty());
        assertEquals(1, authors.getListObs().size());
        SearchAuthorItem author = authors.getListObs().get(0);
        assertEquals("美食探店王", author.getNickname());
        assertEquals("已为您找到1位达人", authors.getCountObs().get());
        assertEquals("美食", authors.getMatchedCategoryObs().get().getName());

        SearchResultVideoViewModel videos = new SearchResultVideoViewModel();
        videos.httpLoadData("美食");
        h.waitFor(() -> !videos.getListObs().isEmpty());
        SearchVideoItem video = videos.getListObs().get(0);
        assertEquals("城南美食探店合集", video.getTitle());
        assertEquals(1, video.isHot());
        assertTrue(videos.getCountObs().get().endsWith("条视频"));
    }
}
