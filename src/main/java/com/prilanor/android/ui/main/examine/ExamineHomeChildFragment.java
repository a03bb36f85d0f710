/*
 * Shows a two-column grid of menu cells, a top user view and a banner. afterOnCreateView builds
 * the grid and its Adapter, then asks HomeFragmentV2VM for page data through testPageData.
 * registerDataObservers asks for that data again on three login-related bus events and observes
 * getHomeData. Each HomeDataBeanV2 update passes the user to HomeTopView and sends the filtered
 * cells through fetchAppMenu into the adapter, which binds each cell's icon, corner flag, title
 * and tap target. The adapter field stays null until afterOnCreateView runs, and fetchAppMenu does
 * nothing while it is null.
 */
package com.prilanor.android.ui.main.examine;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.mvvm.event.RecyclerExtensionsKt;


import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.ui.bean.CoverImage;
import com.prilanor.android.homemodule.ui.bean.HomeCellData;
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2;
import com.prilanor.android.homemodule.ui.bean.HomeSectionData;
import com.prilanor.android.homemodule.ui.viewmodel.HomeFragmentV2VM;
import com.prilanor.android.homemodule.view.HomeTopView;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.ibase.mvvm.layoutmanager.SafeGridLayoutManager;
import com.prilanor.android.lite.R;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import kotlin.Deprecated;

import app.util2.JumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

@Deprecated(message = "\u5b98\u65b9\u5ba1\u6838\u7248\u7528V2")
public final class ExamineHomeChildFragment extends JetPackBaseVMFragment<HomeFragmentV2VM> {

    /**
     * Created in afterOnCreateView. fetchAppMenu checks it for null, so cells that arrive before
     * the grid exists are dropped rather than queued.
     */
    public BaseJetPackRVAdapter<HomeCellData, BaseViewHolder> adapter;

    public HashMap _$_findViewCache;

