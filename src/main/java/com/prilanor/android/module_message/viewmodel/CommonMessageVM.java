package com.prilanor.android.module_message.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.login.UserSession;
import app.message.common.CommonMessageModel;
import app.util3.AppExtKt;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.ibase.mvvm.JetPackListViewModel;
import com.prilanor.android.module_message.bean.MessageItemBean;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0007\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0012\u001a\u00020\u0013J\u0006\u0010\u0014\u001a\u00020\u0013J\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016J\u0016\u0010\u0017\u001a\u0012\u0012\f\u0012\n\u0012\u0006\u0012\u0004\u0018\u00010\u00190\u0018\u0018\u00010\nJ\u0006\u0010\u001a\u001a\u00020\u0013J\u0006\u0010\u001b\u001a\u00020\u0013J\u0016\u0010\u001c\u001a\u0012\u0012\f\u0012\n\u0012\u0006\u0012\u0004\u0018\u00010\u00190\u0018\u0018\u00010\nJ\u0006\u0010\u001d\u001a\u00020\u0013J\u000e\u0010\u001e\u001a\n\u0012\u0004\u0012\u00020\u0019\u0018\u00010\nJ\u001a\u0010\u001f\u001a\u00020\u00132\u0006\u0010 \u001a\u00020!2\n\b\u0002\u0010\"\u001a\u0004\u0018\u00010#J\u0006\u0010\u0011\u001a\u00020\u000bR\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u0017\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR \u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000b0\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\r\"\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006$", d2 = {"Lcom/prilanor/android/module_message/viewmodel/CommonMessageVM;", "Lcom/prilanor/android/ibase/mvvm/JetPackBaseViewModel;", "()V", "commonMessageModel", "Lcom/prilanor/android/module_message/viewmodel/CommonMessageModel;", "getCommonMessageModel", "()Lcom/prilanor/android/module_message/viewmodel/CommonMessageModel;", "setCommonMessageModel", "(Lcom/prilanor/android/module_message/viewmodel/CommonMessageModel;)V", "delayRefreshLiveData", "Landroidx/lifecycle/MutableLiveData;", "", "getDelayRefreshLiveData", "()Landroidx/lifecycle/MutableLiveData;", "isRefreshData", "setRefreshData", "(Landroidx/lifecycle/MutableLiveData;)V", "shouldRefresh", "clearDelayRefresh", "", "delayRefresh", "getJumpLink", "", "getRefreshDataObserved", "", "Lcom/prilanor/android/module_message/bean/MessageItemBean;", "initRefreshStatus", "loadMore", "loadMoreDataObserved", "refresh", "removeDataObserved", "setMessageType", "type", "", "jetPackListViewModel", "Lcom/prilanor/android/ibase/mvvm/JetPackListViewModel;", "module_message_release"}, k = 1, mv = {1, 4, 2})
public final class CommonMessageVM extends JetPackBaseViewModel {

    @Nullable
    public CommonMessageModel commonMessageModel;

    @NotNull
    public final MutableLiveData<Boolean> delayRefreshLiveData = AppExtKt.createLiveData();
    public boolean shouldRefresh;

    @NotNull
    public MutableLiveData<Boolean> isRefreshData = AppExtKt.createLiveData();

    public final void clearDelayRefresh() {
        this.shouldRefresh = false;
    }

    public final void delayRefresh() {
        this.delayRefreshLiveData.setValue(true);
    }

    @Nullable
    public final CommonMessageModel getCommonMessageModel() {
        return this.commonMessageModel;
    }

    @NotNull
    public final MutableLiveData<Boolean> getDelayRefreshLiveData() {
        return this.delayRefreshLiveData;
    }

    @Nullable
    public final String getJumpLink() {
        CommonMessageModel commonMessageModel = this.commonMessageModel;
        if (commonMessageModel != null) {
            return commonMessageModel.getLink();
        }
        return null;
    }

    @Nullable
    public final MutableLiveData<List<MessageItemBean>> getRefreshDataObserved() {
        CommonMessageModel commonMessageModel = this.commonMessageModel;
        if (commonMessageModel != null) {
            return commonMessageModel.getRefreshMessageBeanData();
        }
        return null;
    }

    @NotNull
    public final MutableLiveData<Boolean> isRefreshData() {
        return this.isRefreshData;
    }

    public final boolean shouldRefresh() {
        return this.shouldRefresh;
    }

    public final void initRefreshStatus() {
        this.shouldRefresh = true;
    }

    public final void loadMore() {
        CommonMessageModel commonMessageModel = this.commonMessageModel;
        if (commonMessageModel != null) {
            commonMessageModel.onLoadMore();
        }
    }

    @Nullable
    public final MutableLiveData<List<MessageItemBean>> loadMoreDataObserved() {
        CommonMessageModel commonMessageModel = this.commonMessageModel;
        if (commonMessageModel != null) {
            return commonMessageModel.getLoadMoreMessageBean();
        }
        return null;
    }

    public final void refresh() {
        this.shouldRefresh = false;
        if (UserSession.INSTANCE.isLoggedIn()) {
            CommonMessageModel commonMessageModel = this.commonMessageModel;
            if (commonMessageModel != null) {
                commonMessageModel.httpLoadData();
            }
        }
    }

    @Nullable
    public final MutableLiveData<MessageItemBean> removeDataObserved() {
        CommonMessageModel commonMessageModel = this.commonMessageModel;
        if (commonMessageModel != null) {
            return commonMessageModel.getDeleteBeanData();
        }
        return null;
    }

    public final void setCommonMessageModel(@Nullable CommonMessageModel commonMessageModel) {
        this.commonMessageModel = commonMessageModel;
    }

    public final void setRefreshData(@NotNull MutableLiveData<Boolean> mutableLiveData) {
        this.isRefreshData = mutableLiveData;
    }

    public final synchronized void setMessageType(int type, @Nullable JetPackListViewModel jetPackListViewModel) {
        if (this.commonMessageModel == null) {
            this.commonMessageModel = new CommonMessageModel(getScope(), type, jetPackListViewModel);
        } else {
            CommonMessageModel commonMessageModel = this.commonMessageModel;
            if (commonMessageModel != null) {
                commonMessageModel.setMessageType(type);
            }
        }
    }

    // Default-argument bridge: bit 2 of the mask means jetPackListViewModel was omitted and defaults to null.
    public static void setMessageType$default(CommonMessageVM commonMessageVM, int type, JetPackListViewModel jetPackListViewModel, int defaultMask, Object obj) {
        if ((defaultMask & 2) != 0) {
            jetPackListViewModel = null;
        }
        commonMessageVM.setMessageType(type, jetPackListViewModel);
    }
}
