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


import app.repo.MonitorRepository;

import com.prilanor.android.lite.R;

import app.binding3.TextChangeCall;


import kotlin.jvm.internal.Intrinsics;

public final class MonitorListVM extends BaseListViewModel<ListLoadMoreEvent, MonitorRepository> {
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
    public MonitorRepository createModel() {
        return new MonitorRepository();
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
