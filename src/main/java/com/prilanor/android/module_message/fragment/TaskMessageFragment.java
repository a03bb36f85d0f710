/*
 * A task-message list screen built on JetPackListFragment with TaskMessageFMVM.
 * afterLayoutInflate2 wires the view model's LiveData to the adapter: a full list replaces the
 * rows, a data batch is appended, and an item-change event removes the matching row. A bus event
 * also triggers a refresh. initView loads the top message, attaches the adapter and a linear
 * layout manager to the swipe recycler and sets the empty layout. The inner adapter binds each
 * MessageItemBean and sends clicks on its content and delete areas back to the view model, which
 * it reaches through the enclosing fragment.
 */
package com.prilanor.android.module_message.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.mvvm.event.RecyclerExtensionsKt;

import app.util2.JumpUtil;

import app.util3.ViewExtensionsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.swipe_recycler.SwipeMenuRecyclerView;
import com.prilanor.android.module_message.viewmodel.TaskMessageFMVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import imageloader.ImageLoader;

public final class TaskMessageFragment extends JetPackListFragment<BaseJetPackRVAdapter<MessageItemBean, ?>, TaskMessageFMVM> {

    @Override
    public void afterLayoutInflate2() {
        TaskMessageFMVM viewModel = getViewModel2();
        if (viewModel != null) {
            // Observed with the view lifecycle owner, so this observer is removed when the view is
            // destroyed; setRefreshData replaces the adapter contents with the new list.
            viewModel.getListObs().observe(getViewLifecycleOwner(), new Observer<List<MessageItemBean>>() {
                @Override
                public void onChanged(List<MessageItemBean> list) {
                    RecyclerExtensionsKt.setRefreshData(TaskMessageFragment.this.obtainAdapter(), list);
                }
            });

            // Unlike listObs, these items are appended after the existing rows rather than
            // replacing them.
            viewModel.getDataObs().observe(getViewLifecycleOwner(), new Observer<List<MessageItemBean>>() {
                @Override
                public void onChanged(List<MessageItemBean> list) {
                    BaseQuickAdapter<MessageItemBean, ?> obtainAdapter = TaskMessageFragment.this.obtainAdapter();
                    obtainAdapter.addData(list);
                }
            });
        }

        // Only a true payload refreshes; a posted false is ignored.
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getCLEAR_TASK_MESSAGE(), boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean needRefresh) {
                        if (needRefresh.booleanValue()) {
                            TaskMessageFMVM viewModel = getViewModel2();
                            if (viewModel != null) {
                                viewModel.onRefresh();
                            }
                        }
                    }
                });

        TaskMessageFMVM viewModel2 = getViewModel2();
        if (viewModel2 != null) {
            LiveData itemChangeObs = viewModel2.getItemChangeObs();
            if (itemChangeObs != null) {
                // Removes the reported item from the list if it is shown
                itemChangeObs.observe(this, new Observer<MessageItemBean>() {
                    @Override
                    public final void onChanged(MessageItemBean messageItemBean) {
                        // indexOf relies on MessageItemBean equality; for an item that is not
                        // shown it gives -1 and nothing is removed.
                        int indexOf = TaskMessageFragment.this.obtainAdapter().getData().indexOf(messageItemBean);
                        if (indexOf != -1) {
                            TaskMessageFragment.this.obtainAdapter().removeAt(indexOf);
                        }
                    }
                });
            }
        }

    }

    @Override
    @Nullable
    public SmartRefreshLayout initRefreshLayoutOrNull() {
        // The srlRefresh view is cast to MySmartRefreshLayout and returned as the base
        // SmartRefreshLayout type.
        View rootView = getRootView();
        return (MySmartRefreshLayout) rootView.findViewById(R.id.srlRefresh);
    }

    @Override
    public void initView() {
        TaskMessageFMVM viewModel = getViewModel2();
        if (viewModel != null) {
            viewModel.loadTopMessage();
        }
        View rootView = getRootView();
        RecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) rootView.findViewById(R.id.rvTaskMessage);
        swipeMenuRecyclerView.setAdapter(obtainAdapter());
        SwipeMenuRecyclerView rvTaskSwipe = (SwipeMenuRecyclerView) getRootView().findViewById(R.id.rvTaskMessage);
        Context context = requireContext();
        // Gives the recycler a linear layout manager built from the fragment's context.
        RecyclerExtensionsKt.initLinearLayoutManager(rvTaskSwipe, context);

        // This layout is shown whenever the adapter holds no rows, for example after the last item
        // is removed.
        obtainAdapter().setEmptyView(R.layout.message_no_message);
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.message_fragment_task;
    }

    @Override
    @NotNull
    public Class<TaskMessageFMVM> getViewModelClass() {
        return TaskMessageFMVM.class;
    }

    @Override
    @NotNull
    public BaseJetPackRVAdapter<MessageItemBean, ?> initAdapter() {
        return new TaskMessageFragment.TaskMessageAdapter((int) R.layout.message_item_task);
    }

    /**
     * Inner, non-static class, so it can call the enclosing fragment's getViewModel2 and
     * requireContext.
     */
    public final class TaskMessageAdapter extends BaseJetPackRVAdapter<MessageItemBean, BaseViewHolder> {
        public TaskMessageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @Nullable MessageItemBean t) {
            // A null item hides its row as GONE. The row is set back to VISIBLE below, because
            // holders are recycled and a previously hidden holder would otherwise stay hidden.
            if (t == null) {
                View itemView = holder.itemView;
                itemView.setVisibility(8);
                return;
            }

            View itemView2 = holder.itemView;
            itemView2.setVisibility(0);

            ImageLoader.load((ImageView) holder.getView(R.id.ivImg), t.getImage(), true, requireContext());

            holder.setText(R.id.tvTitle, t.getTitle());
            holder.setText(R.id.tvContent, t.getContent());
            holder.setText(R.id.tvTime, t.getMessageTime());
            // The unread dot shows only when isRead() is 0; any other value, such as 1, hides it.
            holder.getView(R.id.vDot).setVisibility(t.isRead() == 0 ? View.VISIBLE : View.GONE);

            // Marks an unread message as read, then opens its link
            ViewExtensionsKt.setSafeClickDefault((View) holder.getView(R.id.llContainer), new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    // Only a message not already marked 1 is reported and updated, so with isRead
                    // 0 a click sends the read request, sets 1 locally, refreshes the row to hide
                    // its dot and then opens the link; with isRead 1 it only opens the link.
                    if (t.isRead() != 1){
                        TaskMessageFMVM mViewModel = getViewModel2();
                        if (mViewModel != null) {
                            mViewModel.readMessage(t.getMessageType(), t.getId());
                        }

                        t.setRead(1);
                        // The position is looked up from the item at click time, because rows may
                        // have shifted since this holder was bound.
                        TaskMessageAdapter.this.notifyItemChanged(TaskMessageAdapter.this.getItemPosition(t));

                        // A top message also makes the view model reload the top message after
                        // being read.
                        if (t.isTopMessage()){
                            TaskMessageFMVM mViewModel2 = getViewModel2();
                            if (mViewModel2 != null){
                                mViewModel2.loadTopMessage();
                            }
                        }
                    }

                    JumpUtil.Companion companion = JumpUtil.companion;
                    Context context = requireContext();
                    // The link is opened on every click, whatever the read state was.
                    companion.jumpToParsing(context, t.getLink());
                    return Unit.INSTANCE;
                }
            });

            // Passes the id and the bean to the view model; this listener does not remove the row,
            // since the adapter only drops rows when itemChangeObs reports an item.
            ViewExtensionsKt.setSafeClickDefault((View) holder.getView(R.id.llDelete), new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    TaskMessageFMVM mViewModel = getViewModel2();
                    if (mViewModel != null){
                        mViewModel.deleteMessage(t.getId(), t);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Tells the base list fragment to enable loading further pages, which arrive through dataObs.
     */
    @Override
    public boolean isLoadMoreEnable() {
        return true;
    }

    /**
     * Map from view id to View, created lazily; it works the same way as findCachedView below.
     */
    public HashMap _$_findViewCache;

    public void clearViewCache() {
        HashMap map = this._$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Returns the cached view or searches the root view and caches the result; it returns null
     * without caching while there is no root view.
     */
    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is gone so a recreated view does not reuse old references.
        clearViewCache();
    }
}
