/*
 * Shows one category of messages in a swipeable list, backed by a CommonMessageVM configured from
 * fragment arguments. Companion.newInstance packs the message type and title into arguments.
 * registerDataObservers reads them, links the view model to the parent JetPackListFragment's list
 * view model, and subscribes to refresh, load-more, removal and event-bus streams that update the
 * MessageListAdapter. afterOnCreateView builds that adapter and attaches it, while lazyRequestData
 * and onHiddenChanged start reloads. The list observers check the adapter for null, so data that
 * arrives before afterOnCreateView is ignored.
 */
package com.prilanor.android.module_message.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.ibase.mvvm.JetPackListViewModel;
import com.prilanor.android.module_message.adapter.MessageListAdapter;
import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.swipe_recycler.SwipeMenuRecyclerView;
import com.prilanor.android.module_message.viewmodel.CommonMessageVM;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.mvvm.event.RecyclerExtensionsKt;
import app.message.common.CommonMessageModel;
import kotlin.Unit;

import app.util2.JumpUtil;

import java.util.HashMap;
import java.util.List;

import app.util3.ViewExtensionsKt;

import resources.R;

public final class CommonMessageListFragment extends com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment<com.prilanor.android.module_message.viewmodel.CommonMessageVM> {
    public static final com.prilanor.android.module_message.fragment.CommonMessageListFragment.Companion Companion = new Companion();
    @org.jetbrains.annotations.Nullable
    public com.prilanor.android.module_message.adapter.MessageListAdapter adapter;
    @org.jetbrains.annotations.Nullable
    public com.prilanor.android.module_message.fragment.CommonMessageListFragment.AdapterInitCallback adapterInitCallback;
    /**
     * Stays -1 when no message_type argument was passed; it is set in registerDataObservers and
     * then picks the empty-view text and the per-type event bus key.
     */
    public int messageType = -1;
    public java.lang.String title = "消息";
    /**
     * The parent JetPackListFragment's view model, or null when the parent is any other fragment;
     * it is handed to setMessageType.
     */
    public com.prilanor.android.ibase.mvvm.JetPackListViewModel vm;
    /**
     * Map from view id to the View found for it, created lazily by _$_findCachedViewById and
     * emptied in onDestroyView.
     */
    public java.util.HashMap _$_findViewCache;
    
    /**
     * Always reports true; it is not marked as an override here.
     */
    public boolean isRecreateViewModel() {
        return true;
    }
    
    @java.lang.Override
    public int getRootViewLayout() {
        return R.layout.fm_common_message;
    }
    
