/*
 * Fragment counterpart of the list screen: it connects a pull-to-refresh layout to a list view
 * model, forwarding refresh and load-more gestures to it and closing the layout's indicators when
 * a page finishes. afterOnCreate installs both listeners and turns load-more on. finishRefresh and
 * finishLoadMore then set whether load-more stays enabled from the reported more-data flag. Each
 * step fetches the refresh layout afresh and does nothing when it is null.
 */
package com.prilanor.android.ibase.mvvm;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 *  @Description: 含下拉刷新
 */
@Deprecated(message = "使用jetpack activity")
public abstract class BaseListMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>>
        extends BaseRefreshMvvmFragment<BINDING, VIEWMODEL>{

    /**
     *  控制刷新完成并且能否加载更多
     * @param isHaveMore    是否有更多数据
     */
    @Override
    public void finishRefresh(@Nullable Boolean isHaveMore) {
        super.finishRefresh(isHaveMore);

        // Null is treated like true here, keeping load-more enabled; only an explicit false
        // switches it off, matching the no-more-data branch below.
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(isHaveMore != null ? (isHaveMore == true?true:false) : true);
        }
        // Intrinsics.areEqual matches only an explicit false. Null and true both just finish the load.
        if (Intrinsics.areEqual(isHaveMore, false)) {
            SmartRefreshLayout refreshLayout1 = getRefreshLayout();
            if (refreshLayout1 != null) {
                refreshLayout1.finishLoadMoreWithNoMoreData();
            }
        } else {
            SmartRefreshLayout refreshLayout1 = getRefreshLayout();
            if (refreshLayout1 != null) {
                refreshLayout1.finishLoadMore();
            }
        }
    }

    /**
     *  加载更多事件
     */
    public final void finishLoadMore(@Nullable Boolean isHaveMore) {
        // Unlike finishRefresh, there is no super call here, and finishRefresh runs before the load-more
        // flag is set.
        SmartRefreshLayout refreshLayout1 = getRefreshLayout();
        if (refreshLayout1 != null) {
            refreshLayout1.finishRefresh();
        }

        SmartRefreshLayout refreshLayout2 = getRefreshLayout();
        if (refreshLayout2 != null) {
            // This repeats finishRefresh's flag logic, so a page with isHaveMore false disables
            // load-more and shows the no-more-data state whether it came from a refresh or a
            // load-more.
            refreshLayout2.setEnableLoadMore(isHaveMore != null ? (isHaveMore == true?true:false) : true);
        }

        if (Intrinsics.areEqual(isHaveMore, false)) {
            SmartRefreshLayout refreshLayout3 = getRefreshLayout();
            if (refreshLayout3 != null) {
                refreshLayout3.finishLoadMoreWithNoMoreData();
            }
        } else {
            SmartRefreshLayout refreshLayout3 = getRefreshLayout();
            if (refreshLayout3 != null) {
                refreshLayout3.finishLoadMore();
            }
        }
    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();

        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            // Load-more is switched on before any page reports its flag; a later false from
            // finishRefresh or finishLoadMore turns it off.
            refreshLayout.setEnableLoadMore(true);   //开启上拉加载更多
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public final void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                    // The view model is fetched when the gesture happens, not captured earlier, so
                    // a null view model at that moment simply drops the gesture.
                    BaseListViewModel<?, ?> viewModel = getViewModel();
                    if (viewModel != null) {
                        viewModel.onLoadMore();
                    }
                }
            });
        }

        SmartRefreshLayout refreshLayout1 = getRefreshLayout();
        if (refreshLayout1 != null) {
            refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public final void onRefresh(@Nullable RefreshLayout p0) {
                    // Clearing the paging marker before onRefresh means a pull-down always
                    // restarts paging from an empty marker, even if a subclass overrides onRefresh
                    // without calling the base version.
                    BaseListViewModel<?, ?> viewModel = getViewModel();
                    if (viewModel != null) {
                        viewModel.setWp("");
                    }

                    BaseListViewModel<?, ?> viewModel1 = getViewModel();
                    if (viewModel1 != null) {
                        viewModel1.onRefresh();
                    }
                }
            });
        }
    }
}
