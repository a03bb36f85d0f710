package com.prilanor.android.ibase.mvvm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ibase.R;

import kotlin.Deprecated;

import org.jetbrains.annotations.Nullable;

/**
 * A BaseMvvmActivity with pull-to-refresh: the layout's mySmartRefreshLayout (or the one
 * findSmartRefreshLayout gives) asks the view model to refresh, and the view model's refresh
 * events end or start the pull.
 */
@Deprecated(message = "废弃")
public abstract class BaseRefreshMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>>
        extends BaseMvvmActivity<BINDING, VIEWMODEL> {
    @Nullable
    public SmartRefreshLayout refreshLayout;

    @Nullable
    public final SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * The refresh layout when the layout names it otherwise.
     */
    @Nullable
    public SmartRefreshLayout findSmartRefreshLayout() {
        return null;
    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        View root = binding != null ? binding.getRoot() : null;
        refreshLayout = root != null ? root.findViewById(R.id.mySmartRefreshLayout) : null;
        if (refreshLayout == null) {
            refreshLayout = findSmartRefreshLayout();
        }
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(layout -> {
                VIEWMODEL vm = getViewModel();
                if (vm != null) {
                    vm.onRefresh();
                }
            });
        }
    }

    /**
     * Ends the pull; isHaveMore is for the list screens, which also open or close load-more.
     */
    public void finishRefresh(@Nullable Boolean isHaveMore) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public final void resetRefreshLayout(@Nullable Boolean isHaveMore) {
        finishRefresh(isHaveMore);
    }

    public final void autoRefresh(int delayed) {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(delayed);
        }
    }
}
