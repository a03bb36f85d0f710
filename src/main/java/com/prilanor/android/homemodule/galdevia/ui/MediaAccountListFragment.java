/*
 * Shows one platform's media accounts in a refreshable list and handles removing, editing and
 * browsing their articles. The platform item arrives as a Parcelable argument from
 * Companion.newInstance and is handed to the view model in registerDataObservers. From there it
 * supplies both the event-bus key and the id reported to the parent fragment in onResume. List
 * data flows from the view model's LiveData into MediaAccountAdapter, whose row clicks call back
 * into the fragment for removal, open MediaAccountDialog for all articles, or route to the edit
 * page. Removal takes two steps: a first view-model request whose delete event either opens a
 * confirm dialog or refreshes the list.
 */
package com.prilanor.android.homemodule.galdevia.ui;


import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ISelectPlatformCallback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.galdevia.dialog.MediaAccountDialog;
import com.prilanor.android.homemodule.galdevia.view.MediaAccountLinkListView;
import com.prilanor.android.homemodule.galdevia.viewmodel.MediaAccountLisVM;
import com.prilanor.android.homemodule.ui.bean.galdevia.HGPlatformBeanKt;
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem;
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountItem;
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountLinkItem;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.uikit.dialog.QDBaseDialog;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util2.JumpUtil;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvvm.event.RecyclerExtensionsKt;

import res.R;

import app.util3.ViewExtensionsKt;

/**
 * 媒体账号列表
 */
