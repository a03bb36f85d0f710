/*
 * Binds each ClassBean to one row of the order-confirm class list. It writes the title, price and
 * duration into three text views of the layout given to the constructor.
 */
package com.prilanor.android.homemodule.classmall.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.ui.bean.ClassBean;

import java.util.List;


import com.prilanor.android.lite.R;

import app.util3.TextUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class OrderConfirmActivity$mAdapter$2$1 extends BaseQuickAdapter<ClassBean, BaseViewHolder> {

    @Override
    public void convert(@NotNull BaseViewHolder holder,@NotNull ClassBean item) {
        String it;
        holder.setText(R.id.title   ,item.getTitle());
        // A non-null price string goes through TextUtilsKt.twoDecimal, and the currency label is
        // appended after it.
        holder.setText(R.id.price, ((it = item.getPrice()) != null ? TextUtilsKt.twoDecimal(it) : null) + "轻币");
        StringBuilder durationText = (new StringBuilder()).append("时长：");
        // The duration is appended after the label as given, with no formatting.
        holder.setText(R.id.duration, durationText.append(item.getDuration()).toString());
    }
    public OrderConfirmActivity$mAdapter$2$1(int layoutResId) {
        // Passing a null list starts the adapter with no rows until data is supplied.
        super(layoutResId, (List<ClassBean>) null);
    }
}
