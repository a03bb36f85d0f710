/*
 * Hosts a child CommonMessageListFragment for one message type and relays signals from its own
 * MessageQcVM to the child's CommonMessageVM. afterOnCreateView reads the type and title from the
 * arguments. Only when a type is present does it create the child, commit it into flContainer, set
 * the title and wire the clear button. The refresh, load-more and refresh-all signals of
 * MessageQcVM are then forwarded to the child's view model, and a bus event toggles the clear
 * button. This fragment's own adapter only shows the empty state, and the child's adapter is
 * handed back through a callback.
 */
package com.prilanor.android.module_message.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.module_message.adapter.EmptyMessageAdapter;
import com.prilanor.android.module_message.adapter.MessageListAdapter;
import com.prilanor.android.module_message.viewmodel.CommonMessageVM;
import com.prilanor.android.module_message.viewmodel.MessageQcVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.R;

import app.util3.ViewExtensionsKt;

/**
 * Shows the messages of a single message type, listed by a child CommonMessageListFragment.
 */
public final class CommonSingleMessageFragment extends JetPackListFragment<BaseQuickAdapter<?, ?>, MessageQcVM> {
    /**
     * Holds newInstance, which builds the argument bundle that afterOnCreateView reads back.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Lazily created map from view id to view, used by findCachedView and emptied when the view is
     * destroyed.
     */
    public HashMap viewCache;
    /**
     * Set in afterOnCreateView and stays null when no type argument was given, in which case every
     * forwarding observer does nothing.
     */
    @Nullable
    public CommonMessageListFragment commonMessageListFragment;
    /**
     * Message type taken from the arguments; -1 means absent and disables child creation and the
     * clear button.
     */
    public int type = -1;