    @java.lang.Override
    public void registerDataObservers() {
        // messageType has to be read first, because setMessageType and the per-type refresh key
        // subscribed further down both use it.
        Bundle arguments = getArguments();
        messageType = arguments != null ? arguments.getInt("message_type", -1) : -1;
        Fragment parentFragment = getParentFragment();
        JetPackBaseVMFragment parent = parentFragment instanceof JetPackListFragment ? (JetPackListFragment) parentFragment : null;
        vm = parent != null ? (JetPackListViewModel) parent.getViewModel() : null;
        Bundle titleArguments = getArguments();
        String messageTitle = titleArguments != null ? titleArguments.getString("message_title") : null;
        // Missing arguments or a missing message_title fall back to a fixed default string, so
        // title is never null.
        if (messageTitle == null) {
            messageTitle = "\u6d88\u606f";
        }
        title = messageTitle;
        CommonMessageVM viewModel = getViewModel();
        if (viewModel != null) {
            // The view model gets its type and the parent list view model before any of the
            // observers below are registered.
            viewModel.setMessageType(messageType, vm);
        }
        CommonMessageVM listViewModel = getViewModel();
        if (listViewModel != null) {
            LiveData<List<MessageItemBean>> data = listViewModel.getRefreshDataObserved();
            if (data != null) {
                data.observe(this, new Observer<List<MessageItemBean>>() {
                    @Override
                    public void onChanged(List<MessageItemBean> list) {
                        if (getAdapter() != null) {
                            MessageListAdapter adapter = getAdapter();
                            // This guard makes the empty view get its layout and texts only once
                            // per adapter; later refreshes only replace the list data.
                            if (!adapter.hasEmptyView()) {
                                adapter.setEmptyView(R.layout.message_no_message);
                                // The empty view text depends on the message type
                                if (messageType != 8) {
                                    // Types other than 8 and 9 show a fixed prefix followed by
                                    // title in tv_msg, so the text follows whatever title the
                                    // arguments carried.
                                    if (messageType != 9) {
                                        View emptyView = adapter.getEmptyLayout();
                                        if (emptyView != null) {
                                            TextView tvMsg = (TextView) emptyView.findViewById(R.id.tv_msg);
                                            if (tvMsg != null) {
                                                tvMsg.setText("\u6682\u65e0" + title);
                                            }
                                        }
                                    } else {
                                        // Type 9 makes tvDesc visible and replaces both tvDesc and
                                        // tv_msg with fixed strings.
                                        View emptyView = adapter.getEmptyLayout();
                                        if (emptyView != null) {
                                            TextView tvDesc = (TextView) emptyView.findViewById(R.id.tvDesc);
                                            tvDesc.setVisibility(View.VISIBLE);
                                            TextView tvDescText = (TextView) emptyView.findViewById(R.id.tvDesc);
                                            tvDescText.setText("\u524d\u5f80\u4efb\u52a1\u5927\u5385\u505a\u4efb\u52a1\u8d5a\u8f7b\u5e01\uff5e");
                                            TextView tvMsg = (TextView) emptyView.findViewById(R.id.tv_msg);
                                            tvMsg.setText("\u6682\u65e0\u76f8\u5173\u6d88\u606f");
                                        }
                                    }
                                } else {
                                    // Type 8 sets a fixed tv_msg text, reveals the tv_action
                                    // button and wires it to open the view model's jump link.
                                    View emptyView = adapter.getEmptyLayout();
                                    if (emptyView != null) {
                                        TextView tvMsg = (TextView) emptyView.findViewById(R.id.tv_msg);
                                        if (tvMsg != null) {
                                            tvMsg.setText("\u6682\u65e0\u8bfe\u5802\u76f8\u5173\u6d88\u606f");
                                        }
                                    }
                                    View actionEmptyView = adapter.getEmptyLayout();
                                    if (actionEmptyView != null) {
                                        TextView tvAction = (ShapeTextView) actionEmptyView.findViewById(R.id.tv_action);
                                        if (tvAction != null) {
                                            tvAction.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    View clickEmptyView = adapter.getEmptyLayout();
                                    if (clickEmptyView != null) {
                                        ShapeTextView actionView = (ShapeTextView) clickEmptyView.findViewById(R.id.tv_action);
                                        if (actionView != null) {
                                            // The context and jump link are fetched at click time;
                                            // if the view model is gone, a null link is passed to
                                            // JumpUtil.
                                            ViewExtensionsKt.onClick(actionView, clickedView -> {
                                                Context context = requireContext();
                                                CommonMessageVM clickViewModel = getViewModel();
                                                JumpUtil.Companion.jump(context, clickViewModel != null ? clickViewModel.getJumpLink() : null);
                                                return Unit.INSTANCE;
                                            });
                                        }
                                    }
                                }
                            }
                            // The list is applied after the empty-view setup, so the empty view
                            // already carries its text when the first list is set.
                            RecyclerExtensionsKt.setRefreshData(getAdapter(), list);
                        }
                    }
                });
            }
        }
        CommonMessageVM changeViewModel = getViewModel();
        if (changeViewModel != null) {
            LiveData<Boolean> data = changeViewModel.getDelayRefreshLiveData();
            if (data != null) {
                data.observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean changed) {
                        // Refresh right away when visible, otherwise wait until shown again
                        if (isHidden()) {
                            CommonMessageVM viewModel = getViewModel();
                            if (viewModel != null) {
                                // While hidden, the view model only records its refresh state;
                                // onHiddenChanged checks shouldRefresh once the fragment is shown
                                // again.
                                viewModel.initRefreshStatus();
                            }
                        } else {
                            CommonMessageVM viewModel = getViewModel();
                            if (viewModel != null) {
                                viewModel.refresh();
                            }
                        }
                    }
                });
            }
        }
        CommonMessageVM moreViewModel = getViewModel();
        if (moreViewModel != null) {
            LiveData<List<MessageItemBean>> data = moreViewModel.loadMoreDataObserved();
            if (data != null) {
                // Bound to the view lifecycle owner, while the other observers here use the
                // fragment itself.
                data.observe(getViewLifecycleOwner(), new Observer<List<MessageItemBean>>() {
                    @Override
                    public void onChanged(List<MessageItemBean> list) {
                        MessageListAdapter adapter = getAdapter();
                        if (adapter != null) {
                            // Appends the new page to the items already shown, without clearing
                            // them.
                            adapter.addData(list);
                        }
                    }
                });
            }
        }
        CommonMessageVM itemViewModel = getViewModel();
        if (itemViewModel != null) {
            LiveData<MessageItemBean> data = itemViewModel.removeDataObserved();
            if (data != null) {
                data.observe(this, new Observer<MessageItemBean>() {
                    @Override
                    public void onChanged(MessageItemBean bean) {
                        MessageListAdapter adapter = getAdapter();
                        List<MessageItemBean> items;
                        int indexOf;
                        if (adapter != null && (items = adapter.getData()) != null) {
                            // The lookup relies on MessageItemBean equality; with no adapter, no
                            // data or no matching bean the index is -1 and nothing is removed.
                            indexOf = items.indexOf(bean);
                        } else {
                            indexOf = -1;
                        }
                        if (indexOf != -1) {
                            MessageListAdapter positionAdapter = getAdapter();
                            if (positionAdapter != null) {
                                positionAdapter.removeAt(indexOf);
                            }
                        }
                    }
                });
            }
        }
        // Any post of REFRESH_ALL_MESSAGE reloads this list, whatever its message type.
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getREFRESH_ALL_MESSAGE())
                .observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                CommonMessageVM viewModel = getViewModel();
                if (viewModel != null) {
                    viewModel.refresh();
                }
            }
        });
        // The key comes from messageType, so posts aimed at another type do not reach this
        // fragment; without a type argument the key is built from -1.
        LiveEventBus.get(CommonMessageModel.buildRefreshKey(messageType)).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                CommonMessageVM viewModel = getViewModel();
                if (viewModel != null) {
                    viewModel.refresh();
                }
            }
        });
        CommonMessageVM refreshViewModel = getViewModel();
        if (refreshViewModel != null) {
            LiveData<Boolean> data = refreshViewModel.isRefreshData();
            if (data != null) {
                data.observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean needRefresh) {
                        // Only a true value starts a reload; false does nothing.
                        if (needRefresh) {
                            CommonMessageVM viewModel = getViewModel();
                            if (viewModel != null) {
                                viewModel.refresh();
                            }
                        }
                    }
                });
            }
        }
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public java.lang.Class<com.prilanor.android.module_message.viewmodel.CommonMessageVM> getViewModelClass() {
        return CommonMessageVM.class;
    }
    
    @org.jetbrains.annotations.Nullable
    public final com.prilanor.android.module_message.adapter.MessageListAdapter getAdapter() {
        return adapter;
    }
    
    public final void setAdapter(@org.jetbrains.annotations.Nullable
    com.prilanor.android.module_message.adapter.MessageListAdapter p0) {
        adapter = p0;
    }
    
    @org.jetbrains.annotations.Nullable
    public final com.prilanor.android.module_message.fragment.CommonMessageListFragment.AdapterInitCallback getAdapterInitCallback() {
        return adapterInitCallback;
    }
    
    public final void setAdapterInitCallback(@org.jetbrains.annotations.Nullable
    com.prilanor.android.module_message.fragment.CommonMessageListFragment.AdapterInitCallback p0) {
        adapterInitCallback = p0;
    }
    
    @java.lang.Override
    public void afterOnCreateView() {
        CommonMessageVM viewModel = getViewModel();
        // The adapter receives the view model's common message model, or null when there is no
        // view model.
        MessageListAdapter newAdapter = new MessageListAdapter(viewModel != null ? viewModel.getCommonMessageModel() : null);
        adapter = newAdapter;
        AdapterInitCallback callback = adapterInitCallback;
        if (callback != null) {
            // The callback runs before the adapter is attached to the RecyclerView, so the host
            // can configure it before any binding.
            callback.onAdapterInit(newAdapter);
        }
        // The layout's rvMessageList must be a SwipeMenuRecyclerView, or this cast throws.
        RecyclerView recyclerView = (SwipeMenuRecyclerView) getRootView().findViewById(R.id.rvMessageList);
        recyclerView.setAdapter(adapter);
    }
    
    @java.lang.Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            CommonMessageVM viewModel = getViewModel();
            // A reload happens only when the fragment becomes visible and the view model reports
            // shouldRefresh; the delayed refresh is cleared after the reload has been started.
            if (viewModel != null && viewModel.shouldRefresh()) {
                CommonMessageVM refreshViewModel = getViewModel();
                if (refreshViewModel != null) {
                    refreshViewModel.refresh();
                }
                CommonMessageVM clearViewModel = getViewModel();
                if (clearViewModel != null) {
                    clearViewModel.clearDelayRefresh();
                }
            }
        }
    }
    
    public CommonMessageListFragment() {
        super();
    }
    
    @java.lang.Override
    public void lazyRequestData() {
        // The first load of the list, started by the base class's lazy request.
        super.lazyRequestData();
        CommonMessageVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
    
    public void _$_clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    /**
     * The first call for an id looks it up in the root view and stores it, and the next call
     * returns the stored View; before the view exists it returns null, and a null result is looked
     * up again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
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
    
    @java.lang.Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps a recreated view from getting Views that belong to the
        // destroyed one.
        _$_clearFindViewByIdCache();
    }
    
    /**
     * Lets a host configure the MessageListAdapter as soon as it is built, before it is attached
     * to the list.
     */
    public static abstract interface AdapterInitCallback {
        
        public abstract void onAdapterInit(@org.jetbrains.annotations.NotNull
        com.prilanor.android.module_message.adapter.MessageListAdapter adapter);
    }
    
    public static final class Companion {
        
        @org.jetbrains.annotations.NotNull
        public final com.prilanor.android.module_message.fragment.CommonMessageListFragment newInstance(int messageType, @org.jetbrains.annotations.NotNull
        java.lang.String title) {
            CommonMessageListFragment fragment = new CommonMessageListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("message_type", messageType);
            bundle.putString("message_title", title);
            fragment.setArguments(bundle);
            return fragment;
        }
        
        @org.jetbrains.annotations.NotNull
        public final com.prilanor.android.module_message.fragment.CommonMessageListFragment newInstance(int messageType) {
            // Uses a fixed default title for callers that pass only a type.
            return newInstance(messageType, "\u6d88\u606f");
        }
        
        public Companion() {
            super();
        }
    }
}
