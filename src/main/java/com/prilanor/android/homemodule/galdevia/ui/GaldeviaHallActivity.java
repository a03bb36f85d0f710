/*
 * Runs a hall screen that hosts a list fragment and drives it from a platform tab bar and a filter
 * view. Each tab or filter change writes the new platform id, or the new order and sort type, into
 * the fragment and then calls reTrigger. The view model's pageStart begins loading. Each emission
 * of the index LiveData fills the banner, shows the filter, rebuilds the tabs and starts the roll
 * flipper. The tab listener reads platformList, which fetchTabView writes, and every view lookup
 * goes through a lazily created id-to-view cache.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import app.banner.BannerImageAdapter;
import imageloader.ImageLoader;
import app.page.PageType;
import app.page.PosterShareExtKt;
import app.res.R;
import app.util2.JumpUtil;
import app.util3.FloatActionsKt;
import app.util3.ViewExtensionsKt;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privelia.banner.BannerView;
import com.prilanor.android.homemodule.galdevia.viewmodel.GaldeviaHallActVM;
import com.prilanor.android.homemodule.galdevia.widget.GaldeviaFilterView;
import com.prilanor.android.homemodule.ui.bean.BannerBean;
import com.prilanor.android.homemodule.ui.bean.BannerCoverBean;
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallIndexBean;
import com.prilanor.android.homemodule.ui.bean.GaldeviaPlatformBean;
import com.prilanor.android.homemodule.ui.bean.RollBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.ibase.view.QDFlipperLayout;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.common.XTabLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/huguanhall/index", extras = 10000)
public final class GaldeviaHallActivity extends JetPackBaseVMActivity<GaldeviaHallActVM> {
    /**
     * Created in afterOnCreate. Every listener null-checks it before pushing a new platform, order
     * or sort type.
     */
    public GaldeviaHallListFragment listFragment;
    /**
     * Stays null until the first index data arrives. The tab listener looks up the selected tab's
     * platform in this list by its position.
     */
    public List<GaldeviaPlatformBean> platformList;
    /**
     * Backs _$_findCachedViewById and is created on first lookup.
     */
    public HashMap<Integer, View> findViewCache;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_huguanhall;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        // The action bar gets the white style only when the view is found, and the possibly-null
        // view is returned as is.
        QDActionBar qdActionBar = (QDActionBar) _$_findCachedViewById(R.id.qdActionBar);
        if (qdActionBar != null) {
            qdActionBar.setWhiteStyle();
        }
        return qdActionBar;
    }

    @Override
    public void afterOnCreate() {
        setLightStatusBar(false);
        ((SafeAreaLayout) _$_findCachedViewById(R.id.safeLayout)).setStatusBarBackgroundColor(Color.parseColor("#5657F0"));

        // The list fragment is placed into listContainer through a transaction. commit schedules
        // the change, so the fragment is not attached the moment this returns.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        listFragment = new GaldeviaHallListFragment();
        transaction.replace(R.id.listContainer, listFragment);
        transaction.commit();

        ((XTabLayout) _$_findCachedViewById(R.id.tabLayout)).addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@Nullable XTabLayout.Tab tab) {
                // Falls back to platform id 0 when no platform data has arrived yet or the
                // position has no entry. For example, with three platforms, position 5 makes
                // getOrNull return null, so id 0 is used; a null tab is treated as position 0.
                int platformId = 0;
                if (platformList != null) {
                    GaldeviaPlatformBean selectPlatform = CollectionsKt.getOrNull(platformList, tab == null ? 0 : tab.getPosition());
                    platformId = selectPlatform == null ? 0 : selectPlatform.getId();
                }
                // The id is set before reTrigger so the reload uses the newly selected platform.
                if (listFragment != null) {
                    listFragment.setCheckedPlatformId(platformId);
                }
                if (listFragment != null) {
                    listFragment.reTrigger();
                }
            }

            @Override
            public void onTabUnselected(@Nullable XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@Nullable XTabLayout.Tab tab) {

            }
        });

        ((GaldeviaFilterView) _$_findCachedViewById(R.id.galdeviaFilterView)).setCheckedChangeListener(new Function2<Integer, Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer, Integer integer2) {
                // The two integers from the filter view are passed on unchanged as order type and
                // sort type, and then the list is reloaded.
                if (listFragment != null) {
                    listFragment.setOrderAndSortType(integer, integer2);
                }
                if (listFragment != null) {
                    listFragment.reTrigger();
                }
                return Unit.INSTANCE;
            }
        });

        ShapeTextView btnJoined = (ShapeTextView) _$_findCachedViewById(R.id.btnJoined);
        // Opens the joined-rooms route through JumpUtil when tapped.
        ViewExtensionsKt.setSafeClickDefault(btnJoined, new Function1<View, Unit>() {
            @Override public Unit invoke(View view) {
                JumpUtil.Companion.openUrlInContext(GaldeviaHallActivity.this, "/huguanhall/joined");
                return Unit.INSTANCE;
            }
        });


        ShapeTextView btnCreate = (ShapeTextView) _$_findCachedViewById(R.id.btnCreate);
        ViewExtensionsKt.setSafeClickDefault(btnCreate, new Function1<View, Unit>() {
            @Override public Unit invoke(View view) {
                JumpUtil.Companion.openUrlInContext(GaldeviaHallActivity.this, "/huguanhall/create");
                return Unit.INSTANCE;
            }
        });

        ImageView ivShare = (ImageView) _$_findCachedViewById(R.id.ivShare);
        // Sharing uses the interval-based click wrapper with 1500 as its interval, instead of the
        // default wrapper used by the other buttons.
        ViewExtensionsKt.setSafeClickInterval(ivShare, 1500L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                PosterShareExtKt.sharePoster(GaldeviaHallActivity.this, PageType.GALDEVIA_HALL_INDEX, "");
                return Unit.INSTANCE;
            }
        });

        TextView btnGaldevia = (TextView) _$_findCachedViewById(R.id.btnGaldevia);
        ViewExtensionsKt.setSafeClickDefault(btnGaldevia, new Function1<View, Unit>() {
            @Override public Unit invoke(View view) {
                // The link comes from the view model. Without a view model, null is passed to
                // jumpToParsing.
                JumpUtil.Companion.jumpToParsing(GaldeviaHallActivity.this, getViewModel() == null ? null : getViewModel().getFollowCareDetailLink());
                return Unit.INSTANCE;
            }
        });

        // Starts the page load. Results reach the screen only through the observer set up in
        // registerDataObservers.
        if (getViewModel() != null) {
            getViewModel().pageStart();
        }
    }

    /**
     * Only makes the filter view visible. Its choices arrive through the listener set in
     * afterOnCreate.
     */
    private void fetchFilterView() {
        GaldeviaFilterView galdeviaFilterView = (GaldeviaFilterView) _$_findCachedViewById(R.id.galdeviaFilterView);
        galdeviaFilterView.setVisibility(View.VISIBLE);
    }

    @Override
    @NotNull
    public Class<GaldeviaHallActVM> getViewModelClass() {
        return GaldeviaHallActVM.class;
    }

    @Override
    public void registerDataObservers() {
        // The observer is attached only if both the view model and its LiveData exist at the
        // moment this runs.
        if (getViewModel() != null && getViewModel().getGaldeviaIndexData() != null) {
            getViewModel().getGaldeviaIndexData().observe(this, new Observer<GaldeviaMallIndexBean>() {
                @Override
                public void onChanged(GaldeviaMallIndexBean bean) {
                    /**
                     * 设置广告位
                     */
                    fetchBanner(bean.getNiches());
                    /**
                     * 筛选标签
                     */
                    fetchFilterView();
                    /**
                     * 平台列表
                     */
                    fetchTabView(bean.getPlatformList());

                    /**
                     * 设置滚动条
                     */
                    fetchRollView(bean.getRollList());
                }
            });
        }
    }

    /**
     * Shortens nicknames longer than five characters to their first two chars, "..." and their
     * last two. For example, "abcdefg" becomes "ab...fg", while a five-character name is returned
     * unchanged and null becomes an empty string.
     */
    private String subsNick(String nick) {
        if (nick == null) return "";
        if (nick.length() > 5) {
            StringBuilder b = new StringBuilder();
            b.append(nick.charAt(0));
            b.append(nick.charAt(1));
            b.append("...");
            b.append(nick.charAt(nick.length() - 2));
            b.append(nick.charAt(nick.length() - 1));
            return b.toString();
        }
        return nick;
    }

    private void fetchRollView(List<RollBean> rollList) {
        // A null or empty list hides the whole flipper wrapper. Later non-empty data makes it
        // visible again.
        if (rollList == null || rollList.isEmpty()) {
            _$_findCachedViewById(R.id.flipperWrap).setVisibility(View.GONE);
            return;
        }
        _$_findCachedViewById(R.id.flipperWrap).setVisibility(View.VISIBLE);
        QDFlipperLayout flipperLayout = (QDFlipperLayout) _$_findCachedViewById(R.id.flipperLayout);
        List<String> rollTexts = new ArrayList<>(rollList.size());
        for (RollBean rollBean : rollList) {
            // Each line joins the shortened nickname, the room capacity and the earned amount.
            // Every line is then styled by RollTextStyle.
            rollTexts.add(subsNick(rollBean.getNickName()) + "创建了" + rollBean.getRoomCapacity() + "人房，已经赚了 ¥" + rollBean.getEarnAmount());
        }
        // the second argument keeps its Kotlin default value
        flipperLayout.startTypeOfTextView(rollTexts, RollTextStyle.INSTANCE);
    }

    private void fetchTabView(List<GaldeviaPlatformBean> platformBeans) {
        // platformList is replaced before the empty check, so a null or empty list makes every tab
        // position map to platform id 0.
        platformList = platformBeans;
        if (platformBeans == null || platformBeans.isEmpty()) return;
        XTabLayout tabLayout = (XTabLayout) _$_findCachedViewById(R.id.tabLayout);
        // Existing tabs are removed first so that repeated emissions do not stack duplicate tabs.
        // Tab order matches list order, which the tab listener's position lookup relies on.
        tabLayout.removeAllTabs();
        for (GaldeviaPlatformBean platform : platformBeans) {
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(platform.getName());
            tabLayout.addTab(tab);
        }
    }

    private void fetchBanner(List<BannerBean> niches) {
        // No niches hides the banner. Otherwise it is shown and given a fresh adapter on each
        // emission.
        if (niches == null || niches.isEmpty()) {
            _$_findCachedViewById(R.id.bannerView).setVisibility(View.GONE);
            return;
        }
        _$_findCachedViewById(R.id.bannerView).setVisibility(View.VISIBLE);
        BannerView bannerView = (BannerView) _$_findCachedViewById(R.id.bannerView);
        bannerView.setAdapter(new BannerImageAdapter<BannerBean>(niches) {
            @Override
            public void bindImage(@Nullable ImageView imageView, @Nullable BannerBean bannerBean) {
                // After the base binding, the cover URL is loaded only if the bean, its cover
                // image and the URL are all non-null. Otherwise the image is left as the base
                // class set it.
                super.bindImage(imageView, bannerBean);
                if (bannerBean == null) return;
                BannerCoverBean info = bannerBean.getCoverImage();
                if (info == null) return;
                String url = info.getUrl();
                if (url == null) return;
                ImageLoader.load(imageView, url, GaldeviaHallActivity.this);
            }

            @Override
            public void onItemClicked(int position, @Nullable BannerBean data) {
                super.onItemClicked(position, data);
                // the fourth argument keeps its Kotlin default value (no extras)
                FloatActionsKt.linkCommonHandler(GaldeviaHallActivity.this, data == null ? null : data.getActionType(), data == null ? null : data.getContent(), null);
            }
        });
    }


    @NotNull
    @Override
    public String returnActionBarTitle() {
        // Fixed title string returned for the action bar.
        return "互关大厅";
    }

    /**
     * Empties the cache but keeps the map. The next lookups call findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        // A missed id is looked up and stored. A null result is stored too, but since get returns
        // null it is looked up again on every call.
        View view = findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }
}