    /**
     * Each signal looks up the child and its view model when it arrives instead of capturing them,
     * so a signal that comes before the child or its view model exists is dropped instead of
     * failing.
     */
    @Override
    public void registerDataObservers() {
        MessageQcVM viewModel2 = getViewModel2();
        if (viewModel2 != null) {
            // Refresh-all and plain refresh both end in the same refresh call on the child's view
            // model; only load-more calls something else.
            viewModel2.getRefreshAllData().observe(this, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean aBoolean) {
                    JetPackBaseVMFragment fragment = getCommonMessageListFragment();
                    if (fragment !=null ) {
                        // The cast requires the child's view model to be a CommonMessageVM,
                        // otherwise a ClassCastException is thrown here.
                        CommonMessageVM joinActFragmentViewModel = (CommonMessageVM) fragment.getViewModel2();
                        if (joinActFragmentViewModel != null) {
                            joinActFragmentViewModel.refresh();
                        }
                    }

                }
            });
            viewModel2.getLoadMoreData().observe(this, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean aBoolean) {
                    JetPackBaseVMFragment fragment = getCommonMessageListFragment();
                    if (fragment !=null ) {
                        CommonMessageVM joinActFragmentViewModel = (CommonMessageVM) fragment.getViewModel2();
                        if (joinActFragmentViewModel != null) {
                            joinActFragmentViewModel.loadMore();
                        }
                    }
                }
            });
            viewModel2.getRefreshData().observe(this, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean aBoolean) {
                    JetPackBaseVMFragment fragment = getCommonMessageListFragment();
                    if (fragment !=null ) {
                        CommonMessageVM joinActFragmentViewModel = (CommonMessageVM) fragment.getViewModel2();
                        if (joinActFragmentViewModel!= null) {
                            joinActFragmentViewModel.refresh();
                        }

                    }
                }
            });
        }
        // Observed on the app-wide event bus, so any sender of this event can toggle the clear
        // button on this screen.
        LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getIS_SHOW_CLEAR_MESSAGE()).observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object o) {
                // A payload that is not a Boolean becomes null; only an exact TRUE hides the
                // button (GONE), while FALSE, null or any other payload shows it.
                Boolean hasMessage =(o instanceof Boolean) ? (Boolean)o :null;
                TextView view = (TextView)getRootView().findViewById(R.id.tvClearMessage);
                if (view!= null){
                    view.setVisibility(Boolean.TRUE.equals(hasMessage) ? View.GONE:View.VISIBLE);
                }

            }
        });
    }

    /**
     * Only a placeholder showing the no-message layout; the real list lives in the child fragment,
     * whose adapter comes back through the callback set in afterOnCreateView.
     */
    @NotNull
    @Override
    public BaseQuickAdapter<?, ?> initAdapter() {
        return new EmptyMessageAdapter(R.layout.message_no_message);
    }

    /**
     * The view with this id must be a MySmartRefreshLayout for the cast to succeed.
     */
    @Nullable
    @Override
    public SmartRefreshLayout initRefreshLayoutOrNull() {
        View view = this.getRootView().findViewById(R.id.mySmartRefreshLayout);
        return (MySmartRefreshLayout) view;
    }

    @Nullable
    public final CommonMessageListFragment getCommonMessageListFragment() {
        return this.commonMessageListFragment;
    }

    public final void setCommonMessageListFragment(@Nullable CommonMessageListFragment fragment) {
        this.commonMessageListFragment = fragment;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public void afterOnCreateView() {
        // A missing bundle and a missing key both give -1, the same sentinel as the field default.
        Bundle it = this.getArguments();
        this.type = it != null ? it.getInt("message_type_key", -1) : -1;
        QDActionBar qdActionBar=getRootView().findViewById(R.id.qdActionBar);
        qdActionBar.getTvTitle();
        Bundle it2 = this.getArguments();
        // Falls back to the default title when either the bundle or the key is missing, so title
        // is never null after this.
        String title = it2 != null ? it2.getString("message_title", "消息") : null;
        if (title == null) {
            title = "消息";
        }

        // With type -1 nothing below runs: no child is created, no title is set and the clear
        // button gets no click handler.
        if (this.type != -1) {
            MessageQcVM viewModel2 = getViewModel2();
            if (viewModel2 != null) {
                // Setting the current type first lets the adapter callback below compare it
                // against this fragment's type.
                viewModel2.setCurMessageType(type);
            }
            CommonMessageListFragment fragment = CommonMessageListFragment.Companion.newInstance(this.type, title);
            // The child reports its adapter once it is created, and the adapter is adopted only if
            // the view model's current type still equals this fragment's type. For example, type 3
            // on both sides passes, while a view model switched to type 5 makes the callback a
            // no-op.
            fragment.setAdapterInitCallback(new CommonMessageListFragment.AdapterInitCallback() {
                @Override
                public void onAdapterInit(@NotNull MessageListAdapter adapter) {
                    MessageQcVM viewModel2 = CommonSingleMessageFragment.this.getViewModel2();
                    if (viewModel2 != null && viewModel2.getCurMessageType() == CommonSingleMessageFragment.this.getType()) {
                        CommonSingleMessageFragment.this.initAdapter(adapter);
                    }
                }
            });
            this.commonMessageListFragment = fragment;
            // commitNow runs the replace immediately instead of queuing it, so the child is
            // attached before this method continues.
            this.getChildFragmentManager().beginTransaction().replace(R.id.flContainer, this.commonMessageListFragment).commitNow();
            TextView textView = (TextView)this.getRootView().findViewById(R.id.tvTitle);
            Bundle it3 = this.getArguments();
            textView.setText(it3 != null ? it3.getString("message_title", "消息") : null);
            textView = (TextView)this.getRootView().findViewById(R.id.tvClearMessage);
            // setSafeClickDefault takes a Kotlin Function1, hence the ClearMessageClick wrapper
            // instead of a plain listener.
            ViewExtensionsKt.setSafeClickDefault(textView, (Function1)(new ClearMessageClick()));
        }

    }

    @Override
    public int getRootViewLayout() {
        return R.layout.fm_single_common_message;
    }

    @NotNull
    @Override
    public Class<MessageQcVM> getViewModelClass() {
        return MessageQcVM.class;
    }

    @Override
    public boolean isLoadMoreEnable() {
        return true;
    }

    public void clearViewCache() {
        if (viewCache != null ) {
            viewCache.clear();
        }
    }

    /**
     * Checks the map first and searches the fragment's view only on a miss. While no view exists
     * it returns null without caching. An id that findViewById cannot resolve is stored as null,
     * so the next call searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Clearing the cache after the view is destroyed keeps findCachedView from returning views of
     * the old hierarchy once the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Clears the messages of the current type when the clear button is clicked.
     */
    private final class ClearMessageClick extends Lambda implements Function1 {
        ClearMessageClick() {
            // Arity 1 matches the single View argument that the click helper passes.
            super(1);
        }

        /**
         * Clears by getType() at click time, which is the type read from the arguments.
         */
        public final void onClick(@Nullable View view) {
            MessageQcVM viewModel2 = CommonSingleMessageFragment.this.getViewModel2();
            if (viewModel2 != null) {
                viewModel2.clearMessage(CommonSingleMessageFragment.this.getType());
            }
        }

        @Override
        public Object invoke(Object o) {
            onClick((View) o);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        @NotNull
        public final CommonSingleMessageFragment newInstance( int type,@NotNull  String title) {
            CommonSingleMessageFragment fragment = new CommonSingleMessageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("message_type_key", type);
            bundle.putString("message_title", title);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(){

        }
    }
}
