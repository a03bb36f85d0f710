/*
 * Base for list screens that page in more data with a SmartRefreshLayout. Once the parent's
 * onCreate has bound the layout and created the view model, afterOnCreate finds the refresh
 * layout, turns loading more on and pull-down refresh off, and sends each load-more gesture to the
 * view model's onLoadMore. When a page arrives, finishLoadMore or resetRefreshLayout ends the
 * loading state and sets whether more can be loaded. itemBinding starts with one mapping for
 * Footer items, and subclasses can replace it through setItemBinding.
 */
package com.prilanor.android.ibase.mvvm;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.ibase.bean.Footer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import ibase.BR;
import ibase.R;

import kotlin.Deprecated;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated(message = "逐步废弃databind")
public abstract class BaseLoadMoreMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends BaseListViewModel<?, ?>>
        extends BaseMvvmActivity<BINDING, VIEWMODEL> {
    /**
     * Stays null until afterOnCreate, and after it too if neither lookup finds a layout, so every
     * use checks for null.
     */
    @Nullable
    public SmartRefreshLayout refreshLayout;
    @NotNull
    public OnItemBindClass<Object> itemBinding;

    public BaseLoadMoreMvvmActivity() {
        // A list item of class Footer is bound to gf_common_footer through its item variable.
        OnItemBindClass itemBinding = new OnItemBindClass<>()
                .map(Footer.class, BR.item, R.layout.gf_common_footer);
        this.itemBinding = itemBinding;

    }

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        // Look the refresh layout up in the binding root, else let the subclass provide it
        ViewDataBinding viewDataBinding = this.getBinding();
        View rootView = viewDataBinding != null ? viewDataBinding.getRoot() : null;
        // The view with id mySmartRefreshLayout must be a SmartRefreshLayout, since this cast is
        // not inside the try below.
        refreshLayout = rootView != null ? ((SmartRefreshLayout) rootView.findViewById(R.id.mySmartRefreshLayout)) : null;
        if (this.refreshLayout == null) {
            refreshLayout = this.findSmartRefreshLayout();
        }
        // Any Throwable while configuring is only logged at debug level, which can leave the
        // layout half set up.
        try {
            SmartRefreshLayout refreshLayout = this.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(true);
            }

            refreshLayout = this.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(false);
            }

            refreshLayout = this.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public final void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                        // The listener reads the view model when the gesture fires, so it sees
                        // whatever setViewModel last stored.
                        BaseListViewModel listViewModel = (BaseListViewModel) getViewModel();
                        if (listViewModel != null) {
                            listViewModel.onLoadMore();
                        }

                    }
                });
            }
        } catch (Throwable throwable) {
            Log.d("BaseLoadMoreMvvmActivit", "mRefreshLayout is null");
        }
    }

    @NotNull
    public final OnItemBindClass<Object> getItemBinding() {
        return itemBinding;
    }

    @Nullable
    public final SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public final void setItemBinding(@NotNull OnItemBindClass<Object> itemBinding) {
        this.itemBinding = itemBinding;
    }

    /**
     * Only Boolean.FALSE takes the no-more-data branch; TRUE and null both just finish the load. Does nothing without a
     * refresh layout.
     */
    public final void finishLoadMore(@Nullable Boolean isHaveMore) {
        SmartRefreshLayout layout = this.refreshLayout;
        // A null isHaveMore leaves the enabled state as it was; for example, after
        // finishLoadMore(false) has turned loading more off, a later finishLoadMore(null) keeps it
        // off.
        if (layout != null && isHaveMore != null) {
            layout.setEnableLoadMore(isHaveMore);
        }

        if (Boolean.FALSE.equals(isHaveMore)) {
            layout = this.refreshLayout;
            if (layout != null) {
                layout.finishLoadMoreWithNoMoreData();
            }
        } else {
            layout = this.refreshLayout;
            if (layout != null) {
                layout.finishLoadMore();
            }
        }

    }

    public final void setRefreshLayout(@Nullable SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * Calls finishRefresh on the layout first, then applies the same isHaveMore rule as finishLoadMore.
     */
    public final void resetRefreshLayout(@Nullable Boolean isHaveMore) {
        SmartRefreshLayout layout = this.refreshLayout;
        if (layout != null) {
            layout.finishRefresh();
        }

        this.finishLoadMore(isHaveMore);
    }

    @Nullable
    public SmartRefreshLayout findSmartRefreshLayout() {
        // Hook for screens whose refresh layout lacks that id; the default gives none.
        return null;
    }
}