public final class MediaAccountListFragment extends JetPackListFragment<MediaAccountListFragment.MediaAccountAdapter,
        MediaAccountLisVM> {

    /**
     * Static holder for the factory, so callers create the fragment through
     * MediaAccountListFragment.Companion.newInstance rather than the bare constructor.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Bundle key written by newInstance and read back in registerDataObservers; both sides must
     * use this same constant or the fragment falls back to an empty platform item.
     */
    public static final String PLATFORM_ITEM_KEY = "platform_item";
    /**
     * Maps a view id to the View found for it; it is created lazily by _$_findCachedViewById and
     * emptied in onDestroyView.
     */
    public HashMap viewCache;

    /**
     * 媒体账号删除确认弹框
     */
    private void showMediaAccountRemoveDialog(String id) {
        // Only the button labelled 确定 gets a handler: it dismisses the dialog, then asks the view
        // model to remove the account with the flag false, the second step after
        // tryDeleteAccount's request with true.
        QDCommonCenterDialog dialog = QDCommonCenterDialog.setLeftClickListener$default(
                QDCommonCenterDialog.setRightClickListener$default(
                        QDCommonCenterDialog.setContent$default(new QDCommonCenterDialog(), "确定移除此账号", 0.0F, 0, 0,
                                14, null),
                        "取消", null, null, 6, null),
                "确定", null,
                (dialogFragment, view) -> {
                    ((androidx.fragment.app.DialogFragment) dialogFragment).dismiss();
                    MediaAccountLisVM viewModel = getViewModel();
                    if (viewModel != null) {
                        viewModel.removeAccountById(id, false);
                    }
                    return Unit.INSTANCE;
                }, 2, null);
        // The dialog is shown on whatever activity is currently on top, not through this
        // fragment's own host.
        QDBaseDialog.show$default(dialog, AppForegroundUtil.INSTANCE.getTopActivity(), null, 2, null);
    }

    /**
     * 尝试删除账号
     */
    private void tryDeleteAccount(String id) {
        // First step of removal; the outcome comes back through getDeleteEventData, which
        // registerDataObservers observes.
        MediaAccountLisVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.removeAccountById(id, true);
        }
    }

    /**
     * All three observers are bound to the view lifecycle owner, so they stop delivering once the
     * fragment's view is destroyed and are added again with the next view.
     */
    @Override
    public void registerDataObservers() {
        // The platform item must be set before the event bus key is built below, because the key
        // reads it back from the view model. A missing argument falls back to an empty
        // GaldeviaPlatformBeanItem, so the view model is never given null.
        MediaAccountLisVM viewModel1 = getViewModel();
        if (viewModel1 != null) {
            Bundle arguments = getArguments();
            GaldeviaPlatformBeanItem platformItem = arguments != null
                    ? (GaldeviaPlatformBeanItem) arguments.getParcelable(PLATFORM_ITEM_KEY) : null;
            if (platformItem == null) {
                platformItem = new GaldeviaPlatformBeanItem();
            }
            viewModel1.setPlatformItem(platformItem);
        }
        MediaAccountLisVM viewModel2 = getViewModel();
        if (viewModel2 != null) {
            LiveData<List<HGMediaAccountItem>> mediaListData = viewModel2.getMediaListData();
            if (mediaListData != null) {
                // Each emission replaces the adapter's whole list with the new one.
                mediaListData.observe(getViewLifecycleOwner(), new Observer<List<? extends HGMediaAccountItem>>() {
                    @Override
                    public final void onChanged(List<? extends HGMediaAccountItem> it) {
                        MediaAccountListFragment.MediaAccountAdapter obtainAdapter = MediaAccountListFragment
                                .this.obtainAdapter();
                        // The empty view is set up only on the first emission that finds none, so
                        // repeated emissions do not install it again.
                        if (!obtainAdapter.hasEmptyView()) {
                            Context requireContext = MediaAccountListFragment.this.requireContext();
                            RecyclerExtensionsKt.setQuickEmptyView(obtainAdapter, requireContext,
                                    R.drawable.list_empty_wallet, "快去创建第一个账号吧～");
                        }
                        RecyclerExtensionsKt.setRefreshData(obtainAdapter, it);
                    }
                });
            }
        }
        MediaAccountLisVM viewModel3 = getViewModel();
        if (viewModel3 != null) {
            LiveData<Pair<Integer, String>> deleteEventData = viewModel3.getDeleteEventData();
            if (deleteEventData != null) {
                // The pair carries a status code first and the account id second; the id is what
                // the confirm dialog later removes.
                deleteEventData.observe(getViewLifecycleOwner(), new Observer<Pair<? extends Integer, ? extends String>>() {
                    @Override
                    public final void onChanged(Pair<? extends Integer, ? extends String> pair) {
                        // 状态为 1 时弹出确认框，否则刷新列表
                        if (pair.getFirst().intValue() == 1) {
                            MediaAccountListFragment.this.showMediaAccountRemoveDialog(pair.getSecond());
                            return;
                        }
                        MediaAccountLisVM viewModel4 = MediaAccountListFragment.this.getViewModel();
                        if (viewModel4 != null) {
                            viewModel4.onRefresh();
                        }
                    }
                });
            }
        }
        // The key joins a fixed prefix with the platform id, e.g. an id of 12 gives
        // "add_media_event12", and a missing platform item gives "add_media_eventnull"; any event
        // on that key refreshes the list and its payload is ignored.
        StringBuilder sb = new StringBuilder();
        sb.append("add_media_event");
        MediaAccountLisVM viewModel4 = getViewModel();
        GaldeviaPlatformBeanItem platformItem;
        if (viewModel4 != null) {
            platformItem = viewModel4.getPlatformItem();
        } else {
            platformItem = null;
        }
        sb.append(platformItem != null ? platformItem.getId() : null);
        LiveEventBus.get(sb.toString()).observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public final void onChanged(Object obj) {
                MediaAccountLisVM viewModel5 = MediaAccountListFragment.this.getViewModel();
                if (viewModel5 != null) {
                    viewModel5.onRefresh();
                }
            }
        });
    }

    @Override
    @Nullable
    public SmartRefreshLayout initRefreshLayoutOrNull() {
        // The layout's refreshLayout view is a MySmartRefreshLayout, handed back as its
        // SmartRefreshLayout type.
        return (MySmartRefreshLayout) getRootView().findViewById(R.id.refreshLayout);
    }

    @Override
    public void afterOnCreateView() {
        // Attaches the adapter from obtainAdapter and a vertical LinearLayoutManager to the same
        // rvMediaAccountList view.
        RecyclerView recyclerView = (RecyclerView) getRootView().findViewById(R.id.rvMediaAccountList);
        recyclerView.setAdapter(obtainAdapter());
        RecyclerView recyclerView2 = (RecyclerView) getRootView().findViewById(R.id.rvMediaAccountList);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the parent fragment is told which platform this page shows, but only if
        // it implements ISelectPlatformCallback; the id passed is null when there is no view model
        // or platform item.
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof ISelectPlatformCallback)) {
            parentFragment = null;
        }
        ISelectPlatformCallback platformCallback = (ISelectPlatformCallback) parentFragment;
        if (platformCallback != null) {
            MediaAccountLisVM viewModel1 = getViewModel();
            GaldeviaPlatformBeanItem platformItem;
            if (viewModel1 != null) {
                platformItem = viewModel1.getPlatformItem();
            } else {
                platformItem = null;
            }
            platformCallback.selectPlatformId(platformItem != null ? platformItem.getId() : null);
        }
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.fm_media_account_list;
    }

    @Override
    @NotNull
    public Class<MediaAccountLisVM> getViewModelClass() {
        return MediaAccountLisVM.class;
    }

    @Override
    public void lazyRequestData() {
        // The base work runs first; then onRefresh starts the first load of the account list.
        super.lazyRequestData();
        MediaAccountLisVM viewModel1 = getViewModel();
        if (viewModel1 != null) {
            viewModel1.onRefresh();
        }
    }

    @Override
    @NotNull
    public MediaAccountAdapter initAdapter() {
        // Every row is inflated from item_account_info.
        return new MediaAccountAdapter(R.layout.item_account_info);
    }

    @Override
    public boolean isLoadMoreEnable() {
        return true;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks up each id at most once per view: a hit returns the cached View, a miss searches the
     * fragment's view and stores the result, and null is returned while there is no view.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }
        Object obj = viewCache.get(Integer.valueOf(id));
        if (obj == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            obj = view.findViewById(id);
            viewCache.put(Integer.valueOf(id), obj);
        }
        return (View) obj;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the view goes away so a later view never receives Views from the old one.
        _$_clearFindViewByIdCache();
    }

    /**
     * 媒体账号列表数据适配器
     */
    public final class MediaAccountAdapter extends BaseJetPackRVAdapter<HGMediaAccountItem, BaseViewHolder> {
        public MediaAccountAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull HGMediaAccountItem hGMediaAccountItem) {
            GaldeviaPlatformBeanItem platformInfo = hGMediaAccountItem.getPlatformInfo();
            String platformName;
            if (platformInfo != null) {
                platformName = platformInfo.getPlatformName();
            } else {
                platformName = null;
            }
            baseViewHolder.setText(R.id.tvNickName, hGMediaAccountItem.getNickName());
            baseViewHolder.setText(R.id.tvPlatformAccount, hGMediaAccountItem.getAccount());
            baseViewHolder.setText(R.id.tvLink, hGMediaAccountItem.getPageLink());
            baseViewHolder.setText(R.id.tvMark, platformName);
            baseViewHolder.setText(R.id.platformAccountName, platformName + "号");
            // Each section's visibility is decided by the account's platform info, looked up
            // separately for link, account and article parts.
            boolean isShowLinkView = HGPlatformBeanKt.isShowLinkView(hGMediaAccountItem.getPlatformInfo());
            boolean isShowAccountView = HGPlatformBeanKt.isShowAccountView(hGMediaAccountItem.getPlatformInfo());
            boolean showArticles = false;
            // Articles show only when the platform allows them and the list is non-null and
            // non-empty; e.g. an allowed platform with zero articles keeps all three article views
            // gone.
            if (HGPlatformBeanKt.isShowArticleView(hGMediaAccountItem.getPlatformInfo())) {
                Collection articleList = hGMediaAccountItem.getArticleList();
                if (!(articleList == null || articleList.isEmpty())) {
                    showArticles = true;
                }
            }
            ViewExtensionsKt.setVisibleOrGone(baseViewHolder.getView(R.id.tvLink), isShowLinkView);
            ViewExtensionsKt.setVisibleOrGone(baseViewHolder.getView(R.id.tvLinkName), isShowLinkView);
            ViewExtensionsKt.setVisibleOrGone(baseViewHolder.getView(R.id.tvPlatformAccount), isShowAccountView);
            ViewExtensionsKt.setVisibleOrGone(baseViewHolder.getView(R.id.platformAccountName), isShowAccountView);
            ViewExtensionsKt.setVisibleOrGone(baseViewHolder.getView(R.id.tvVideoLinkName), showArticles);
            ViewExtensionsKt.setVisibleOrGone(baseViewHolder.getView(R.id.tvAll), showArticles);
            ViewExtensionsKt.setVisibleOrGone(baseViewHolder.getView(R.id.malView), showArticles);
            ((MediaAccountLinkListView) baseViewHolder.getView(R.id.malView)).setArticleList(
                    hGMediaAccountItem.getArticleList());
            // The avatar is loaded into ivFace using the row's own context.
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivFace);
            String avatar = hGMediaAccountItem.getAvatar();
            View view = baseViewHolder.itemView;
            ImageLoader.load(imageView, avatar, view.getContext());
            // Remove does not delete at once; it starts the two-step flow through tryDeleteAccount
            // with this row's id.
            ViewExtensionsKt.setSafeClickDefault((View) baseViewHolder.getView(R.id.tvRemove),
                    clickedView -> {
                        tryDeleteAccount(hGMediaAccountItem.getId());
                        return Unit.INSTANCE;
                    });
            View view2 = baseViewHolder.getView(R.id.tvAll);
            int articleCount = 0;
            ArrayList<HGMediaAccountLinkItem> articleList2 = hGMediaAccountItem.getArticleList();
            if (articleList2 != null) {
                articleCount = articleList2.size();
            }
            // Runs after the earlier tvAll call, so this decides its final visibility: 5 articles
            // make it visible, 3 or fewer hide it.
            ViewExtensionsKt.setVisibleOrGone(view2, articleCount > 3);
            ViewExtensionsKt.setSafeClickDefault(view2, clickedView -> {
                // Opens the full article list in a dialog on the child fragment manager under the
                // tag jump_more.
                MediaAccountDialog.Companion.newInstance(hGMediaAccountItem.getArticleList())
                        .show(MediaAccountListFragment.this.getChildFragmentManager(), "jump_more");
                return Unit.INSTANCE;
            });
            ViewExtensionsKt.setSafeClickDefault((View) baseViewHolder.getView(R.id.tvEdit),
                    clickedView -> {
                        // Opens the add/edit page for this account, passing its id as key_media_id
                        // and its platform as platform_id.
                        JumpUtil.Companion.jump(getContext(), "/huguanhall/addEditMedia",
                                BundleKt.bundleOf(TuplesKt.to("key_media_id", hGMediaAccountItem.getId()),
                                        TuplesKt.to("platform_id", hGMediaAccountItem.getPlatform())));
                        return Unit.INSTANCE;
                    });
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * 媒体账号列表页
         */
        @NotNull
        public final MediaAccountListFragment newInstance(@NotNull GaldeviaPlatformBeanItem galdeviaPlatformBeanItem) {
            // The item is stored under PLATFORM_ITEM_KEY and read back when the fragment registers
            // its observers.
            MediaAccountListFragment fragment = new MediaAccountListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(PLATFORM_ITEM_KEY, galdeviaPlatformBeanItem);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
