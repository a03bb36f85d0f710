/*
 * Base activity for list screens that wires a BaseQuickAdapter's load-more module and an optional
 * SmartRefreshLayout to a JetPackListViewModel. afterOnCreate gets both from the subclass and
 * turns off the refresh layout's own load-more. It then forwards pull-to-refresh and load-more
 * callbacks to the view model's onRefresh and onLoadMore. Events returned by the view model pass
 * to the base handler first. handleViewModelAction then maps loadMoreFail, loadMoreComplete,
 * loadMoreEnd and finishRefresh onto the adapter module and the refresh layout.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public  abstract  class JetPackListActivity<ADAPTER extends BaseQuickAdapter<?, ?>,
        VM extends JetPackListViewModel>  extends JetPackBaseVMActivity<VM>{

    /**
     * Set by afterOnCreate or initAdapter(ADAPTER), or on first use by getBaseJetPackAdapter.
     */
    public ADAPTER baseJetPackAdapter;

    /**
     * Null when the subclass has no refresh layout; each use is null-checked.
     */
    public SmartRefreshLayout refreshLayout;

    /**
     * Read each time load-more listeners are wired; when false, the module's load-more setting is
     * left untouched.
     */
    public abstract boolean isLoadMoreEnable();

    @Nullable
    public abstract SmartRefreshLayout initRefreshLayoutOrNull();

    @NotNull
    public final ADAPTER getBaseJetPackAdapter(){
        // If called before afterOnCreate, this builds an adapter that afterOnCreate then replaces
        // with a new initAdapter() result.
        if (baseJetPackAdapter==null){
            baseJetPackAdapter=initAdapter();
        }
        return baseJetPackAdapter;
    }

    @NotNull
    public final BaseLoadMoreModule getLoadMoreModule(){
        BaseLoadMoreModule loadMoreModule=getBaseJetPackAdapter().getLoadMoreModule();
        return loadMoreModule;
    }

    @CallSuper
    @Override
    public void afterOnCreate() {
        this.refreshLayout=initRefreshLayoutOrNull();
        baseJetPackAdapter=initAdapter();

        if (refreshLayout!=null){
            // Paging then comes only from the adapter's load-more module, not from pull-up on the
            // refresh layout.
            refreshLayout.setEnableLoadMore(false);
        }

        if (refreshLayout!=null){
            refreshLayout.setOnRefreshListener((OnRefreshListener) (new OnRefreshListener() {
                @Override
                public final void onRefresh(@NotNull RefreshLayout it) {
                    // The view model is looked up when the callback fires, so a null viewModel is
                    // simply skipped.
                    JetPackListViewModel model =(JetPackListViewModel) JetPackListActivity.this.getViewModel();
                    if (model != null) {
                        model.onRefresh();
                    }
                }
            }));}

        BaseLoadMoreModule loadMoreModule=baseJetPackAdapter.getLoadMoreModule();
        if (isLoadMoreEnable()){
            // Inside this branch isLoadMoreEnable() is true, so this always enables load-more.
            loadMoreModule.setEnableLoadMore(isLoadMoreEnable());
            loadMoreModule.setOnLoadMoreListener (new OnLoadMoreListener() {
                @Override
                public final void onLoadMore() {
                    JetPackListViewModel listener = (JetPackListViewModel) JetPackListActivity.this.getViewModel();
                    if (listener != null) {
                        listener.onLoadMore();
                    }
                }
            });
        }
    }

    @NotNull
    public abstract ADAPTER initAdapter();

    /**
     * Installs an adapter supplied by the subclass and repeats the load-more wiring from
     * afterOnCreate; the refresh layout is not touched.
     */
    public final void initAdapter(@NotNull ADAPTER adapter) {
        baseJetPackAdapter = adapter;
        BaseLoadMoreModule loadMoreModule = baseJetPackAdapter.getLoadMoreModule();
        if (isLoadMoreEnable ()) {
            loadMoreModule.setEnableLoadMore(isLoadMoreEnable());
            loadMoreModule.setOnLoadMoreListener (new OnLoadMoreListener() {
                @Override
                public final void onLoadMore() {
                    JetPackListViewModel listener = (JetPackListViewModel) JetPackListActivity.this.getViewModel();
                    if (listener != null) {
                        listener.onLoadMore();
                    }
                }
            });
        }
    }

    @CallSuper
    @Override
    public void handleViewModelAction(@NotNull String type, @Nullable Bundle params) {
        // Activity-level types are handled first, then the list cases below; a type neither knows
        // does nothing.
        super.handleViewModelAction(type, params);
        switch(type){
            case "loadMoreFail":
                getLoadMoreModule().loadMoreFail();
                break;
            case "loadMoreComplete":
                getLoadMoreModule().loadMoreComplete();
                break;
            case "loadMoreEnd":
                    //根据从 params 取出的值决定加载完成后切换为哪一种状态
                boolean aBoolean=false;
                if   (params!=null){
                   aBoolean =params.getBoolean("gone", false);
                }
                //有时候可不能显示 没有更多数据 这种字样，
                if (aBoolean||aBoolean){
                    // Passing true asks the module to hide the end footer instead of showing it.
                    getLoadMoreModule().loadMoreEnd(true);
            } else {
                getLoadMoreModule().loadMoreEnd(false);}
            break;

            case "finishRefresh":
                SmartRefreshLayout refreshLayout=getRefreshLayout();
                if (refreshLayout!=null){
                    // Stops the pull-to-refresh state; when no refresh layout exists, the event is
                    // ignored.
                    refreshLayout.finishRefresh();
                }
                break;

        }
    }

    @Nullable
    public final SmartRefreshLayout getRefreshLayout(){
        return refreshLayout;
    }


}
