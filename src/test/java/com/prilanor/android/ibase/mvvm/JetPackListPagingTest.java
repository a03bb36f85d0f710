package com.prilanor.android.ibase.mvvm;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.ibase.IBaseApp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Paging of the list screens: a refresh asks for the first page again, a load-more asks with the
 * cursor of the last answer, and the answer's end flag ends the list's load-more (or lets it go on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class JetPackListPagingTest {

    /** A list view model that records which page cursor each request goes out with. */
    public static class PagedViewModel extends JetPackListViewModel {
        final List<String> requested = new ArrayList<>();

        @Override
        public void onRefresh() {
            super.onRefresh();
            requested.add(getWp());
        }

        @Override
        public void onLoadMore() {
            requested.add(getWp());
        }

        /** The server's answer: the next page's cursor and whether this was the last page. */
        void answer(String nextWp, boolean isEnd) {
            setWp(nextWp);
            loadMoreCompleteOrEnd(isEnd);
        }
    }

    public static class Adapter extends BaseJetPackRVAdapter<String, BaseViewHolder> {
        public Adapter() {
            super(android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b")));
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
        }
    }

    public static class ListFragment extends JetPackListFragment<Adapter, PagedViewModel> {
        @Override
        public int getRootViewLayout() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public Class<PagedViewModel> getViewModelClass() {
            return PagedViewModel.class;
        }

        @Override
        public Adapter initAdapter() {
            return new Adapter();
        }

        @Override
        public SmartRefreshLayout initRefreshLayoutOrNull() {
            return null;
        }

        @Override
        public boolean isLoadMoreEnable() {
            return true;
        }
    }

    @Test
    public void aRefreshStartsOverAndLoadMoreGoesOnFromTheLastCursorUntilTheEnd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListFragment fragment = new ListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "list").commitNow();
        PagedViewModel vm = fragment.getViewModel();

        vm.setWp("p7");
        vm.onRefresh();
        vm.answer("p2", false);
        assertEquals(LoadMoreStatus.Complete, fragment.getLoadMoreModule().getLoadMoreStatus());
        vm.onLoadMore();
        vm.answer("p3", true);
        assertEquals(LoadMoreStatus.End, fragment.getLoadMoreModule().getLoadMoreStatus());

        assertEquals(Arrays.asList("", "p2"), vm.requested);
    }
}
