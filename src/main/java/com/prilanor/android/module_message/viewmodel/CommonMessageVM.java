package com.prilanor.android.module_message.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.login.UserSession;
import app.message.common.CommonMessageModel;
import app.util3.AppExtKt;

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel;
import com.prilanor.android.ibase.mvvm.JetPackListViewModel;
import com.prilanor.android.module_message.bean.MessageItemBean;


import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonMessageVM extends JetPackBaseViewModel {

    @Nullable
    public CommonMessageModel commonMessageModel;

    @NotNull
    public final MutableLiveData<Boolean> delayRefreshLiveData = AppExtKt.liveDataOf();
    public boolean shouldRefresh;

    @NotNull
    public MutableLiveData<Boolean> isRefreshData = AppExtKt.liveDataOf();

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
            commonMessageModel.loadMoreMessage();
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
                commonMessageModel.refreshMessage();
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
            this.commonMessageModel = new CommonMessageModel(scope(), type, jetPackListViewModel);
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
