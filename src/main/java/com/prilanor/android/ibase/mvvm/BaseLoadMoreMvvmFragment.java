/*
 * Fragment base for paging screens: after the parent's afterOnCreate it finds a SmartRefreshLayout
 * by id in the binding root, or asks findSmartRefreshLayout, then enables loading more, disables
 * pull-down refresh and forwards load-more gestures to the view model's onLoadMore. finishLoadMore
 * and resetRefreshLayout end the loading state when a page comes back and decide whether further
 * loads are offered. itemBinding starts with a Footer mapping and can be replaced.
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
public abstract class BaseLoadMoreMvvmFragment<BINDING extends ViewDataBinding,
        VIEWMODEL extends BaseListViewModel<?, ?>>
        extends BaseMvvmFragment<BINDING, VIEWMODEL> {

    /**
     * Null until afterOnCreate runs, and afterwards if no layout is found; all uses check it.
     */
    @Nullable
    public SmartRefreshLayout refreshLayout;

    @NotNull
    public OnItemBindClass<Object> itemBinding;

    public BaseLoadMoreMvvmFragment() {
        // Footer items use gf_common_footer, bound through the item variable.
        OnItemBindClass itemBinding = new OnItemBindClass<>()
                .map(Footer.class, BR.item, R.layout.gf_common_footer);
        this.itemBinding = itemBinding;

    }

    @NotNull
    public final OnItemBindClass<Object> getItemBinding() {
        return itemBinding;
    }

    public final void setItemBinding(@NotNull OnItemBindClass<Object> itemBinding) {
        this.itemBinding = itemBinding;
    }

    @Nullable
    public final SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public final void setRefreshLayout(@Nullable SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * Only Boolean.FALSE takes the no-more-data branch; TRUE and null both just finish the load. Without a refresh
     * layout nothing happens.
     */
    public final void finishLoadMore(@Nullable Boolean isHaveMore) {
        SmartRefreshLayout layout = this.refreshLayout;
        if (layout != null) {
            // Only FALSE disables loading more; TRUE and null enable it, so finishLoadMore(null)
            // turns it back on after an earlier finishLoadMore(false).
            layout.setEnableLoadMore(!Boolean.FALSE.equals(isHaveMore));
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

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
        // Look the refresh layout up in the binding root, else let the subclass provide it
        ViewDataBinding viewDataBinding = this.getBinding();
        View rootView = viewDataBinding != null ? viewDataBinding.getRoot() : null;
        // The cast runs outside the try, so the view under mySmartRefreshLayout must be a
        // SmartRefreshLayout.
        refreshLayout = rootView != null ? ((SmartRefreshLayout) rootView.findViewById(R.id.mySmartRefreshLayout)) : null;

        if (this.refreshLayout == null) {
            refreshLayout = this.findSmartRefreshLayout();
        }

        try {
            // The field is copied once into this local, which all three steps below use.
            SmartRefreshLayout refreshLayout = this.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(true);
            }

            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(false);
            }

            if (refreshLayout != null) {
                refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public final void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                        // getViewModel is read when the gesture fires, not when the listener is
                        // set.
                        BaseListViewModel listViewModel = (BaseListViewModel) getViewModel();
                        if (listViewModel != null) {
                            listViewModel.onLoadMore();
                        }

                    }
                });
            }
        } catch (Throwable throwable) {
            // Any Throwable from the setup above ends here, logged at debug level, and the rest of
            // the setup is skipped.
            Log.d("BaseLoadMoreMvvmFragme", "mRefreshLayout is null");
        }

    }

    /**
     * Calls finishRefresh first, then finishLoadMore with the same isHaveMore rule.
     */
    public final void resetRefreshLayout(@Nullable Boolean isHaveMore) {
        SmartRefreshLayout layout = this.refreshLayout;
        if (layout != null) {
            // The refresh is finished before finishLoadMore runs, so both loading states end.
            layout.finishRefresh();
        }

        this.finishLoadMore(isHaveMore);
    }

    @Nullable
    public SmartRefreshLayout findSmartRefreshLayout() {
        // Default returns no layout; override for a layout without the mySmartRefreshLayout id.
        return null;
    }
}
