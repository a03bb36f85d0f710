/*
 * Wires a pull-to-refresh layout to a list view model. Once the view is created it turns on
 * load-more and routes the layout's refresh and load-more gestures to the view model. Its finish
 * methods close the layout's indicators and set whether more pages can load. Every step fetches
 * the refresh layout again and skips itself when that is null, so a screen without one ignores all
 * of it. afterOnCreate must run before gestures can reach the view model, since it installs the
 * listeners.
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

@Deprecated(message = "废弃")
public abstract class BaseListMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>>
        extends BaseRefreshMvvmActivity<BINDING, VIEWMODEL>{
    /**
     *  当view初始化完成后执行一些操作
     */
    @Override
    public void afterOnCreate() {
        super.afterOnCreate();

        // Load-more starts enabled; finishRefresh or finishLoadMore later disables it when a page
        // reports no more data.
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(true);   //开启上拉加载更多
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public final void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                    BaseListViewModel<?, ?> viewModel = getViewModel();
                    if (viewModel != null){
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
                    BaseListViewModel<?, ?> viewModel = getViewModel();
                    if (viewModel != null) {
                        // The paging marker is cleared before onRefresh, so the request starts
                        // from an empty marker even when a subclass's onRefresh does not reset it
                        // itself.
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

    /**
     *  控制刷新完成并且能否加载更多
     * @param isHaveMore    是否有更多数据
     */
    @Override
    public void finishRefresh(@Nullable Boolean isHaveMore) {
        super.finishRefresh(isHaveMore);

        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            // Null counts as more data: true or null enables load-more, and only false disables
            // it. For example, false disables load-more and shows the no-more-data state, while
            // null keeps load-more on and just finishes the load.
            refreshLayout.setEnableLoadMore(isHaveMore != null ? (isHaveMore == true?true:false) : true);
        }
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
        // The refresh indicator is closed first, so a page loaded while a refresh was showing also
        // ends that spinner; there is no super call here.
        SmartRefreshLayout refreshLayout1 = getRefreshLayout();
        if (refreshLayout1 != null) {
            refreshLayout1.finishRefresh();
        }

        SmartRefreshLayout refreshLayout2 = getRefreshLayout();
        if (refreshLayout2 != null) {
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
}
