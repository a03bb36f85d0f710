package com.prilanor.android.homemodule.ui.viewmodel;

import app.mvvm.event.ListLoadMoreEvent;


import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;

import app.mvvm.event.BaseModel;

import com.prilanor.android.homemodule.ui.bean.Menu;
import com.prilanor.android.homemodule.ui.bean.PageMenu;
import com.prilanor.android.ibase.mvvm.BaseListViewModel;

import kotlin.Metadata;

import app.util2.JumpUtil;

import java.util.List;

import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0012\u001a\u00020\u0003H\u0016J\b\u0010\u0013\u001a\u00020\u0002H\u0016J\u000e\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017J\u000e\u0010\u0018\u001a\u00020\u00152\u0006\u0010\u0019\u001a\u00020\u0007R \u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR \u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00070\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011\u00a8\u0006\u001a"}, d2 = {"Lcom/prilanor/android/homemodule/ui/viewmodel/HomeMenuViewModel;", "Lcom/prilanor/android/ibase/mvvm/BaseListViewModel;", "Lcom/prilanor/android/ibase/mvvm/BaseListViewModelEvent;", "Lcom/prilanor/android/ibase/mvvm/BaseModel;", "()V", "itemBinding", "Lme/tatarka/bindingcollectionadapter2/OnItemBind;", "Lcom/prilanor/android/homemodule/ui/bean/Menu;", "getItemBinding", "()Lme/tatarka/bindingcollectionadapter2/OnItemBind;", "setItemBinding", "(Lme/tatarka/bindingcollectionadapter2/OnItemBind;)V", "mPageMenu", "Landroidx/databinding/ObservableArrayList;", "getMPageMenu", "()Landroidx/databinding/ObservableArrayList;", "setMPageMenu", "(Landroidx/databinding/ObservableArrayList;)V", "createModel", "createViewModelEvent", "initData", "", "pageMenu", "Lcom/prilanor/android/homemodule/ui/bean/PageMenu;", "toToolsLink", "item", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class HomeMenuViewModel extends BaseListViewModel<ListLoadMoreEvent, BaseModel> {
    public ObservableArrayList<Menu> mPageMenu = new ObservableArrayList<>();
    public OnItemBind<Menu> itemBinding = new OnItemBind<Menu>() {
        @Override
        public final void a(ItemBinding<Object> itemBinding, int position, Menu menu) {
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            itemBinding.a().a(TaskCodes.CODE_14, R.layout.item_home_menu).a(TaskCodes.CODE_30, HomeMenuViewModel.this);
        }
    };

    public final ObservableArrayList<Menu> getMPageMenu() {
        return this.mPageMenu;
    }

    public final void setMPageMenu(ObservableArrayList<Menu> observableArrayList) {
        Intrinsics.checkNotNullParameter(observableArrayList, "<set-?>");
        this.mPageMenu = observableArrayList;
    }

    public final OnItemBind<Menu> getItemBinding() {
        return this.itemBinding;
    }

    public final void setItemBinding(OnItemBind<Menu> onItemBind) {
        Intrinsics.checkNotNullParameter(onItemBind, "<set-?>");
        this.itemBinding = onItemBind;
    }

    @Override
    public ListLoadMoreEvent createViewModelEvent() {
        return new ListLoadMoreEvent();
    }

    @Override
    public BaseModel createModel() {
        return new BaseModel();
    }

    public final void initData(PageMenu pageMenu) {
        Intrinsics.checkNotNullParameter(pageMenu, "pageMenu");
        List<Menu> list = pageMenu.getList();
        if (list != null) {
            this.mPageMenu.clear();
            this.mPageMenu.addAll(list);
        }
    }

    public final void toToolsLink(Menu item) {
        Intrinsics.checkNotNullParameter(item, "item");
        JumpUtil.Companion companion = JumpUtil.companion;
        AppForegroundUtil foreground = AppForegroundUtil.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(foreground, "Foreground.get()");
        Activity curActivity = foreground.getTopActivity();
        Intrinsics.checkNotNullExpressionValue(curActivity, "AppForegroundUtil.INSTANCE.getTopActivity()");
        companion.jumpToParsing(curActivity, item.getLink());
    }
}
