/*
 * Sets up a list screen whose paging is driven by a JetPackListViewModel. After the layout is
 * inflated it takes an optional refresh layout and the adapter, routes pull-to-refresh to the view
 * model's onRefresh and, when enabled, the adapter's load-more to onLoadMore, then calls initView.
 * The view model answers through handleViewModelAction with string action types that stop the
 * refresh spinner or set the load-more footer state. The adapter is created lazily and cached in
 * one field shared by every method.
 */
package com.prilanor.android.ibase.mvvm;

import android.os.Bundle;

import androidx.annotation.CallSuper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


public abstract class JetPackListFragment<ADAPTER extends BaseQuickAdapter<?, ?>, VM extends JetPackListViewModel> extends JetPackBaseVMFragment<VM> {
    public ADAPTER baseJetPackAdapter;
    public SmartRefreshLayout refreshLayout;

    /**
     * Creates the adapter through initAdapter() only while the field is null and returns the
     * cached one afterwards, so this method and afterLayoutInflate share one instance.
     */
    public final ADAPTER obtainAdapter() {
        if (this.baseJetPackAdapter == null) {
            this.baseJetPackAdapter = initAdapter();
        }
        ADAPTER adapter = this.baseJetPackAdapter;
        return adapter;
    }

    /**
     * Goes through obtainAdapter, so it works even before afterLayoutInflate has run.
     */
    public final BaseLoadMoreModule getLoadMoreModule() {
        return obtainAdapter().getLoadMoreModule();
    }

    public final SmartRefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }

    /**
     * Overrides must call super; the refresh layout and adapter are ready before initView runs, so
     * subclasses can use both there.
     */
    @Override
    @CallSuper
    public void afterLayoutInflate() {
        super.afterLayoutInflate();
        this.refreshLayout = initRefreshLayoutOrNull();
        // A screen that already asked for its adapter (to put it on its list) keeps that one.
        if (this.baseJetPackAdapter == null) {
            this.baseJetPackAdapter = initAdapter();
        }
        SmartRefreshLayout layout = this.refreshLayout;
        if (layout != null) {
            // The layout's own load-more is turned off so that paging comes only from the
            // adapter's load-more module and the layout handles only pull-to-refresh.
            layout.setEnableLoadMore(false);
        }
        SmartRefreshLayout layout2 = this.refreshLayout;
        if (layout2 != null) {
            layout2.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public final void onRefresh(RefreshLayout it) {
                    // With no view model yet, a pull does nothing.
                    JetPackListViewModel model = (JetPackListViewModel) JetPackListFragment.this.getViewModel();
                    if (model != null) {
                        model.onRefresh();
                    }
                }
            });
        }
        ADAPTER adapter = this.baseJetPackAdapter;
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // When load-more is disabled the module is left exactly as the adapter built it.
        if (isLoadMoreEnable()) {
            loadMoreModule.setEnableLoadMore(isLoadMoreEnable());
            loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public final void onLoadMore() {
                    JetPackListViewModel handler = (JetPackListViewModel) JetPackListFragment.this.getViewModel();
                    if (handler != null) {
                        handler.onLoadMore();
                    }
                }
            });
        }
        initView();
    }

    /**
     * Must not return null, because afterLayoutInflate reads its load-more module right away.
     */
    public abstract ADAPTER initAdapter();

    /** Called once the adapter and the refresh layout are set up. */
    public void initView() {
    }

    /**
     * May return null for screens without pull-to-refresh, and each use of the field checks for
     * that.
     */
    public abstract SmartRefreshLayout initRefreshLayoutOrNull();

    /**
     * Replaces the cached adapter and wires its load-more the same way afterLayoutInflate does;
     * the refresh layout is left untouched.
     */
    public final void initAdapter(ADAPTER adapter) {
        this.baseJetPackAdapter = adapter;
        ADAPTER adapter2 = this.baseJetPackAdapter;
        BaseLoadMoreModule loadMoreModule = adapter2.getLoadMoreModule();
        if (isLoadMoreEnable()) {
            loadMoreModule.setEnableLoadMore(isLoadMoreEnable());
            loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public final void onLoadMore() {
                    JetPackListViewModel handler = (JetPackListViewModel) JetPackListFragment.this.getViewModel();
                    if (handler != null) {
                        handler.onLoadMore();
                    }
                }
            });
        }
    }

    @Override
    @CallSuper
    public void handleViewModelAction(String type, Bundle bundle) {
        super.handleViewModelAction(type, bundle);
        // A null type throws NullPointerException in this switch, and unknown types are ignored
        // once the superclass has seen them.
        switch (type) {
            case "finishRefresh": {
                // Does nothing on screens that have no refresh layout.
                SmartRefreshLayout refreshLayout2 = getRefreshLayout();
                if (refreshLayout2 != null) {
                    refreshLayout2.finishRefresh();
                }
                break;
            }
            case "loadMoreComplete":
                getLoadMoreModule().loadMoreComplete();
                break;
            case "loadMoreEnd":
                // "gone" hides the load-more footer once the end is reached
                if (bundle == null || !bundle.getBoolean("gone")) {
                    getLoadMoreModule().loadMoreEnd(false);
                } else {
                    getLoadMoreModule().loadMoreEnd(true);
                }
                break;
            case "loadMoreFail":
                getLoadMoreModule().loadMoreFail();
                break;
            default:
                break;
        }
    }

    /**
     * Read only during setup in afterLayoutInflate and initAdapter(ADAPTER), so changing its
     * answer later has no effect on an adapter that is already wired.
     */
    public abstract boolean isLoadMoreEnable();
}
