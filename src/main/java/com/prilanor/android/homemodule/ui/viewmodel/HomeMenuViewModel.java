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


import app.util2.JumpUtil;

import java.util.List;

import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuViewModel extends BaseListViewModel<ListLoadMoreEvent, BaseModel> {
    public ObservableArrayList<Menu> mPageMenu = new ObservableArrayList<>();
    public OnItemBind<Menu> itemBinding = new OnItemBind<Menu>() {
        @Override
        public final void onItemBind(ItemBinding itemBinding, int position, Menu menu) {
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            itemBinding.clearExtras().set(TaskCodes.CODE_14, R.layout.item_home_menu).bindExtra(TaskCodes.CODE_30, HomeMenuViewModel.this);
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
