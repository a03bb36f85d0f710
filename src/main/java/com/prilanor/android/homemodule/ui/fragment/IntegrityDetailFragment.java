/*
 * Shows a month-filtered list of detail entries in a RecyclerView on the JetPackListFragment base,
 * which gets the layout, adapter, view model and refresh layout from the overridden hooks. Once
 * the view is built, the list gets a vertical layout manager, the adapter and an empty-state view.
 * The current month, formatted as yyyyMM, is then set on the view model and a refresh follows.
 * Later months arrive on the "integrity_select_month" event bus channel and take the same
 * set-then-refresh path, while the view model's notify live data makes the adapter redraw.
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.ui.adapter.IntegrityDetailAdapter;
import com.prilanor.android.homemodule.ui.viewmodel.IntegrityDetailListFragmentVM;

import app.util2.DateUtils;

import java.util.HashMap;

import com.prilanor.android.lite.R;

import time.TimeManager;

public final class IntegrityDetailFragment extends com.prilanor.android.ibase.mvvm.JetPackListFragment<com.prilanor.android.homemodule.ui.adapter.IntegrityDetailAdapter, com.prilanor.android.homemodule.ui.viewmodel.IntegrityDetailListFragmentVM> {
    public java.util.HashMap _$_findViewCache;
    
    public IntegrityDetailFragment() {
        super();
    }
    
    /**
     * The month is set before the refresh so the reload uses it; each view model lookup is
     * null-checked, so with no view model neither step runs.
     */
    private final void setMonthRefresh(java.lang.String month) {
        IntegrityDetailListFragmentVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.setMonth(month);
        }
        IntegrityDetailListFragmentVM refreshViewModel = getViewModel();
        if (refreshViewModel != null) {
            refreshViewModel.onRefresh();
        }
    }
    
    @java.lang.Override()
    public int getRootViewLayout() {
        return R.layout.fg_integrity_detail;
    }
    
    @java.lang.Override()
    public com.prilanor.android.homemodule.ui.adapter.IntegrityDetailAdapter initAdapter() {
        IntegrityDetailListFragmentVM viewModel = getViewModel();
        // The adapter wraps the view model's own list, so entries the view model changes appear
        // after notifyDataSetChanged; with no view model the adapter gets null.
        return new IntegrityDetailAdapter(viewModel != null ? viewModel.getIntegrityDetailList() : null);
    }
    
    @java.lang.Override()
    public void afterOnCreateView() {
        RecyclerView list = (RecyclerView) getRootView().findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated without a parent because it is handed to the adapter below as its empty view
        // rather than added to this layout.
        View emptyLayout = LayoutInflater.from(getContext()).inflate(R.layout.base_normal_empty_view, null);
        ((ImageView) emptyLayout.findViewById(R.id.ivEmpty)).setImageResource(R.drawable.list_empty_wallet);
        View tipView = emptyLayout.findViewById(R.id.tvTip);
        ((TextView) tipView).setText("\u65e0\u660e\u7ec6");
        RecyclerView adapterList = (RecyclerView) getRootView().findViewById(R.id.list);
        adapterList.setAdapter(obtainAdapter());
        BaseQuickAdapter adapter = obtainAdapter();
        adapter.setEmptyView(emptyLayout);
        // Start with the current month
        String month = DateUtils.INSTANCE.formatTime(Long.valueOf(TimeManager.getInstance().getCurrentTime()), "yyyyMM");
        // A null result skips the first load, leaving the list empty until a month arrives on the
        // event bus.
        if (month != null) {
            setMonthRefresh(month);
        }
    }
    
    @java.lang.Override()
    public java.lang.Class<com.prilanor.android.homemodule.ui.viewmodel.IntegrityDetailListFragmentVM> getViewModelClass() {
        return IntegrityDetailListFragmentVM.class;
    }
    
    @java.lang.Override()
    public com.scwang.smart.refresh.layout.SmartRefreshLayout initRefreshLayoutOrNull() {
        return (MySmartRefreshLayout) getRootView().findViewById(R.id.refreshLayout);
    }
    
    @java.lang.Override()
    public boolean isLoadMoreEnable() {
        // Returns true, so the base is told this list can load further pages; the rise list
        // returns false here.
        return true;
    }
    
    @java.lang.Override()
    public void registerDataObservers() {
        IntegrityDetailListFragmentVM viewModel = getViewModel();
        if (viewModel != null) {
            LiveData dataChanged = viewModel.getNotifyLiveData();
            if (dataChanged != null) {
                // Every emission, whatever its Boolean value, redraws the whole list.
                dataChanged.observe(this, new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean changed) {
                        obtainAdapter().notifyDataSetChanged();
                    }
                });
            }
        }
        // Reload the list when another month is picked
        LiveEventBus.get("integrity_select_month", String.class).observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String month) {
                // The month string goes straight to the view model with no null or format check,
                // so the sender must use the same yyyyMM form.
                setMonthRefresh(month);
            }
        });
    }
    
    /**
     * Empties the map but keeps it, so later lookups refill the same instance.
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
        // A stored null reads as a miss, so an id that was not found is searched again on each
        // call.
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is gone, null is returned and nothing is cached.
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
        // Cleared after the view is destroyed so views from the old hierarchy are never returned
        // for the next one.
        _$_clearFindViewByIdCache();
    }
}
