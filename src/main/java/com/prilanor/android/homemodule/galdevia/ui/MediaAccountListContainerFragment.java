/*
 * Shows one media-account list page per platform in a ViewPager2 under a tab bar, and keeps tabs
 * and pages in step. The view model's platform data drives the screen: each emission rebuilds the
 * adapter and tab titles, then tryRedirect jumps once to the platform named by the "platformId"
 * argument. An "add_media_event" bus message also moves the pager to the platform whose id it
 * carries. The add button forwards the platform id that child pages report through
 * selectPlatformId. The redirect depends on curPlatformId, which afterOnCreateView sets from the
 * arguments.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.galdevia.viewmodel.MediaAccountListContainerVM;
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanInfo;
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.uikit.common.UIKitExtensionsKt;
import com.prilanor.android.uikit.common.XTabLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import callback.ISelectPlatformCallback;

import app.util3.ViewExtensionsKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util2.JumpUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

/**
 * @ClassName MediaAccountListContainerFragment
 * @Description
 * 媒体账户列表容器
 */
public final class MediaAccountListContainerFragment extends JetPackBaseVMFragment<MediaAccountListContainerVM> implements ISelectPlatformCallback {

    /**
     * Kept so that a rebuild can unregister the previous callback before registering a new one.
     * Without it, each data emission would add another listener to the same pager.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * A null list leaves the pager and tabs as they are. Otherwise every call builds a new adapter
     * and title provider over the list, so the tab count and titles follow the latest data.
     */
    private void initTabLayoutAndVpByData(@Nullable List<GaldeviaPlatformBeanItem> list) {
        if (list != null) {
            ViewPager2 vp = getRootView().findViewById(R.id.vpAccount);
            FragmentManager fragmentManager = getChildFragmentManager();
            PlatformAdapter adapter = new PlatformAdapter(fragmentManager, list);
            vp.setAdapter(adapter);
            XTabLayout tabLayout = getRootView().findViewById(R.id.platformTabLayout);
            UIKitExtensionsKt.setupWithViewPager2(tabLayout, vp, new PlatformTabTitleProvider(list), true);
            if (pageChangeCallback != null) {
                vp.unregisterOnPageChangeCallback(pageChangeCallback);
            }
            // Page-to-tab sync. It scrolls the tab strip only when the selected tab differs, and
            // the tab listener moves the pager only when the page differs, so the two do not keep
            // triggering each other.
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    XTabLayout tabLayout = getRootView().findViewById(R.id.platformTabLayout);
                    if (position != tabLayout.getSelectedTabPosition()) {
                        tabLayout.setScrollPosition(position, 0f, true);
                    }
                }
            };
            vp.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    /**
     * Tab-to-page direction of the sync. Reselecting a tab runs the same check, which only matters
     * when the pager has drifted away from the tab.
     */
    private void initTabLayout() {
        XTabLayout tabLayout = getRootView().findViewById(R.id.platformTabLayout);
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(@Nullable XTabLayout.Tab tabX) {

            }

            @Override
            public void onTabSelected(@Nullable XTabLayout.Tab tabX) {
                if (tabX != null) {
                    ViewPager2 vp = getRootView().findViewById(R.id.vpAccount);
                    if (vp.getCurrentItem() != tabX.getPosition()) {
                        vp.setCurrentItem(tabX.getPosition());
                    }
                }
            }

            @Override
            public void onTabReselected(@Nullable XTabLayout.Tab tabX) {
                if (tabX != null) {
                    ViewPager2 vp = getRootView().findViewById(R.id.vpAccount);
                    if (vp.getCurrentItem() != tabX.getPosition()) {
                        vp.setCurrentItem(tabX.getPosition());
                    }
                }
            }
        });
    }

    @Override
    public void registerDataObservers() {
        MediaAccountListContainerVM vm = getViewModel();
        if (vm != null) {
            LiveData<GaldeviaPlatformBeanInfo> liveData = vm.getPlatformBeanInfoData();
            if (liveData != null) {
                // Bound to the view lifecycle, so the observer is removed when the fragment's view
                // is destroyed.
                liveData.observe(getViewLifecycleOwner(), new Observer<GaldeviaPlatformBeanInfo>() {
                    @Override
                    public final void onChanged(GaldeviaPlatformBeanInfo info) {
                        // The adapter and tabs are rebuilt before tryRedirect, so the redirect
                        // index refers to the same list the new adapter shows.
                        initTabLayoutAndVpByData(info.getEntities());
                        tryRedirect(info.getEntities());
                    }
                });
            }
        }
        // Moves to the page whose item id equals the posted string, using the data the view model
        // currently holds. For example, ids [a, b, c] and id c give index 2. With no match, no
        // data, or the pager already on that page, nothing changes.
        LiveEventBus.get("add_media_event", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String id) {
                MediaAccountListContainerVM vm = getViewModel();
                if (vm != null) {
                    LiveData liveData = vm.getPlatformBeanInfoData();
                    if (liveData != null) {
                        GaldeviaPlatformBeanInfo info = (GaldeviaPlatformBeanInfo) liveData.getValue();
                        if (info != null) {
                            List<GaldeviaPlatformBeanItem> datas = info.getEntities();
                            if (datas != null) {
                                int index = 0;
                                for (GaldeviaPlatformBeanItem item : datas) {
                                    if (Intrinsics.areEqual(item.getId(), id)) {
                                        ViewPager2 vp = getRootView().findViewById(R.id.vpAccount);
                                        if (index != vp.getCurrentItem()) {
                                            vp.setCurrentItem(index);
                                        }
                                        // Stops at the first match, so a duplicated id selects its
                                        // earliest page.
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.fm_media_account_list_container;
    }

    @Override
    public void afterOnCreateView() {
        MediaAccountListContainerVM vm = getViewModel();
        if (vm != null) {
            Bundle args = getArguments();
            // Stores the requested platform for tryRedirect. With no arguments it is null, and no
            // redirect happens.
            vm.setCurPlatformId(args != null ? args.getString("platformId") : null);
        }
        initTabLayout();
        ShapeTextView tvAdd = getRootView().findViewById(R.id.tvGoAdd);
        ViewExtensionsKt.setSafeClickDefault(tvAdd, new Function1<View, Unit>() {
            @Override
            public Unit invoke(@Nullable View it) {
                MediaAccountListContainerVM vm = getViewModel();
                // Sends the view model's redirect id, which selectPlatformId sets. It is null when
                // none has been set or there is no view model.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("platform_id", vm != null ? vm.getRedirectPlatformId() : null));
                JumpUtil.Companion.openUrlWithBundle("/huguanhall/addEditMedia", bundle);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void lazyRequestData() {
        // Keeps the base class behaviour, then asks the view model to load the platforms.
        super.lazyRequestData();
        MediaAccountListContainerVM vm = getViewModel();
        if (vm != null) {
            vm.getPlatformAsync();
        }
    }

    @NotNull
    @Override
    public Class<MediaAccountListContainerVM> getViewModelClass() {
        return MediaAccountListContainerVM.class;
    }

    // 数据到达后延迟切换到参数指定的平台页
    private final void tryRedirect(List<GaldeviaPlatformBeanItem> platformList) {
        MediaAccountListContainerVM vm = getViewModel();
        String curId = vm != null ? vm.getCurPlatformId() : null;
        // Needs both a requested id and a list. Otherwise it returns without posting anything.
        if (!(curId == null || platformList == null)) {
            final String platformId = curId;
            int index = 0;
            for (GaldeviaPlatformBeanItem item : platformList) {
                if (Intrinsics.areEqual(item.getId(), platformId)) {
                    ViewPager2 vpAccount = getRootView().findViewById(R.id.vpAccount);
                    // The index is the item's position in the list. For example, an id that
                    // matches the third item posts a switch to page 2, which runs 300 ms later on
                    // the pager's message queue.
                    vpAccount.postDelayed(new DelayedPageSelector(index, this, platformId), 300L);
                    MediaAccountListContainerVM vm2 = getViewModel();
                    if (vm2 != null) {
                        // Clearing the requested id makes the redirect one-shot: later emissions
                        // read null at the top and skip the search.
                        vm2.setCurPlatformId(null);
                    }
                }
                index++;
            }
        }
    }

    @Nullable
    @Override
    public GaldeviaPlatformBeanItem getPlatformItemById(@Nullable String id) {
        MediaAccountListContainerVM vm = getViewModel();
        // Without a view model the lookup yields null.
        return vm != null ? vm.getPlatformItemById(id) : null;
    }

    @Override
    public void selectPlatformId(@Nullable String id) {
        MediaAccountListContainerVM vm = getViewModel();
        if (vm != null) {
            // Recorded for the add button, which forwards it as platform_id. Without a view model
            // the id is dropped.
            vm.setRedirectPlatformId(id);
        }
    }

    /**
     * Lazily created cache from view id to view inside the current fragment view. It returns null
     * when the fragment has no view. A null lookup result is stored, but it is queried again next
     * time, since a null entry looks the same as a miss.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<Integer, View>();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so the cache is emptied to stop them
        // being returned after the view is recreated.
        _$_clearFindViewByIdCache();
    }

    public HashMap viewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Creates one child page per platform item through MediaAccountListFragment. It uses the
     * fragment manager passed in and this fragment's own lifecycle.
     */
    public final class PlatformAdapter extends FragmentStateAdapter {

        public final List<GaldeviaPlatformBeanItem> items;

        public PlatformAdapter(@NotNull FragmentManager fm, @NotNull List<GaldeviaPlatformBeanItem> dataList) {
            super(fm, MediaAccountListContainerFragment.this.getLifecycle());
            this.items = dataList;
        }

        @Override
        public @NotNull Fragment createFragment(int position) {
            // The position comes from the pager and stays below getItemCount, which is the list
            // size.
            GaldeviaPlatformBeanItem item = items.get(position);
            return MediaAccountListFragment.Companion.newInstance(item);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

}