    /**
     * Looks up a view by id in the fragment's current root and remembers the result per id. A null
     * from findViewById is stored but reads back as a miss, so that id is searched again on the
     * next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // The cache is cleared after super so that the next view hierarchy fills it again instead
        // of getting views from the destroyed one.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override // com.prilanor.android.ibase.mvvm.BaseMvvmFragment
    public int getRootViewLayout() {
        return R.layout.fg_examine_home_child;
    }

    @Override // com.prilanor.android.ibase.mvvm.BaseMvvmFragment
    public void afterOnCreateView() {
        ((SafeAreaLayout) getRootView().findViewById(R.id.safeLayout)).setStatusBarBackgroundColor(Color.parseColor("#5657F0"));
        // The grid has 2 columns. The adapter starts with no list and is filled later by
        // fetchAppMenu.
        RecyclerView list = (RecyclerView) getRootView().findViewById(R.id.list);
        Context requireContext = requireContext();
        list.setLayoutManager(new SafeGridLayoutManager(requireContext, 2));
        this.adapter = new Adapter(R.layout.item_examine_child_menu, null);
        RecyclerView list2 = (RecyclerView) getRootView().findViewById(R.id.list);
        list2.setAdapter(this.adapter);
        ((ImageView) getRootView().findViewById(R.id.ivBanner)).setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // A banner tap opens a fixed route path through JumpUtil, whatever data has been
                // loaded.
                JumpUtil.Companion.openPath(ExamineHomeChildFragment.this.requireActivity(), "/teleprompter/index");
            }
        });
        // Results come back only through the getHomeData observer set up in registerDataObservers,
        // not as a return value.
        HomeFragmentV2VM viewModel2 = getViewModel2();
        if (viewModel2 != null) {
            viewModel2.testPageData();
        }
    }

    @Override // com.prilanor.android.ibase.mvvm.BaseMvvmFragment
    public void registerDataObservers() {
        // All three login-state events trigger the same refetch and ignore their Boolean payload.
        // Each observer is bound to this fragment's lifecycle.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), Boolean.TYPE).observe(this, new Observer<Boolean>() {

            @Override // androidx.lifecycle.Observer
            public final void onChanged(Boolean bool) {
                HomeFragmentV2VM viewModel2 = ExamineHomeChildFragment.this.getViewModel2();
                if (viewModel2 != null) {
                    viewModel2.testPageData();
                }
            }
        });
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getLOGIN_SUCCESS(), Boolean.TYPE).observe(this, new Observer<Boolean>() {

            @Override // androidx.lifecycle.Observer
            public final void onChanged(Boolean bool) {
                HomeFragmentV2VM viewModel2 = ExamineHomeChildFragment.this.getViewModel2();
                if (viewModel2 != null) {
                    viewModel2.testPageData();
                }
            }
        });
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getQUIT_LOGIN(), Boolean.TYPE).observe(this, new Observer<Boolean>() {

            @Override // androidx.lifecycle.Observer
            public final void onChanged(Boolean bool) {
                HomeFragmentV2VM viewModel2 = ExamineHomeChildFragment.this.getViewModel2();
                if (viewModel2 != null) {
                    viewModel2.testPageData();
                }
            }
        });
        // If the view model or its LiveData is null, no home-data observer is attached and the
        // grid is never filled.
        HomeFragmentV2VM viewModel2 = getViewModel2();
        if (viewModel2 != null) {
            LiveData<HomeDataBeanV2> homeData = viewModel2.getHomeData();
            if (homeData != null) {
                homeData.observe(this, new Observer<HomeDataBeanV2>() {

                    @Override // androidx.lifecycle.Observer
                    public final void onChanged(HomeDataBeanV2 homeDataBeanV2) {
                        // The top view is looked up on each update and may be missing from the
                        // layout. A null bean gives it null user data.
                        HomeTopView homeTopView = (HomeTopView) ExamineHomeChildFragment.this.getRootView().findViewById(R.id.homeTopView);
                        if (homeTopView != null) {
                            homeTopView.setData(homeDataBeanV2 != null ? homeDataBeanV2.getUser() : null);
                        }
                        // Cells are taken only from sections whose type is exactly 6, skipping
                        // sections with a null type and cells whose title equals the fixed string
                        // below, and they keep section-then-cell order. For example, sections of
                        // types 6, 3 and 6 holding 2, 4 and 1 cells, none excluded, give 3 cells.
                        ArrayList arrayList = new ArrayList();
                        if (homeDataBeanV2 != null) {
                            Iterable<HomeSectionData> resources = homeDataBeanV2.getResources();
                            if (resources != null) {
                                for (HomeSectionData homeSectionData : resources) {
                                    Integer type = homeSectionData.getType();
                                    if (type != null && type.intValue() == 6) {
                                        Iterable<HomeCellData> niches = homeSectionData.getNiches();
                                        if (niches != null) {
                                            for (HomeCellData homeCellData : niches) {
                                                if (!Intrinsics.areEqual(homeCellData.getTitle(), "\u53bb\u6c34\u5370")) {
                                                    arrayList.add(homeCellData);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This runs on every update, so a null bean or missing resources hands
                        // fetchAppMenu an empty list.
                        ExamineHomeChildFragment.this.fetchAppMenu(arrayList);
                    }
                });
            }
        }
    }

    @Override // com.prilanor.android.ibase.mvvm.BaseMvvmFragment
    public Class<HomeFragmentV2VM> getViewModelClass() {
        return HomeFragmentV2VM.class;
    }

    private final void fetchAppMenu(ArrayList<HomeCellData> menus) {
        Log.d("@@XX", "fetchMenu:" + menus.size());
        BaseJetPackRVAdapter<HomeCellData, BaseViewHolder> baseJetPackRVAdapter = this.adapter;
        if (baseJetPackRVAdapter != null) {
            // Each update passes the full filtered list in one setRefreshData call.
            RecyclerExtensionsKt.setRefreshData(baseJetPackRVAdapter, menus);
        }
    }

    /**
     * Binds each HomeCellData to a row whose layout id comes from the constructor, filling ivICon,
     * ivFlag and tvTitle and opening the cell's content on tap.
     */
    public final class Adapter extends BaseJetPackRVAdapter<HomeCellData, BaseViewHolder> {
        public Adapter(int i, List<HomeCellData> list) {
            super(i, list);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, HomeCellData homeCellData) {
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivICon);
            ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.ivFlag);
            CoverImage coverImage = homeCellData.getCoverImage();
            // Clearing first stops a recycled row from showing the previous cell's icon when this
            // cell has no cover URL.
            imageView.setImageDrawable(null);
            if (coverImage != null) {
                CharSequence url = coverImage.getUrl();
                // The icon is loaded only for a non-null, non-empty cover URL. Otherwise this
                // ImageView stays cleared.
                if (url != null && url.length() > 0) {
                    CoverImage coverImage2 = homeCellData.getCoverImage();
                    ImageLoader.loadWithPlaceholder(imageView, coverImage2 != null ? coverImage2.getUrl() : null, R.drawable.place_img_circle, getContext());
                }
            }
            CharSequence subscriptUrl = homeCellData.getSubscriptUrl();
            // The flag is hidden with GONE (8) when the subscript URL is null or empty, and shown
            // with VISIBLE (0) otherwise. Setting it in both branches keeps recycled rows correct.
            if (subscriptUrl == null || subscriptUrl.length() == 0) {
                imageView2.setVisibility(8);
            } else {
                imageView2.setVisibility(0);
                ImageLoader.load(imageView2, homeCellData.getSubscriptUrl(), getContext());
            }
            baseViewHolder.setText(R.id.tvTitle, homeCellData.getTitle());
            // A new listener on each bind captures this row's cell, so a recycled row opens the
            // content of the cell it now shows.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    JumpUtil.Companion.openContent(Adapter.this.getContext(), homeCellData.getContent());
                }
            });
        }
    }
}
