package com.prilanor.android.homemodule.classmall.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.ui.bean.ClassBean;

import java.util.List;

import kotlin.Metadata;

import com.prilanor.android.lite.R;

import app.util3.TextUtilsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 4, 2},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\u001b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0018\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0002H\u0014\u00a8\u0006\b"},
        d2 = {"com/prilanor/android/homemodule/classmall/ui/activity/OrderConfirmActivity$mAdapter$2$1", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/prilanor/android/homemodule/ui/bean/ClassBean;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "convert", "", "holder", "item", "homeModule_release"}
)
public final class OrderConfirmActivity$mAdapter$2$1 extends BaseQuickAdapter<ClassBean, BaseViewHolder> {

    @Override
    public void convert(@NotNull BaseViewHolder holder,@NotNull ClassBean item) {
        String it;
        holder.setText(R.id.title   ,item.getTitle());
        holder.setText(R.id.price, ((it = item.getPrice()) != null ? TextUtilsKt.twoDecimal(it) : null) + "轻币");
        StringBuilder durationText = (new StringBuilder()).append("时长：");
        holder.setText(R.id.duration, durationText.append(item.getDuration()).toString());
    }
    public OrderConfirmActivity$mAdapter$2$1(int layoutResId) {
        super(layoutResId, (List<ClassBean>) null);
    }
}
