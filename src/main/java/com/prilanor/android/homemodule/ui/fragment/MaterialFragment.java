/*
 * Hosts a list on BaseListMvvmFragment with a data-bound layout, whose refresh layout comes from
 * the binding. The Companion factory stores fromType and category in the arguments, and
 * afterOnCreate reads them back and starts the first load through the view model. Callers can
 * later reload with another type and filter through refreshByFilter.
 */
package com.prilanor.android.homemodule.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prilanor.android.homemodule.databinding.FgMaterialBinding;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

import java.util.HashMap;

import com.prilanor.android.lite.R;

public final class MaterialFragment extends com.prilanor.android.ibase.mvvm.BaseListMvvmFragment<com.prilanor.android.homemodule.databinding.FgMaterialBindingImpl, com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM> {
    public java.util.HashMap _$_findViewCache;
    /**
     * Single shared instance that gives callers static-style access to newInstance.
     */
    public static final com.prilanor.android.homemodule.ui.fragment.MaterialFragment.Companion Companion = new com.prilanor.android.homemodule.ui.fragment.MaterialFragment.Companion();
    
    public MaterialFragment() {
        super();
    }
    
    /**
     * Passes both values to the view model; with no view model the call does nothing.
     */
    public final void refreshByFilter(int fromType, int filter) {
        MaterialFgVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onRefreshData(fromType, filter);
        }
    }
    
    @java.lang.Override()
    public int getLayout() {
        return R.layout.fg_material;
    }
    
    @java.lang.Override()
    public com.scwang.smart.refresh.layout.SmartRefreshLayout findSmartRefreshLayout() {
        FgMaterialBinding binding = getBinding();
        // Null until the binding exists, in which case the base has no refresh layout to use.
        return binding != null ? binding.smartRefreshLayout : null;
    }
    
    @java.lang.Override()
    public boolean isUseParentLife() {
        return false;
    }
    
    @java.lang.Override()
    public void afterOnCreate() {
        super.afterOnCreate();
        Bundle arguments = getArguments();
        // With no arguments at all there is no first load; with arguments but a missing key that
        // value falls back to 1, so newInstance(2, 5) loads with fromType 2 and category 5.
        if (arguments != null) {
            int fromType = arguments.getInt("fromType", 1);
            int category = arguments.getInt("category", 1);
            MaterialFgVM viewModel = getViewModel();
            if (viewModel != null) {
                viewModel.onLoadData(true, fromType, category);
            }
        }
    }
    
    @java.lang.Override()
    public java.lang.Class<com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM> getViewModelClass() {
        return MaterialFgVM.class;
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
        // Cleared after the view is destroyed so old views are not returned later.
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
        
        /**
         * Both values go into the arguments so they can be read back in afterOnCreate.
         */
        public final com.prilanor.android.homemodule.ui.fragment.MaterialFragment newInstance(int fromType, int category) {
            MaterialFragment fragment = new MaterialFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fromType", fromType);
            bundle.putInt("category", category);
            fragment.setArguments(bundle);
            return fragment;
        }
        
        public Companion() {
            super();
        }
    }
}
