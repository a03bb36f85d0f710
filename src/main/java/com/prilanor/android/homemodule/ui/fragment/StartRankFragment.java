package com.prilanor.android.homemodule.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prilanor.android.common.bean.MenuInfo;
import com.prilanor.android.homemodule.databinding.FragmentStarRankBinding;
import com.prilanor.android.homemodule.ui.viewmodel.StarRankFgVM;
import com.prilanor.android.ibase.mvvm.BaseListMvvmFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import com.prilanor.android.lite.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 明星
 */
public final class StartRankFragment extends BaseListMvvmFragment<FragmentStarRankBinding, StarRankFgVM> {
    public static final StartRankFragment.Companion Companion = new StartRankFragment.Companion(null);
    public HashMap viewCache;

    @Override
    public void afterOnCreate() {
        StarRankFgVM viewModel;
        ObservableField<MenuInfo> menuInfo;
        MenuInfo mMenuInfo;
        StarRankFgVM viewModel2;
        ObservableField<MenuInfo> menuInfo2;
        MenuInfo mMenuInfo2;
        StarRankFgVM viewModel3;
        ObservableField<MenuInfo> menuInfo3;
        MenuInfo mMenuInfo3;
        super.afterOnCreate();
        if (getArguments() != null) {
            Bundle it = getArguments();
            Integer type = it != null ? Integer.valueOf(it.getInt("type", 0)) : null;
            Bundle it2 = getArguments();
            Integer categoryId = it2 != null ? Integer.valueOf(it2.getInt("categoryId", 0)) : null;
            Bundle it3 = getArguments();
            Integer pos = it3 != null ? Integer.valueOf(it3.getInt("pos", 0)) : null;
            Bundle it4 = getArguments();
            Serializable serializable = it4 != null ? it4.getSerializable("menuInfo") : null;
            try {
                if (type != null && (viewModel3 = getViewModel()) != null) {
                    viewModel3.setMType(type.intValue());
                }
                if (categoryId != null && (viewModel2 = getViewModel()) != null) {
                    viewModel2.setMCategoryId(categoryId.intValue());
                }
                if (pos != null && pos.intValue() == 0 && (viewModel = getViewModel()) != null) {
                    viewModel.loadData(false);
                }
                if (serializable != null && (serializable instanceof MenuInfo)) {
                    StarRankFgVM viewModel4 = getViewModel();
                    if (!(viewModel4 == null || (menuInfo3 = viewModel4.getMenuInfo()) == null || (mMenuInfo3 = menuInfo3.get()) == null)) {
                        mMenuInfo3.setTextOne(((MenuInfo) serializable).getTextOne());
                    }
                    StarRankFgVM viewModel5 = getViewModel();
                    if (!(viewModel5 == null || (menuInfo2 = viewModel5.getMenuInfo()) == null || (mMenuInfo2 = menuInfo2.get()) == null)) {
                        mMenuInfo2.setTextTwo(((MenuInfo) serializable).getTextTwo());
                    }
                    StarRankFgVM viewModel6 = getViewModel();
                    if (!(viewModel6 == null || (menuInfo = viewModel6.getMenuInfo()) == null || (mMenuInfo = menuInfo.get()) == null)) {
                        mMenuInfo.setTextThree(((MenuInfo) serializable).getTextThree());
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_star_rank;
    }

    @Override
    public Class<StarRankFgVM> getViewModelClass() {
        return StarRankFgVM.class;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ArrayList arrayList;
        ObservableBoolean emptyDataObs;
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isVisible()) {
            StarRankFgVM viewModel2 = getViewModel();
            if (viewModel2 != null) {
                arrayList = viewModel2.getMHotStar();
            } else {
                arrayList = null;
            }
            if (arrayList != null && arrayList.size() == 0) {
                StarRankFgVM viewModel3 = getViewModel();
                if (viewModel3 != null) {
                    emptyDataObs = viewModel3.getEmptyDataObs();
                } else {
                    emptyDataObs = null;
                }
                if (emptyDataObs != null && !emptyDataObs.get()) {
                    StarRankFgVM viewModel4 = getViewModel();
                    if (viewModel4 != null) {
                        viewModel4.loadData(true);
                    }
                }
            }
        }
    }

    @Override
    public SmartRefreshLayout findSmartRefreshLayout() {
        FragmentStarRankBinding mBinding = getBinding();
        if (mBinding != null) {
            return mBinding.refreshLayout;
        }
        return null;
    }

    public final void emptyView() {
        StarRankFgVM viewModel = getViewModel();
        ObservableInt viewState = viewModel != null ? viewModel.getViewState() : null;
        if (viewState != null) {
            viewState.set(2);
        }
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

    @Override
    public boolean isUseParentLife() {
        return false;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final StartRankFragment newInstance(int type, int categoryId, int pos, MenuInfo menuInfo) {
            Intrinsics.checkNotNullParameter(menuInfo, "menuInfo");
            StartRankFragment fragment = new StartRankFragment();
            Bundle args = new Bundle();
            args.putInt("type", type);
            args.putInt("categoryId", categoryId);
            args.putSerializable("menuInfo", menuInfo);
            args.putInt("pos", pos);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
