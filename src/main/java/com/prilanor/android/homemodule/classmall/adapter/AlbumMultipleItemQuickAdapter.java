/*
 * Binds album course items into one of two row layouts picked by each item's view type: bought
 * rows (type 1) show title, duration and learning progress and open the course detail page on tap,
 * while unbought rows (type 0) show a checkbox, title and price and toggle a selection that is
 * reported to the owner. Every tap handler first checks isClickable, so rows ignore taps until the
 * owner calls setClickable(true). A selection callback must be set with setOnStatusChangeLister
 * before any unbought row is tapped while clicks are enabled.
 */
package com.prilanor.android.homemodule.classmall.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.ui.bean.AlbumClassBean;

import res.R;
import app.util2.JumpUtil;
import app.util3.ViewExtensionsKt;

import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumMultipleItemQuickAdapter
    extends BaseMultiItemQuickAdapter<AlbumClassBean, BaseViewHolder> {
    /**
     * Gate read by every tap handler in convert; it starts false, so all taps are ignored until
     * setClickable(true) is called.
     */
    public boolean isClickable;
    /**
     * Called with the course id and the new checked state each time an unbought row is toggled; it
     * is invoked without a null check.
     */
    public Function2<? super Long, ? super Boolean, Unit> statusChange;

    public AlbumMultipleItemQuickAdapter(@Nullable List<AlbumClassBean> data) {
        super(data);
        // view type 1: bought class, view type 0: class not bought yet
        addItemType(1, R.layout.item_album_buyed_class);
        addItemType(0, R.layout.item_album_class);
    }

    public final boolean isClickable() {
        return isClickable;
    }

    public final void setClickable(boolean isClickable) {
        this.isClickable = isClickable;
    }

    @Override
    public void convert(@NotNull final BaseViewHolder helper,
        @NotNull final AlbumClassBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // The view type comes from the item via BaseMultiItemQuickAdapter; a type other than 0 or
        // 1 falls through and binds nothing here.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.class_name, item.getTitle());
                helper.setText(R.id.totalDuration, item.getTotalDuration());
                // Progress is compared as the exact string "0": "0" shows the fixed label, while
                // "35" shows the label followed by "35%".
                if (Intrinsics.areEqual("0", item.getLearningProgress())){
                    helper.setText(R.id.learningProgress, "未开始学习");
                }else{
                    helper.setText(R.id.learningProgress, "已学习" + item.getLearningProgress() + "%");
                }
                // The listener is set again on every bind because holders are recycled, so it
                // always captures the item now shown in this row.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (!isClickable()) return;
                        jumpToClassDetail(item.getCourseId());
                    }
                });
                break;
            case 0: {
                final CheckBox checkBox = helper.getView(R.id.all_select);
                checkBox.setChecked(item.isCheck());
                helper.getView(R.id.click_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (!isClickable()) return;
                        // The value returned by toggle is written back with setCheck, then the
                        // checkbox is set from isCheck so the view and the bean agree before the
                        // owner is told.
                        item.setCheck(item.toggle());
                        checkBox.setChecked(item.isCheck());
                        statusChange.invoke(item.getCourseId(), item.isCheck());
                    }
                });

                helper.setText(R.id.class_name, item.getTitle());
                helper.setText(R.id.price, item.getPriceShow() + "轻币");

                LinearLayout layout = helper.getView(R.id.trySeeLayout);
                // setSafeClickDefault takes a Kotlin function, so invoke forwards to onClick and
                // returns Unit to satisfy Function1.
                ViewExtensionsKt.setSafeClickDefault(layout, new Function1<View, Unit>() {
                    public final void onClick(@Nullable View it) {
                        if (!isClickable()) return;
                        jumpToClassDetail(item.getCourseId());
                    }

                    @Override
                    public Unit invoke(View view) {
                        onClick(view);
                        return Unit.INSTANCE;
                    }
                });

                break;
            }
        }
    }

    private final void jumpToClassDetail(long courseId) {
        Bundle bundle = new Bundle();
        // The id travels as a decimal string under "courseId", e.g. 42 becomes "42".
        bundle.putString("courseId", String.valueOf(courseId));
        JumpUtil.Companion.openUrlWithBundle("/classmall/classDetail",bundle);
    }

    public final void setOnStatusChangeLister(@NotNull Function2<? super Long, ? super Boolean, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        statusChange = function;
    }
}
