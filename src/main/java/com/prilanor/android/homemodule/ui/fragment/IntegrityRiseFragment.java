/*
 * Shows a single-page list in a RecyclerView on the JetPackListFragment base, which takes its
 * layout, adapter, view model and refresh layout from the overridden hooks. When the view is
 * built, the list gets a vertical layout manager, the adapter and an empty-state view, and the
 * view model is asked to refresh. Each emission of the view model's data-changed live data makes
 * the adapter redraw, and load more is switched off, so only a refresh reloads the list.
 */
package com.prilanor.android.homemodule.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.adapter.IntegrityRiseAdapter;
import com.prilanor.android.homemodule.ui.viewmodel.IntegrityRiseFragmentVM;

import java.util.HashMap;

import com.prilanor.android.lite.R;

public final class IntegrityRiseFragment extends com.prilanor.android.ibase.mvvm.JetPackListFragment<com.prilanor.android.homemodule.ui.adapter.IntegrityRiseAdapter, com.prilanor.android.homemodule.ui.viewmodel.IntegrityRiseFragmentVM> {
    public java.util.HashMap _$_findViewCache;
    
    public IntegrityRiseFragment() {
        super();
    }
    
    @java.lang.Override()
    public int getRootViewLayout() {
        return R.layout.fg_integrity_rise;
    }
    
    @java.lang.Override()
    public com.prilanor.android.homemodule.ui.adapter.IntegrityRiseAdapter initAdapter() {
        IntegrityRiseFragmentVM viewModel = getViewModel();
        // The adapter wraps the view model's data list, so the view model fills it and the adapter
        // only redraws; with no view model the adapter gets null.
        return new IntegrityRiseAdapter(viewModel != null ? viewModel.getDataList() : null);
    }
    
    @java.lang.Override()
    public void afterOnCreateView() {
        RecyclerView list = (RecyclerView) getRootView().findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated without a parent because the adapter receives it below as its empty view.
        View emptyLayout = LayoutInflater.from(getContext()).inflate(R.layout.base_normal_empty_view, null);
        ((ImageView) emptyLayout.findViewById(R.id.ivEmpty)).setImageResource(R.drawable.list_empty_wallet);
        View tipView = emptyLayout.findViewById(R.id.tvTip);
        ((TextView) tipView).setText("\u65e0\u660e\u7ec6");
        RecyclerView adapterList = (RecyclerView) getRootView().findViewById(R.id.list);
        adapterList.setAdapter(obtainAdapter());
        BaseQuickAdapter adapter = obtainAdapter();
        adapter.setEmptyView(emptyLayout);
        // The first load starts only after the list, adapter and empty view are in place; a
        // missing view model skips it.
        IntegrityRiseFragmentVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }
    
    @java.lang.Override()
    public java.lang.Class<com.prilanor.android.homemodule.ui.viewmodel.IntegrityRiseFragmentVM> getViewModelClass() {
        return IntegrityRiseFragmentVM.class;
    }
    
    @java.lang.Override()
    public com.scwang.smart.refresh.layout.SmartRefreshLayout initRefreshLayoutOrNull() {
        return (MySmartRefreshLayout) getRootView().findViewById(R.id.refreshLayout);
    }
    
    @java.lang.Override()
    public boolean isLoadMoreEnable() {
        // Returns false, so the base is told this list has no further pages to load.
        return false;
    }
    
    @java.lang.Override()
    public void registerDataObservers() {
        IntegrityRiseFragmentVM viewModel = getViewModel();
        if (viewModel != null) {
            LiveData dataChanged = viewModel.getDataChanged();
            if (dataChanged != null) {
                // Any emission, true or false, redraws the whole list.
                dataChanged.observe(this, new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean changed) {
                        obtainAdapter().notifyDataSetChanged();
                    }
                });
            }
        }
    }
    
    /**
     * Empties the map but keeps it for later lookups.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    // Looks up views by id and keeps them in the cache
    public View _$_findCachedViewById(int id) {
        // The map is created lazily on the first lookup.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        // A stored null reads as a miss, so an id not found earlier is searched again.
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // With no view yet or after it is gone, null is returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed so old views are not handed to the next hierarchy.
        _$_clearFindViewByIdCache();
    }
}
