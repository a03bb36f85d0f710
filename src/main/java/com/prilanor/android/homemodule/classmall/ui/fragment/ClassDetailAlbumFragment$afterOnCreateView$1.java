/*
 * Binds each AlbumClassBean into one row of the album list, filling the icon, title, price and
 * duration. It asks the owning fragment's view model for the current course id so that the course
 * being shown gets an animated icon. Every other row gets a static icon.
 */
package com.prilanor.android.homemodule.classmall.ui.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.classmall.viewmodel.ClassDetailViewModel;
import com.prilanor.android.homemodule.ui.bean.AlbumClassBean;

import com.bumptech.glide.Glide;

import res.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ClassDetailAlbumFragment$afterOnCreateView$1 extends BaseQuickAdapter<AlbumClassBean, BaseViewHolder> {
    public final ClassDetailAlbumFragment fragment;

    public ClassDetailAlbumFragment$afterOnCreateView$1(ClassDetailAlbumFragment fragment, int layoutResId) {
        // The null initial data makes the adapter start empty; the fragment's observer fills it
        // later.
        super(layoutResId, null);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull AlbumClassBean item) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        long id = item.getCourseId();
        ClassDetailViewModel viewModel = this.fragment.getViewModel();
        // Only the row whose id equals the current course id loads the GIF through Glide; a null
        // view model marks no row. Rows are recycled, so the else branch must reset the icon or a
        // stale GIF would remain.
        if (viewModel != null && id == viewModel.getCurrentCourseId()) {
            Intrinsics.checkNotNullExpressionValue(Glide.with(this.fragment.requireContext()).asGif().load(Integer.valueOf(R.drawable.home_class_item_playing)).into((ImageView)holder.getView(R.id.ivIcon)), "Glide.with(requireContex…nto(getView(R.id.ivIcon))");
        } else {
            holder.setImageResource(R.id.ivIcon, R.drawable.try_see_icon);
        }

        holder.setText(R.id.tvCourseTitle, item.getTitle());
        BaseViewHolder priceHolder = holder;
        int priceViewId = R.id.tvPrice;
        Integer selectType = item.getSelectType();
        String priceText;
        // The code treats a selectType of 1 as already bought and shows a fixed label. Any other
        // value, including null, shows priceShow followed by a fixed currency suffix.
        if (selectType != null && selectType == 1) {
            priceText = "已购买";
        } else {
            priceText = item.getPriceShow() + "轻币";
        }

        priceHolder.setText(priceViewId, (CharSequence)priceText);
        BaseViewHolder colorHolder = holder;
        priceViewId = R.id.tvPrice;
        selectType = item.getSelectType();
        int priceColor;
        // The same test is repeated for the colour, so the text and its colour always come from
        // one case.
        if (selectType != null && selectType == 1) {
            priceColor = R.color.color_5657F0;
        } else {
            priceColor = R.color.color_ffff5455;
        }

        colorHolder.setTextColorRes(priceViewId, priceColor);
        // The duration is shown exactly as the bean supplies it, with no formatting.
        holder.setText(R.id.tvCourseDuration, item.getTotalDuration());

    }

}
