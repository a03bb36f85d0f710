/*
 * Shows the courses of an album on the class detail screen, backed by ClassDetailViewModel.
 * afterOnCreateView sets up the recycler, the row adapter, the click listener and an empty view
 * that switches between an error state and a loading spinner. The LiveData observer replaces the
 * adapter's list on each update and shows the error state when the list is null or empty. Tapping
 * the error area switches to the spinner and asks the view model to reload, and the next update
 * settles the state again.
 */
package com.prilanor.android.homemodule.classmall.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.classmall.viewmodel.ClassDetailViewModel;
import com.prilanor.android.homemodule.ui.bean.AlbumClassBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ClassDetailAlbumFragment extends JetPackBaseVMFragment<ClassDetailViewModel> {

    /**
     * Stays null until afterOnCreateView assigns it, which is why the observer checks it before
     * each use.
     */
    public BaseQuickAdapter<AlbumClassBean, BaseViewHolder> adapter;
    /**
     * The adapter displays this view while its data is empty; it contains both llError and
     * progressBar.
     */
    public View emptyView;
    /**
     * Maps view ids to views for getCachedView. It is cleared in onDestroyView so views from a
     * destroyed hierarchy are not returned.
     */
    public HashMap viewCache;


    /**
     * Shows the error layout (0 is VISIBLE) and hides the spinner (8 is GONE). It does nothing if
     * the empty view has not been inflated yet.
     */
    private void showError() {

        final View view = emptyView;
        if (view != null) {
            Object errorLayout = (LinearLayout) view.findViewById(R.id.llError);
            if (errorLayout != null) {
                ( (LinearLayout) errorLayout ).setVisibility(0);
            }
        }

        if (view != null) {
            Object progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            if (progressBar != null) {
                ( (ProgressBar) progressBar ).setVisibility(8);
            }
        }
    }

    /**
     * The inverse of showError: it hides the error layout and shows the spinner, so exactly one of
     * the two is visible after either call.
     */
    private void showLoading() {

        final View view = emptyView;
        if (view != null) {
            Object errorLayout = (LinearLayout) view.findViewById(R.id.llError);
            if (errorLayout != null) {
                ((LinearLayout) errorLayout).setVisibility(8);
            }
        }

        if (view != null) {
            Object progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            if (progressBar != null) {
                ((ProgressBar) progressBar).setVisibility(0);
            }
        }
    }

    @Override
    public void registerDataObservers() {

        // With no view model or no album LiveData, nothing is observed and the list stays empty.
        ClassDetailViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData<ArrayList<AlbumClassBean>> albumList = viewModel.getAlbumClassList();
            if (albumList != null) {
                // Tying the observer to the view lifecycle stops it when the view is destroyed, so
                // a recreated view does not add a second live observer.
                albumList.observe(this.getViewLifecycleOwner(), new Observer<ArrayList<AlbumClassBean>>() {
                    @Override
                    public final void onChanged(@Nullable ArrayList<AlbumClassBean> t) {

                        // Clearing first makes each update replace the list instead of appending
                        // to the previous one.
                        BaseQuickAdapter currentAdapter = ClassDetailAlbumFragment.this.adapter;
                        if (currentAdapter != null) {
                            List data = currentAdapter.getData();
                            if (data != null) {
                                data.clear();
                            }
                        }

                        // 1 when the list is missing or empty
                        Integer emptyFlag = t != null && !t.isEmpty() ? 0 : 1;
                        // The cleared list still needs a notify, so the adapter redraws and falls
                        // back to the empty view that now shows the error.
                        if (emptyFlag.equals(1)) {
                            ClassDetailAlbumFragment.this.showError();
                            RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter) ClassDetailAlbumFragment.this.adapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            currentAdapter = ClassDetailAlbumFragment.this.adapter;
                            if (currentAdapter != null) {
                                // Items are added into the adapter's own list object, so the click
                                // listener, which reads getData(), indexes the same items that are
                                // displayed.
                                List data = currentAdapter.getData();
                                if (data != null) {
                                    data.addAll(t);
                                }
                            }

                            currentAdapter = ClassDetailAlbumFragment.this.adapter;
                            if (currentAdapter != null) {
                                RecyclerView.Adapter recyclerAdapter = currentAdapter;
                                recyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }

    }

    @Override
    public void afterOnCreateView() {

        ((RecyclerView) this.getRootView().findViewById(R.id.recycler)).setHasFixedSize(true);
        RecyclerView recycler = (RecyclerView) this.getRootView().findViewById(R.id.recycler);
        Intrinsics.checkNotNullExpressionValue(recycler, "rootView.recycler");
        recycler.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this.requireContext())));
        ClassDetailAlbumFragment$afterOnCreateView$1 albumAdapter = new ClassDetailAlbumFragment$afterOnCreateView$1
                (this, R.layout.item_home_class_detail_album);

        // Inflated against the recycler for its layout params but not attached (false); the
        // adapter attaches it when the data is empty.
        emptyView = this.getLayoutInflater().inflate(R.layout.home_class_detail_empty_view,
                (RecyclerView) this.getRootView().findViewById(R.id.recycler),
                false);

        final View view = emptyView;
        if (view != null) {
            LinearLayout errorLayout = (LinearLayout) view.findViewById(R.id.llError);

            if (errorLayout != null) {
                // A tap on the error area starts a reload. The resulting LiveData update runs the
                // observer, which shows the list or the error again.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {

                        showLoading();
                        ClassDetailViewModel viewModel = ClassDetailAlbumFragment.this.getViewModel();
                        if (viewModel != null) {
                            viewModel.reloadData();
                        }

                    }
                };
                errorLayout.setOnClickListener(listener);
            }
        }

        View empty = emptyView;
        // Throws if inflation gave no view, since the adapter needs an empty view.
        Intrinsics.checkNotNull(empty);
        albumAdapter.setEmptyView(empty);
        // The listener receives this same adapter so that a tapped position maps to this adapter's
        // data.
        albumAdapter.setOnItemClickListener(new ClassDetailAlbumFragment$AlbumItemClickListener(albumAdapter, this));

        Unit unit = Unit.INSTANCE;
        this.adapter = albumAdapter;
        recycler = (RecyclerView) this.getRootView().findViewById(R.id.recycler);
        Intrinsics.checkNotNullExpressionValue(recycler, "rootView.recycler");
        ( (RecyclerView) recycler ).setAdapter((RecyclerView.Adapter) this.adapter);

    }

    @Override
    public int getRootViewLayout() {
        return R.layout.fragment_home_class_detail_album;
    }


    @Override
    public boolean useActivityLifeVM() {
        return true;
    }

    @Override
    @NotNull
    public Class<ClassDetailViewModel> getViewModelClass() {
        return ClassDetailViewModel.class;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks a view up once in the fragment's view and caches it by id
    public View getCachedView(int viewId) {
        // The cache is created lazily on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        // A missing entry and a stored null both lead to a fresh lookup, so an id not found
        // earlier is searched again on the next call.
        if (view == null) {
            View root = getView();
            // Returns null before the view exists or after it is destroyed.
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Static bridges that let code outside this class trigger the private state switches.
     */
    public static final void callShowError(ClassDetailAlbumFragment fragment) {
        fragment.showError();
    }

    public static final void callShowLoading(ClassDetailAlbumFragment fragment) {
        fragment.showLoading();
    }

}
