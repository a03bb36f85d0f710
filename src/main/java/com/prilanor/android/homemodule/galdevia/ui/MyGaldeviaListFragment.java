/*
 * A fragment that lists the user's rooms in a two-column grid, fed by a MyGaldeviaListFgVM view
 * model. registerDataObservers subscribes to two LiveData streams from the view model: refresh
 * results replace the adapter's list, and load-more results are appended to it. afterOnCreateView
 * wires a tab group and a filter bar so that each change writes the new selection, order or sort
 * into the view model and then calls onRefresh. It also installs the adapter, the grid span rule,
 * the empty view and the create button, and finally starts the first refresh. The base class
 * handles paging, since load-more is switched on.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.galdevia.adapter.RoomListAdapter;
import com.prilanor.android.homemodule.galdevia.viewmodel.MyGaldeviaListFgVM;
import com.prilanor.android.homemodule.galdevia.widget.GaldeviaCheckedGroupLayout;
import com.prilanor.android.homemodule.galdevia.widget.GaldeviaJoinedFilterView;
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallItemBean;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.uikit.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvvm.event.RecyclerExtensionsKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import app.util2.JumpUtil;

/**
 * 我的房间列表
 */
public final class MyGaldeviaListFragment extends JetPackListFragment<BaseJetPackRVAdapter<GaldeviaMallItemBean, BaseViewHolder>, MyGaldeviaListFgVM> {
    /**
     * Lazily created map from view id to the view found for it, emptied when the fragment's view
     * is destroyed.
     */
    public HashMap viewCache;

    @Override
    public void registerDataObservers() {
        MyGaldeviaListFgVM jetPackBaseVM = getJetPackBaseVM();
        if (jetPackBaseVM != null) {
            // The fragment itself is the lifecycle owner, so updates stop reaching the adapter
            // while the fragment is inactive. A null list is ignored.
            LiveData<List<GaldeviaMallItemBean>> loadMoreData = jetPackBaseVM.getLoadMoreData();
            if (loadMoreData != null) {
                loadMoreData.observe(this, new Observer<List<GaldeviaMallItemBean>>() {

                    @Override // androidx.lifecycle.Observer
                    public final void onChanged(@Nullable List<GaldeviaMallItemBean> list) {
                        if (list != null) {
                            // addData appends, so each loaded page is added to the pages already
                            // shown.
                            MyGaldeviaListFragment.this.obtainAdapter().addData(list);
                        }
                    }
                });
            }
        }
        MyGaldeviaListFgVM jetPackBaseVM2 = getJetPackBaseVM();
        if (jetPackBaseVM2 != null) {
            LiveData<List<GaldeviaMallItemBean>> refreshData = jetPackBaseVM2.getRefreshData();
            if (refreshData != null) {
                refreshData.observe(this, new Observer<List<GaldeviaMallItemBean>>() {

                    @Override // androidx.lifecycle.Observer
                    public final void onChanged(@Nullable List<GaldeviaMallItemBean> list) {
                        if (list != null) {
                            // setList replaces the whole content, so a refresh after a tab or
                            // filter change drops every page loaded before it.
                            MyGaldeviaListFragment.this.obtainAdapter().setList(list);
                        }
                    }
                });
            }
        }
    }

    @Override
    @Nullable
    public SmartRefreshLayout initRefreshLayoutOrNull() {
        // The view with this id must really be a MySmartRefreshLayout, or the cast throws.
        return (MySmartRefreshLayout) getRootView().findViewById(R.id.refreshLayout);
    }

    @Override
    public void afterOnCreateView() {
        ((GaldeviaCheckedGroupLayout) getRootView().findViewById(R.id.cbGroup)).setCheckedChangeListener(index -> {
            MyGaldeviaListFgVM vm = getJetPackBaseVM();
            if (vm != null) {
                vm.setSelectType(index);
            }
            MyGaldeviaListFgVM vm2 = getJetPackBaseVM();
            if (vm2 != null) {
                vm2.onRefresh();
            }
            // The listener is a Kotlin function type, so it has to return Unit.
            return Unit.INSTANCE;
        });
        ((GaldeviaJoinedFilterView) getRootView().findViewById(R.id.filterBar)).setCheckedChangeListener((filterType, filterStatus) -> {
            MyGaldeviaListFgVM vm = getJetPackBaseVM();
            if (vm != null) {
                vm.setOrderValue(filterType);
            }
            MyGaldeviaListFgVM vm2 = getJetPackBaseVM();
            if (vm2 != null) {
                vm2.setSortType(filterStatus);
            }
            MyGaldeviaListFgVM vm3 = getJetPackBaseVM();
            if (vm3 != null) {
                vm3.onRefresh();
            }
            return Unit.INSTANCE;
        });
        RecyclerView recyclerView = (RecyclerView) getRootView().findViewById(R.id.recyclerView);
        recyclerView.setAdapter(obtainAdapter());
        RecyclerView recyclerView2 = (RecyclerView) getRootView().findViewById(R.id.recyclerView);
        Context requireContext = requireContext();
        // The grid has two spans per row. With 10 items, positions 0 to 9 take one span each, and
        // position 10 (equal to the data size) takes both spans and fills its own row.
        RecyclerExtensionsKt.initGridLayoutManager(recyclerView2, requireContext, 2).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the extra item after the data (footer) spans the full row
                if (MyGaldeviaListFragment.this.obtainAdapter().getData().size() == position) {
                    return 2;
                }
                return 1;
            }
        });
        BaseQuickAdapter<GaldeviaMallItemBean, BaseViewHolder> obtainAdapter = obtainAdapter();
        Context requireContext2 = requireContext();
        // Shows this drawable and the empty-list text while the adapter holds no data.
        RecyclerExtensionsKt.setQuickEmptyView(obtainAdapter, requireContext2, R.drawable.list_empty_huguanfang, "暂无房间,去创建一个吧");
        ((ShapeTextView) getRootView().findViewById(R.id.btnCreate)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Opens the "/huguanhall/create" route through JumpUtil, using the fragment's
                // context.
                JumpUtil.companion.navigate(MyGaldeviaListFragment.this.requireContext(), "/huguanhall/create");
            }
        });
        MyGaldeviaListFgVM jetPackBaseVM = getJetPackBaseVM();
        if (jetPackBaseVM != null) {
            // The first load is triggered only after the adapter, the listeners and the empty view
            // are in place.
            jetPackBaseVM.onRefresh();
        }
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.fg_my_huguanlist;
    }

    @Override
    @NotNull
    public Class<MyGaldeviaListFgVM> getViewModelClass() {
        return MyGaldeviaListFgVM.class;
    }

    @Override
    @NotNull
    public BaseJetPackRVAdapter<GaldeviaMallItemBean, BaseViewHolder> initAdapter() {
        // The second argument is null, so the adapter starts with no data, and rows are filled
        // only through the observers above.
        return new RoomListAdapter(R.layout.item_galdevia_hall, null, 1);
    }

    @Override
    public boolean isLoadMoreEnable() {
        // Turns on load-more paging in the base list fragment.
        return true;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * On a cache miss, the view is looked up in the fragment's root view, and the result is
     * stored. If the fragment has no view yet, the method returns null and caches nothing. A
     * stored null still counts as a miss next time, so the lookup is repeated.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base teardown, so a recreated view hierarchy never gets
        // views from the destroyed one.
        _$_clearFindViewByIdCache();
    }
}
