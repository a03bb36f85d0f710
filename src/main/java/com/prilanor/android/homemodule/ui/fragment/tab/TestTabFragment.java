package com.prilanor.android.homemodule.ui.fragment.tab;

import android.view.View;

import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;

import kotlin.Metadata;

import java.util.HashMap;

import com.prilanor.android.lite.R;

/**
 * 测试
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0004\u001a\u00020\u0005H\u0016J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\u000e\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00020\tH\u0016J\b\u0010\n\u001a\u00020\u0005H\u0016\u00a8\u0006\u000b"}, d2 = {"Lcom/prilanor/android/homemodule/ui/fragment/tab/TestTabFragment;", "Lcom/prilanor/android/ibase/mvvm/JetPackBaseVMFragment;", "Lcom/prilanor/android/ibase/mvvm/EmptyJetPackViewModel;", "()V", "afterOnCreateView", "", "getRootViewLayout", "", "getViewModelClass", "Ljava/lang/Class;", "registerDataObservers", "homeModule_release"}, k = 1, mv = {1, 4, 2})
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
