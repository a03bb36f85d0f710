/*
 * Shows rooms in a two-column grid with pull-to-refresh and load-more, and keeps the join counts
 * of the on-screen rooms current. The positions `firstP`/`lastP` mark the visible range. That
 * range is sent as comma-joined ids to the looper when scrolling stops, when the fragment resumes
 * and after each refresh. Results observed from the view model's loop data are merged into the
 * existing items, and only that range is redrawn. The looper stops whenever the list moves, the
 * fragment pauses or a new refresh is triggered, and the filter setters only forward their values
 * to the view model.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvvm.event.RecyclerExtensionsKt;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.galdevia.adapter.RoomListAdapter;
import com.prilanor.android.homemodule.galdevia.viewmodel.GaldeviaHallListFgVM;
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallItemBean;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.ibase.mvvm.layoutmanager.SafeGridLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callback.FilterSetter;
import app.callback.GaldeviaLooper;
import com.prilanor.android.lite.R;

import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GaldeviaHallListFragment extends JetPackListFragment<BaseJetPackRVAdapter<GaldeviaMallItemBean, BaseViewHolder>, GaldeviaHallListFgVM> implements FilterSetter {
    /**
     * Inclusive adapter positions of the visible range. They start at 0..5 and `resetRange`
     * restores that after each refresh, so until the user scrolls the first six positions count as
     * on screen.
     */
    public int firstP;
    public int lastP = 5;
    /**
     * Created in `afterOnCreateView`. The null checks below cover calls that arrive before it
     * exists.
     */
    public GaldeviaLooper looper;
    /**
     * Lazily created id-to-view cache used by `_$_findCachedViewById` and cleared in
     * `onDestroyView`.
     */
    public HashMap<Integer, View> _$_findViewCache;
    
    @Override
    public void afterOnCreateView() {
        // `requireNonNull` throws here if the view model is not yet available, so the looper can
        // only be built once it is.
        looper = new GaldeviaLooper(Objects.requireNonNull(getViewModel()));
        RecyclerView recyclerView = (RecyclerView) getRootView().findViewById(R.id.recyclerView);
        recyclerView.setAdapter(obtainAdapter());
        // Two spans per row, so an ordinary item fills half a row.
        final SafeGridLayoutManager layoutManager = RecyclerExtensionsKt.initGridLayoutManager(recyclerView, requireContext(), 2);
        // the position right after the last data item takes the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with 7 data items, positions 0 to 6 return 1 and position 7 returns 2.
                if (obtainAdapter().getData().size() == position) {
                    return 2;
                }
                return 1;
            }
        });
        // Registers the empty-state view shown when the adapter has no data: a drawable plus a
        // fixed text.
        RecyclerExtensionsKt.setQuickEmptyView(obtainAdapter(), requireContext(), R.drawable.list_empty_huguanfang, "\u6682\u65e0\u623f\u95f4,\u53bb\u521b\u5efa\u4e00\u4e2a\u5427");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // once scrolling stops, loop over the rooms that are on screen
                    firstP = layoutManager.findFirstVisibleItemPosition();
                    lastP = layoutManager.findLastVisibleItemPosition();
                    // If `RecyclerView.NO_POSITION` (-1) comes back for both ends, `takeRange`
                    // yields an empty list and the looper is started with an empty id string.
                    List<GaldeviaMallItemBean> visible = takeRange(firstP, lastP, obtainAdapter().getData());
                    if (looper != null) {
                        looper.start(assembleId(visible));
                    }
                } else {
                    // Dragging or settling stops the looper, so no polling runs while the visible
                    // range is still changing.
                    if (looper != null) {
                        looper.stop();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    
    @Override
    public boolean isLoadMoreEnable() {
        return true;
    }
    
    @Override
    public int getRootViewLayout() {
        return R.layout.fg_galdevia_list;
    }
    
    @Nullable
    @Override
    public SmartRefreshLayout initRefreshLayoutOrNull() {
        return (MySmartRefreshLayout) getRootView().findViewById(R.id.refreshLayout);
    }
    
    @Override
    public void registerDataObservers() {
        // Three LiveData streams are observed with this fragment as lifecycle owner: full refresh,
        // appended page, and looper results.
        GaldeviaHallListFgVM vm = getViewModel();
        if (vm != null) {
            LiveData<List<GaldeviaMallItemBean>> data = vm.getRefreshData();
            if (data != null) {
                data.observe(this, new Observer<List<GaldeviaMallItemBean>>() {
                    @Override
                    public void onChanged(@Nullable List<GaldeviaMallItemBean> list) {
                        // A refresh replaces all data, so the range falls back to 0..5. The ids
                        // are taken from the incoming list, not the adapter. If that list is not a
                        // mutable list, `takeRange` gets null and the looper starts with an empty
                        // string.
                        resetRange();
                        RecyclerExtensionsKt.setRefreshData(obtainAdapter(), list);
                        if (looper != null) {
                            looper.start(assembleId(takeRange(firstP, lastP, TypeIntrinsics.isMutableList(list) ? list : null)));
                        }
                    }
                });
            }
        }
        GaldeviaHallListFgVM vm1 = getViewModel();
        if (vm1 != null) {
            LiveData<List<GaldeviaMallItemBean>> data = vm1.getLoadMoreData();
            if (data != null) {
                data.observe(this, new Observer<List<GaldeviaMallItemBean>>() {
                    @Override
                    public void onChanged(@Nullable List<GaldeviaMallItemBean> list) {
                        // Load-more only appends; the visible range and the running looper are
                        // left as they are.
                        if (list != null) {
                            obtainAdapter().addData(list);
                        }
                    }
                });
            }
        }
        GaldeviaHallListFgVM vm2 = getViewModel();
        if (vm2 != null) {
            LiveData<List<GaldeviaMallItemBean>> data = vm2.getLoopData();
            if (data != null) {
                data.observe(this, new Observer<List<GaldeviaMallItemBean>>() {
                    @Override
                    public void onChanged(@Nullable List<GaldeviaMallItemBean> list) {
                        diffAndNotify(list);
                    }
                });
            }
        }
    }
    
    @Override
    public void onPause() {
        // Polling stops while the fragment is not in the foreground, and `onResume` restarts it
        // from the last stored range.
        super.onPause();
        if (looper != null) {
            looper.stop();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Uses the range stored by the last idle scroll or reset, not a fresh layout query.
        List<GaldeviaMallItemBean> list = takeRange(firstP, lastP, obtainAdapter().getData());
        if (looper != null) {
            looper.start(assembleId(list));
        }
    }
    
    @NotNull
    @Override
    public Class<GaldeviaHallListFgVM> getViewModelClass() {
        return GaldeviaHallListFgVM.class;
    }
    
    @NotNull
    @Override
    public BaseJetPackRVAdapter<GaldeviaMallItemBean, BaseViewHolder> initAdapter() {
        // Starts with no data; refresh results fill it through `setRefreshData`.
        return new RoomListAdapter(R.layout.item_galdevia_hall, null);
    }
    
    /**
     * 处理数据
     */
    private final void diffAndNotify(List<GaldeviaMallItemBean> data) {
        if (data != null) {
            List<GaldeviaMallItemBean> items = obtainAdapter().getData();
            for (GaldeviaMallItemBean bean : data) {
                GaldeviaMallItemBean current = null;
                for (GaldeviaMallItemBean item : items) {
                    if (item.getId() == bean.getId()) {
                        current = item;
                        break;
                    }
                }
                if (current != null) {
                    // the growth of the join count drives the item's animation
                    int diff = bean.getJoinNum() - current.getJoinNum();
                    current.setJoinNum(bean.getJoinNum());
                    current.setAnimationNum(diff);
                    current.setSurplusFreeNum(bean.getSurplusFreeNum());
                }
            }
            // Payload 1 asks for a partial rebind of positions firstP..lastP only. With the
            // default 0..5 the count is 6.
            obtainAdapter().notifyItemRangeChanged(firstP, lastP - firstP + 1, 1);
        }
    }
    
    /**
     * Collects items from `start` to `end` inclusive, skipping indices outside the list. Example:
     * start -1, end 2 on a two-item list returns items 0 and 1. A null list or start > end gives
     * an empty list.
     */
    private final List<GaldeviaMallItemBean> takeRange(int start, int end, @Nullable List<GaldeviaMallItemBean> data) {
        List<GaldeviaMallItemBean> result = new ArrayList<>();
        if (data != null && start <= end) {
            while (true) {
                GaldeviaMallItemBean bean = (start >= 0 && start < data.size()) ? data.get(start) : null;
                if (bean != null) {
                    result.add(bean);
                }
                if (start == end) {
                    return result;
                }
                start++;
            }
        }
        return result;
    }
    
    /**
     * Joins the ids with commas and no trailing comma. Example: ids 3, 8, 12 give "3,8,12"; an
     * empty list gives "".
     */
    private final String assembleId(List<GaldeviaMallItemBean> data) {
        StringBuilder sb = new StringBuilder();
        int size = data.size();
        int index = 0;
        for (GaldeviaMallItemBean bean : data) {
            if (index == size - 1) {
                sb.append(bean.getId());
            } else {
                sb.append(bean.getId());
                sb.append(",");
            }
            index++;
        }
        return sb.toString();
    }
    
    private final void resetRange() {
        // Same defaults as the field initialisers: the first six positions.
        firstP = 0;
        lastP = 5;
    }
    
    @Override
    public void setCheckedPlatformId(int id) {
        // Only stores the filter in the view model; nothing reloads until `reTrigger` is called.
        GaldeviaHallListFgVM vm = getViewModel();
        if (vm != null) {
            vm.setPlatformId(id);
        }
    }
    
    @Override
    public void setOrderAndSortType(int orderType, int sortType) {
        GaldeviaHallListFgVM vm = getViewModel();
        if (vm != null) {
            vm.setOrderType(orderType);
        }
        GaldeviaHallListFgVM vm1 = getViewModel();
        if (vm1 != null) {
            vm1.setSortType(sortType);
        }
    }
    
    @Override
    public void reTrigger() {
        // The looper is stopped first; the refresh observer starts it again with the new list's
        // ids once data arrives.
        if (looper != null) {
            looper.stop();
        }
        GaldeviaHallListFgVM vm = getViewModel();
        if (vm != null) {
            vm.onRefresh();
        }
    }
    
    public GaldeviaHallListFragment() {
        super();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        // A null lookup result is stored too, so `get` returns null again and the lookup is
        // repeated on the next call. Without a root view, null is returned and nothing is cached.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views of the destroyed hierarchy from being returned after the
        // view is recreated.
        _$_clearFindViewByIdCache();
    }
}
