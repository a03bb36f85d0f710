package com.prilanor.android.homemodule.ui.fragment.tab;

import android.view.View;

import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;


import java.util.HashMap;

import com.prilanor.android.lite.R;

/**
 * 测试
 */
public final class TestTabFragment extends JetPackBaseVMFragment<EmptyJetPackViewModel> {
    public HashMap viewCache;

    @Override
    public void afterOnCreateView() {
    }

    @Override
    public void registerDataObservers() {
    }

    @Override
    public Class<EmptyJetPackViewModel> getViewModelClass() {
        return EmptyJetPackViewModel.class;
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.fm_test;
    }

    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
