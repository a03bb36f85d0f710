/*
 * Shows a swipeable list of MessageItemBean records fed by FenYongVm, with read marking, link
 * opening and per-item deletion. afterOnCreateView asks the view model for the first page, then
 * attaches the adapter and a linear layout manager to rvFenyongMessage. Results come back only
 * through LiveData. A refreshed list replaces the adapter contents, a load-more list is appended,
 * and a deleted item is removed by lookup. A bus event triggers a refresh from outside, and clicks
 * inside the adapter go back to the view model as read and delete requests.
 */
package com.prilanor.android.module_message.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.swipe_recycler.SwipeMenuRecyclerView;
import com.prilanor.android.module_message.viewmodel.FenYongVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import imageloader.ImageLoader;

import java.util.HashMap;
import java.util.List;

import app.util2.JumpUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvvm.event.RecyclerExtensionsKt;

import res.R;

import app.util3.ViewExtensionsKt;

public final class FenYongFragment extends JetPackListFragment<FenYongFragment.FenYongMessageAdapter, FenYongVm> {
    /**
     * Lazily created map from view id to view, used by findCachedView and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;


    /**
     * Each view-model LiveData is null-checked before observing, so a view model that exposes none
     * of them leaves the list unchanged.
     */
    @Override
    public void registerDataObservers() {
        // Any post of this bus event, whatever its payload, makes the view model reload from the
        // first page.
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getREAD_CLEAR_FENYONG_TYPE()).observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object t) {
                FenYongVm viewModel2 = getViewModel2();
                if (viewModel2 !=null){
                    viewModel2.refreshData();
                }
            }
        });
        FenYongVm viewModel2 = getViewModel2();
        if (viewModel2 !=null  ){
           LiveData<List<MessageItemBean>> listData =  viewModel2.getFenYongListData();
           if (listData!=null){
               listData.observe(this, new Observer<List<? extends MessageItemBean>>(){
                   @Override
                   public void onChanged(List<? extends MessageItemBean> list) {
                       // The empty layout is installed only on the first refreshed list, so it is
                       // not rebuilt every time. Refresh data then replaces the current rows
                       // instead of appending to them.
                       if(!obtainAdapter().hasEmptyView()){
                           obtainAdapter().setEmptyView(R.layout.message_no_fenyong);
                       }
                       BaseJetPackRVAdapter adapter2 = obtainAdapter();
                       RecyclerExtensionsKt.setRefreshData(adapter2, list);
                   }
               });
           }
        }

        FenYongVm viewModel = getViewModel2();
        if (viewModel != null) {
            LiveData<List<MessageItemBean>> listData = viewModel.getLoadMoreData();
            if (listData != null) {
                // Bound to the view lifecycle owner rather than the fragment itself, unlike the
                // other observers, so it stops with the view.
                listData.observe(getViewLifecycleOwner(), new Observer<List<? extends MessageItemBean>>() {
                    @Override
                    public void onChanged(List<? extends MessageItemBean> list) {
                        FenYongMessageAdapter adapter = obtainAdapter();
                        // Appends the new page after the rows already shown.
                        adapter.addData(list);
                    }
                });
            }
        }

        FenYongVm viewModel3 = getViewModel2();
        if (viewModel3 != null) {
            LiveData<MessageItemBean> itemData = viewModel3.getDeleteItemData();
            if (itemData != null) {
                itemData.observe(this, new Observer<MessageItemBean>() {
                    @Override
                    public final void onChanged(MessageItemBean it) {
                        // indexOf relies on MessageItemBean equality. An item no longer in the
                        // list gives -1 and is ignored, so a repeated delete event does nothing.
                        int indexOf = obtainAdapter().getData().indexOf(it);
                        if (indexOf != -1) {
                            obtainAdapter().removeAt(indexOf);
                        }

                    }
                });
            }
        }

    }

    @Nullable
    @Override
    public SmartRefreshLayout initRefreshLayoutOrNull() {
        View view = this.getRootView().findViewById(R.id.srlRefresh);
        return (MySmartRefreshLayout) view;
    }
    @Override
    public void afterOnCreateView() {
        // The first load is requested before the adapter is attached; its result reaches the
        // adapter through the refresh observer.
        FenYongVm fenYongVm = getViewModel2();
        if (fenYongVm != null) {
            fenYongVm.refreshData();
        }
        // The view with this id must be a SwipeMenuRecyclerView for both casts to hold.
        SwipeMenuRecyclerView rvFenyongMessage = (SwipeMenuRecyclerView) getRootView().findViewById(R.id.rvFenyongMessage);
        rvFenyongMessage.setAdapter(obtainAdapter());
        SwipeMenuRecyclerView swipeView = (SwipeMenuRecyclerView) getRootView().findViewById(R.id.rvFenyongMessage);
        Context context = this.requireContext();
        RecyclerExtensionsKt.initLinearLayoutManager(swipeView, context);
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.message_fm_fenyong;
    }

    @NotNull
    @Override
    public Class<FenYongVm> getViewModelClass() {
        return FenYongVm.class;
    }

    @NotNull
    @Override
    public FenYongMessageAdapter initAdapter() {
        // Each row uses the task item layout, whose views are bound in convert.
        return new FenYongMessageAdapter(R.layout.message_item_task);
    }

    @Override
    public boolean isLoadMoreEnable() {
        return true;
    }
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * An inner, non-static class, so binding and clicks can reach requireContext and the
     * fragment's view model.
     */
    public final class FenYongMessageAdapter extends BaseJetPackRVAdapter<MessageItemBean, BaseViewHolder> {
        public FenYongMessageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @Nullable final MessageItemBean t) {
            if (t == null) {
                View v = holder.itemView;
                v.setVisibility(View.GONE);
            } else {
                View itemView = holder.itemView;
                itemView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage((ImageView) holder.getView(R.id.ivImg), t.getImage(), true, requireContext());
                holder.setText(R.id.tvTitle, t.getTitle());
                holder.setText(R.id.tvContent, t.getContent());
                holder.setText(R.id.tvTime, t.getMessageTime());

                View vDot = holder.getView(R.id.vDot);
                // isRead 0 shows the unread dot; any other value, such as 1 after a click, hides
                // it.
                vDot.setVisibility(t.isRead()==0? View.VISIBLE :View.GONE);
                View llContainer = holder.getView(R.id.llContainer);
                // Click handlers are set again on every bind, each capturing the current item,
                // because holders are recycled between items.
                ViewExtensionsKt.setSafeClickDefault(llContainer, (Function1) (new ItemClick(t)));
                View llDelete = holder.getView(R.id.llDelete);
                ViewExtensionsKt.setSafeClickDefault(llDelete, (Function1) (new FenYongFragment.FenYongMessageAdapter.DeleteClick(t)));

            }
        }

        public final class ItemClick extends Lambda implements Function1 {
            final MessageItemBean t;
            /**
             * Only an item not yet marked 1 is reported to the view model; it is then set to 1
             * locally and its row is rebound so the dot disappears at once. The link is opened in
             * every case. For example, an item with isRead 0 sends readMessage, becomes 1 and
             * loses its dot, and a second click only opens the link.
             */
            public final void onClick(final  View view) {
                if (t.isRead() != 1) {
                    FenYongVm viewModel2 = getViewModel2();
                    if (viewModel2 != null) {
                        viewModel2.readMessage(t.getMessageType(), t.getId());
                    }
                    t.setRead(1 );
                    notifyItemChanged(getItemPosition(t));
                }
                JumpUtil.Companion companion = JumpUtil.Companion;
                Context context = FenYongFragment.this.requireContext();
                companion.jumpToParsing(context, t.getLink());

            }
            ItemClick(MessageItemBean t) {
                super(1);
                this.t = t;
            }

            @Override
            public Object invoke(Object o) {
                onClick((View)o);
                return Unit.INSTANCE;
            }
        }
        public final class DeleteClick extends Lambda implements Function1 {
            final MessageItemBean t;

            /**
             * Only asks the view model to delete. The row disappears when the deleted item comes
             * back through getDeleteItemData and is found in the list.
             */
            public final void onClick( View view) {
                FenYongVm viewModel2 = getViewModel2();
                if (viewModel2 != null) {
                    viewModel2.deleteMessage(t.getId(), t);
                }
            }
            DeleteClick(MessageItemBean t) {
                super(1);
                this.t = t;
            }

            @Override
            public Object invoke(Object o) {
                onClick((View)o);
                return Unit.INSTANCE;
            }
        }
    }
}
