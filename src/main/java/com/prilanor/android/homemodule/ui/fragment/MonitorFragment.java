/*
 * Hosts a keyword-driven list on BaseListMvvmFragment with a data-bound layout. The Companion
 * factory stores fromType and keywords in the arguments; afterOnCreate reads them back, starts the
 * first load, subscribes to the monitor update event and enables pull-to-refresh only when the
 * view model's keyword field is non-empty. updateByKeyWords hands new keywords to the view model
 * and recomputes that same flag, so refresh stays off while no keywords are set.
 */
package com.prilanor.android.homemodule.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.databinding.FgMonitorListBinding;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import com.prilanor.android.lite.R;

public final class MonitorFragment extends com.prilanor.android.ibase.mvvm.BaseListMvvmFragment<com.prilanor.android.homemodule.databinding.FgMonitorListBinding, com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM> {
    public java.util.HashMap _$_findViewCache;
    public static final com.prilanor.android.homemodule.ui.fragment.MonitorFragment.Companion Companion = new com.prilanor.android.homemodule.ui.fragment.MonitorFragment.Companion();
    
    public MonitorFragment() {
        super();
    }
    
    /**
     * The flag is read back from the view model's keyword field after onUpdateData, not from the
     * argument, so it follows whatever value the view model stored.
     */
    public final void updateByKeyWords(java.lang.String keywords) {
        MonitorListFgVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onUpdateData(keywords);
        }
        // If the binding or its refresh layout is missing, the flag is left as it was.
        FgMonitorListBinding binding = getBinding();
        if (binding != null) {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            if (refreshLayout != null) {
                MonitorListFgVM keywordsViewModel = getViewModel();
                boolean hasKeywords = false;
                if (keywordsViewModel != null) {
                    ObservableField<String> keywordsField = keywordsViewModel.getKeyWord();
                    if (keywordsField != null) {
                        String currentKeywords = keywordsField.get();
                        // A field holding "abc" enables refresh, while an empty or null value
                        // leaves the flag false.
                        if (currentKeywords != null && currentKeywords.length() > 0) {
                            hasKeywords = true;
                        }
                    }
                }
                refreshLayout.setEnableRefresh(hasKeywords);
            }
        }
    }
    
    @java.lang.Override()
    public int getLayout() {
        return R.layout.fg_monitor_list;
    }
    
    @java.lang.Override()
    public com.scwang.smart.refresh.layout.SmartRefreshLayout findSmartRefreshLayout() {
        FgMonitorListBinding binding = getBinding();
        return binding != null ? binding.refreshLayout : null;
    }
    
    @java.lang.Override()
    public boolean isUseParentLife() {
        return false;
    }
    
    @java.lang.Override()
    public void afterOnCreate() {
        super.afterOnCreate();
        Bundle arguments = getArguments();
        // Starts true and is cleared below when any link in the keyword chain is missing or empty.
        boolean hasKeywords = true;
        if (arguments != null) {
            int fromType = arguments.getInt("fromType", 1);
            // Bundle returns the default when the key is missing or holds null, so a null from
            // newInstance reads back as an empty string; with no arguments at all there is no
            // first load.
            String keywords = arguments.getString("keywords", "");
            MonitorListFgVM viewModel = getViewModel();
            if (viewModel != null) {
                viewModel.onLoadData(true, fromType, keywords);
            }
        }
        // Observed with this fragment as lifecycle owner; the event carries an int type, and a
        // null value or a missing view model drops it.
        LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getMONITOR_DATA_UPDATE(), int.class)
                .observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer value) {
                if (value != null) {
                    MonitorListFgVM viewModel = getViewModel();
                    if (viewModel != null) {
                        viewModel.updateMonitorByType(value.intValue());
                    }
                }
            }
        });
        FgMonitorListBinding binding = getBinding();
        if (binding != null) {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            if (refreshLayout != null) {
                MonitorListFgVM viewModel = getViewModel();
                ObservableField<String> keywordsField;
                String currentKeywords;
                // Short-circuits at the first missing view model, field or value, or an empty
                // string, and any of these turns refresh off.
                if (viewModel == null || (keywordsField = viewModel.getKeyWord()) == null
                        || (currentKeywords = keywordsField.get()) == null || currentKeywords.length() <= 0) {
                    hasKeywords = false;
                }
                refreshLayout.setEnableRefresh(hasKeywords);
            }
        }
    }
    
    @java.lang.Override()
    public java.lang.Class<com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM> getViewModelClass() {
        return MonitorListFgVM.class;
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
        // Cleared after the view is destroyed so old views are not returned for the next
        // hierarchy.
        _$_clearFindViewByIdCache();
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
    
    public static final class Companion {
        
        public final com.prilanor.android.homemodule.ui.fragment.MonitorFragment newInstance(int fromType, java.lang.String keywords) {
            MonitorFragment fragment = new MonitorFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fromType", fromType);
            // Keywords are stored as passed, null included; afterOnCreate reads a null back as an
            // empty string.
            bundle.putString("keywords", keywords);
            fragment.setArguments(bundle);
            return fragment;
        }
        
        public Companion() {
            super();
        }
    }
}
