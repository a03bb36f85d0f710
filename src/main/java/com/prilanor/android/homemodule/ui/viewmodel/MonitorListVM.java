package com.prilanor.android.homemodule.ui.viewmodel;

import app.mvvm.event.ListLoadMoreEvent;


import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.dialog.CommonDialogFragment;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import kotlin.Metadata;

import model.MonitorModel;

import com.prilanor.android.lite.R;

import app.binding3.TextChangeCall;


import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0015\u001a\u00020\u0016H\u0016J\u0006\u0010\u0017\u001a\u00020\u0016J\b\u0010\u0018\u001a\u00020\u0003H\u0016J\b\u0010\u0019\u001a\u00020\u0002H\u0016J\u0006\u0010\u001a\u001a\u00020\u0016J\u0006\u0010\u001b\u001a\u00020\u0016R \u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR \u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\t\"\u0004\b\u000e\u0010\u000bR\u001a\u0010\u000f\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014\u00a8\u0006\u001c"}, d2 = {"Lcom/prilanor/android/homemodule/ui/viewmodel/MonitorListVM;", "Lcom/prilanor/android/ibase/mvvm/BaseListViewModel;", "Lcom/prilanor/android/ibase/mvvm/BaseListViewModelEvent;", "Lcom/prilanor/android/homemodule/ui/model/MonitorModel;", "()V", "mSearchHintObs", "Landroidx/databinding/ObservableField;", "", "getMSearchHintObs", "()Landroidx/databinding/ObservableField;", "setMSearchHintObs", "(Landroidx/databinding/ObservableField;)V", "mSearchObs", "getMSearchObs", "setMSearchObs", "searchChange", "Lcom/prilanor/android/ibase/bd/edit/TextChangeCall;", "getSearchChange", "()Lcom/prilanor/android/ibase/bd/edit/TextChangeCall;", "setSearchChange", "(Lcom/prilanor/android/ibase/bd/edit/TextChangeCall;)V", "afterOnCreate", "", "clearInput", "createModel", "createViewModelEvent", "onSearch", "showVideoLearn", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class MonitorListVM extends BaseListViewModel<ListLoadMoreEvent, MonitorModel> {
    public ObservableField<String> mSearchObs = new ObservableField<>();
    public ObservableField<String> mSearchHintObs = new ObservableField<>();
    public TextChangeCall searchChange = new TextChangeCall() {
        @Override
        public void call(String content) {
            Intrinsics.checkNotNullParameter(content, "content");
            MonitorListVM.this.getMSearchObs().set(content);
        }
    };

    @Override
    public void afterOnCreate() {
        super.afterOnCreate();
    }

    public final ObservableField<String> getMSearchHintObs() {
        return this.mSearchHintObs;
    }

    public final void setMSearchHintObs(ObservableField<String> observableField) {
        Intrinsics.checkNotNullParameter(observableField, "<set-?>");
        this.mSearchHintObs = observableField;
    }

    public final ObservableField<String> getMSearchObs() {
        return this.mSearchObs;
    }

    public final void setMSearchObs(ObservableField<String> observableField) {
        Intrinsics.checkNotNullParameter(observableField, "<set-?>");
        this.mSearchObs = observableField;
    }

    public final TextChangeCall getSearchChange() {
        return this.searchChange;
    }

    public final void setSearchChange(TextChangeCall textChangeCall) {
        Intrinsics.checkNotNullParameter(textChangeCall, "<set-?>");
        this.searchChange = textChangeCall;
    }

    @Override
    public ListLoadMoreEvent createViewModelEvent() {
        return new ListLoadMoreEvent();
    }

    @Override
    public MonitorModel createModel() {
        return new MonitorModel();
    }

    public final void clearInput() {
        this.mSearchObs.set("");
    }

    public final void onSearch() {
        String content = this.mSearchObs.get();
        if (!TextUtils.isEmpty(content)) {
            LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getMONITOR_SEARCH_CONTENT(), String.class).post(content);
        }
    }

    public final void showVideoLearn() {
        AppForegroundUtil foreground = AppForegroundUtil.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(foreground, "Foreground.get()");
        Activity curActivity = foreground.getTopActivity();
        new CommonDialogFragment.Builder(curActivity).setLayoutId(R.layout.view_video_learn).setCancelable(false).setWidthPercent(0.8d).setStyle(3).setButtonCount(1).setTitle(AppForegroundUtil.INSTANCE.getTopActivity().getString(R.string.monitor_use_guide_title)).setContent(AppForegroundUtil.INSTANCE.getTopActivity().getString(R.string.monitor_use_intro)).setConfirmText(AppForegroundUtil.INSTANCE.getTopActivity().getString(R.string.monitor_use_confirm)).show();
    }
}
