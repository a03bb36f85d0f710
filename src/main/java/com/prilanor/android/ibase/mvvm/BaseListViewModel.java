/*
 * Holds the paging and list state behind a pull-to-refresh list and turns request results into
 * refresh or load-more completion events. Rows and an optional footer share one merged observable
 * list, bound through a class-to-layout map. The paging marker and the more-data flag are shared
 * by the request helpers and the finish methods. In executeLoadingList the result callback sets
 * the view state and haveMore, then finishLoadMoreOrRefresh posts either a finishRefresh or a
 * finishLoadMore event carrying that flag. onLoadMore is empty here and onRefresh only clears the
 * marker.
 */
package com.prilanor.android.ibase.mvvm;

import app.mvvm.event.BaseModel;
import app.mvvm.event.ListLoadMoreEvent;
import app.mvvm.event.RefreshEvent;

import app.network.ResultCallback;

import com.prilanor.android.ibase.bean.Footer;
import com.prilanor.android.ibase.bean.ResponseListBody;
import com.prilanor.android.ibase.bean.ResultBean;

import ibase.BR;
import ibase.R;

import java.util.Collection;

import kotlin.Deprecated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

@Deprecated(message = "废弃")
public abstract class BaseListViewModel<Event extends ListLoadMoreEvent, Model extends BaseModel>
        extends BaseViewModel<Event, Model>{

    /**
     * 下拉刷新、加载更多
     * */
    @Nullable
    public Footer footer;

    /**
     * 是否还能加载
     * */
    public boolean haveMore;

    /**
     * Paging marker; onRefresh and the screens' refresh listeners reset it to the empty string
     * before a new first load.
     */
    @Nullable
    public String wp = "";

    public final boolean isHaveMore() {
        return this.haveMore;
    }

    public final void setHaveMore(boolean haveMore) {
        this.haveMore = haveMore;
    }

    /**
     * The footer is created lazily on first use and inserted only if it is not already in the
     * merged list, so repeated calls add it once.
     */
    public final void addFooter() {
        if (this.footer == null) {
            this.footer = new Footer();
        }

        if (!this.mergeList.contains(this.footer)) {
            this.mergeList.insertItem(this.footer);
        }
    }

    /**
     * Does nothing when no footer was ever created or when it is not currently in the list, so it
     * can be called whether or not the footer is shown.
     */
    public final void removeFooter() {
        if (this.footer == null) {
            return;
        }

        if (this.mergeList.contains(this.footer)) {
            this.mergeList.removeItem(this.footer);
        }
    }


    // 关联列表item
    @NotNull
    public OnItemBindClass<Object> itemBindingClass;
    // 整合footer和list的对象
    @NotNull
    public MergeObservableList<Object> mergeList;

    {
        // Only the Footer class is mapped here, to the footer binding variable and the common
        // footer layout; no other row class is mapped in this class.
        this.itemBindingClass = (new OnItemBindClass()).map(Footer.class, BR.footer, R.layout.gf_common_footer);
        this.mergeList = new MergeObservableList();
    }

    @Nullable
    public final Footer getFooter() {
        return this.footer;
    }

    public final void setFooter(@Nullable Footer footer) {
        this.footer = footer;
    }

    @NotNull
    public final OnItemBindClass<Object> getItemBindingClass() {
        return this.itemBindingClass;
    }

    public final void setItemBindingClass(@NotNull OnItemBindClass<Object> itemBindingClass) {
        this.itemBindingClass = itemBindingClass;
    }

    @NotNull
    public final MergeObservableList<Object> getMergeList() {
        return this.mergeList;
    }

    public final void setMergeList(@NotNull MergeObservableList<Object> mergeList) {
        this.mergeList = mergeList;
    }

    //请求的分页页码
    @Nullable
    public final String getWp() {
        return this.wp;
    }

    public final void setWp(@Nullable String wp) {
        this.wp = wp;
    }

    /**
     *  最顶层下拉刷新
     */
    public void onRefresh() {
        this.wp = "";
    }

    public final void finishRefresh(@Nullable Boolean isHaveMore) {
        // Unlike the screens, null becomes false here: the event's more-data flag is true only
        // when isHaveMore is exactly true, and then the finishRefresh event name is posted.
        RefreshEvent event = (ListLoadMoreEvent)this.getViewModelEvent();
        if (event != null) {
            event.setHaveMore(isHaveMore != null ? isHaveMore == true?true:false : false);
        }

        this.postViewModelEvent("finishRefresh");
    }

    /**
     * Stores the delay on the event, then posts the autoRefresh event name; if there is no event,
     * the name is still posted but no delay is stored.
     */
    public final void autoRefreshDelayed(int mSecond) {
        RefreshEvent event = (ListLoadMoreEvent)this.getViewModelEvent();
        if (event != null) {
            event.setDelayed(mSecond);
        }

        this.postViewModelEvent("autoRefresh");
    }

    public final void finishLoadMore(@Nullable Boolean isHaveMore) {
        RefreshEvent event = (ListLoadMoreEvent)this.getViewModelEvent();
        if (event != null) {
            event.setHaveMore(isHaveMore != null ? isHaveMore == true?true:false : false);
        }

        this.postViewModelEvent("finishLoadMore");
    }

    /**
     *  根据type确定加载更多和刷新
     * */
    public final void finishLoadMoreOrRefresh(@Nullable Boolean isHaveMore,
                                              @Nullable Boolean isRefresh) {
        // Only an explicit true selects refresh; false and null both end a load-more, so a caller
        // passing null for isRefresh finishes a load-more.
        if (Intrinsics.areEqual(isRefresh, true)) {
            this.finishRefresh(isHaveMore);
        } else {
            this.finishLoadMore(isHaveMore);
        }
    }

    public static Object executeList(BaseListViewModel model, Call call, Boolean
            isShowDialog, String mCacheKey, ResultCallback callback, Continuation continuation, int mask, Object marker) {
        // Fills in defaults chosen by mask bits and rejects a non-null marker: bit 2 gives
        // isShowDialog false, bit 4 a null cache key, and bit 8 a null callback. For example, mask
        // 6 calls executeList(call, false, null, callback, continuation).
        if (marker != null) {
            String str = "Super calls with default arguments not supported in this target, function: executeList";
            throw new UnsupportedOperationException(str);
        } else {
            return model.executeList(call, (mask & 2) != 0 ? Boolean.valueOf(false) : isShowDialog,
                    (mask & 4) != 0 ? null : mCacheKey,
                    (mask & 8) != 0 ? null : callback,
                    continuation);
        }
    }

    @Deprecated(message = "直接使用 async(xxx) api")
    @Nullable
    public final <T> Object executeList(@Nullable Call<T> call,
                                        @Nullable Boolean isShowDialog,
                                        @Nullable String mCacheKey,
                                        @Nullable ResultCallback<T> callback,
                                        @NotNull Continuation<? super T> continuation) {

        // Only an explicit true shows the dialog. If the model is already loading, the method
        // returns null at once and makes no request, so a second dialog request cannot start while
        // one is in progress.
        if (Intrinsics.areEqual(isShowDialog, Boxing.boxBoolean(true))) {
            Model model1 = this.getModel();
            if (model1 != null && model1.isLoading()) {
                return null;
            }

            model1 = this.getModel();
            if (model1 != null) {
                model1.setLoading(true);
            }

            showLoadingDialog("加载中...");
        }

        Model model = this.getModel();
        Object result = model != null ?
                model.executeList(call, mCacheKey, new ResultCallback<T>() {

                    @Override
                    public void onError(int code, @Nullable String message) {
                        // A supplied callback takes over handling; the default error handling runs
                        // only when no callback is given, with no toast and isFinish true.
                        ResultCallback userCallback = callback;
                        if (userCallback != null) {
                            userCallback.onError(code, message);
                        }

                        if (callback == null) {
                            onNetError(message, false, true);
                            Unit unit = Unit.INSTANCE;
                        }
                    }

                    @Override
                    public void onSuccess(@Nullable T data) {
                        ResultCallback userCallback = callback;
                        if (userCallback != null) {
                            userCallback.onSuccess(data);
                        }

                        // Same rule as onError: onNetSuccess(false) runs only when the caller
                        // supplied no callback.
                        if (callback == null) {
                            onNetSuccess(false);
                            Unit unit = Unit.INSTANCE;
                        }

                    }
                }, continuation) : null;
        return result;
    }

    public static Object executeLoadingList$default(BaseListViewModel model, Call call, String mCacheKey, ResultCallback
            callback, Boolean isRefresh, Continuation continuation, int mask, Object marker) {
        // Same default scheme: bit 2 sets the cache key to null and bit 4 the callback; isRefresh
        // has no default.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: executeLoadingList");
        } else {
            return model.executeLoadingList(call, (mask & 2) != 0 ? null : mCacheKey,
                    (mask & 4) != 0 ? null : callback, isRefresh, continuation);
        }
    }

    @Deprecated(message = "直接使用 async(xxx) api")
    @Nullable
    public final <T> Object executeLoadingList(@Nullable Call<T> call, @Nullable String mCacheKey,
                                               @Nullable ResultCallback<T> callback,
                                               @Nullable Boolean isRefresh, @NotNull Continuation<? super T> continuation) {
        // Until a load has succeeded once, the view state is set to 3 while the request runs;
        // later loads leave the state unchanged.
        if (!this.isAlyLoadingSuccess()) {
            this.getViewState().set(3);
        }

        Model model = this.getModel();
        return model != null ?
                model.executeList(call, mCacheKey, new ResultCallback<T>() {
                    @Override
                    public void onError(int code, @Nullable String message) {
                        ResultCallback userCallback = callback;
                        if (userCallback != null) {
                            userCallback.onError(code, message);
                        }

                        // Errors still close the indicator, reusing the last known haveMore so a
                        // failed page does not change whether more can load. The state becomes 1
                        // only if nothing has loaded yet, otherwise 0.
                        BaseListViewModel viewModel = BaseListViewModel.this;
                        viewModel.finishLoadMoreOrRefresh(viewModel.isHaveMore(), isRefresh);
                        if (!BaseListViewModel.this.isAlyLoadingSuccess()) {
                            BaseListViewModel.this.getViewState().set(1);
                        } else {
                            BaseListViewModel.this.getViewState().set(0);
                        }
                    }

                    @Override
                    public void onSuccess(@Nullable T data) {
                        ResultCallback userCallback = callback;
                        if (userCallback != null) {
                            userCallback.onSuccess(data);
                        }

                        boolean flag;
                        ResultBean item;
                        // The empty check treats a null result, a null list and an empty list
                        // alike: each sets state 2, as does any data that is not a
                        // ResponseListBody. Only a non-empty list sets 0.
                        if (data instanceof ResponseListBody) {
                            item = ((ResponseListBody) data).getResult();
                            Collection list;
                            emptyCheck:
                            {
                                if (item != null && (list = item.getList()) != null) {
                                    Collection items = list;
                                    if (!items.isEmpty()) {
                                        flag = false;
                                        break emptyCheck;
                                    }
                                }

                                flag = true;
                            }

                            if (!flag) {
                                BaseListViewModel.this.getViewState().set(0);
                            } else {
                                BaseListViewModel.this.getViewState().set(2);
                            }
                        } else {
                            BaseListViewModel.this.getViewState().set(2);
                        }

                        // haveMore is updated only for ResponseListBody data, and is true only
                        // when hasMore equals 1. For example, hasMore 0 or a null result finishes
                        // with no more data, while other data types keep the previous flag.
                        if (data instanceof ResponseListBody) {
                            BaseListViewModel<Event, Model> viewModel = BaseListViewModel.this;
                            item = ((ResponseListBody) data).getResult();
                            viewModel.setHaveMore(item != null && item.getHasMore() == 1);
                        }

                        flag = BaseListViewModel.this.isHaveMore();
                        BaseListViewModel.this.finishLoadMoreOrRefresh(flag, isRefresh);
                        // Success is recorded after finishing, so later errors set state 0 rather
                        // than 1 and later requests skip the state 3 step.
                        BaseListViewModel.this.setAlyLoadingSuccess(true);
                    }
                }, continuation) : null;
    }

    @Override
    public void onNetError(@Nullable String message, boolean isShowToast, boolean isFinish) {
        super.onNetError(message, isShowToast, isFinish);
        // After the base handling, both finish events are posted with the more-data flag true,
        // covering whichever of refresh or load-more was in progress.
        this.finishRefresh(true);
        this.finishLoadMore(true);
    }

    /**
     * Empty here; the load-more listeners of both screens call it on each pull-up.
     */
    public void onLoadMore() {
    }
}
