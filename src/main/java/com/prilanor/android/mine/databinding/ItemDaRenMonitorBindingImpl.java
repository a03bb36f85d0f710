/*
 * Binds one monitor-list row to a VideoMonitorItemBean and sends two click targets to a
 * DaRenMonitorListVM. The row shows an avatar, a nickname, a post count, and fan and like counts
 * with their indicator icons. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock and updates
 * only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the view model, and 0x4 a full
 * refresh that also reapplies fixed sizes, margins and click listeners. The view model is read
 * only when a click arrives, so changing it alone redraws nothing.
 */
package com.prilanor.android.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean;
import com.prilanor.android.mine.ui.viewmodel.DaRenMonitorListVM;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import app.mine.BR;
import com.prilanor.android.lite.R;

import listener.PositionClickListener;

public class ItemDaRenMonitorBindingImpl extends ItemDaRenMonitorBinding implements PositionClickListener.ItemClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * Both listeners are built once in the constructor, and each carries a number that onItemClick
     * switches on. mCallback7 carries 1, is set on the root and ends in onSettingClick. mCallback8
     * carries 2, is set on viewDivider and ends in onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback7;

    /**
     * Finds the 14 views of the inflated layout, indexes 0 to 13, by their binding tags and passes
     * the array to the constructor below.
     */
    public ItemDaRenMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemDaRenMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 6 to 13, 1 and 3 go to the named views held by the parent class. Indexes 0, 2, 4
        // and 5 are kept as the mboundView fields of this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tag that let mapBindings find each view; once the field holds the view, the
        // tag is not needed.
        this.tvAwemeTitle.setTag(null);
        this.tvAwemeCount.setTag(null);
        this.tvFansTitle.setTag(null);
        this.tvFansCount.setTag(null);
        this.ivFansIcon.setTag(null);
        this.tvLikeTitle.setTag(null);
        this.tvLikeCount.setTag(null);
        this.ivLikeIcon.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewDivider.setTag(null);
        // Records this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback8 = new PositionClickListener(this, 2);
        mCallback7 = new PositionClickListener(this, 1);
        // This call must come after the listeners are built, because the first pass (bit 0x4)
        // attaches mCallback7 and mCallback8 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing into them. 0x4 alone is enough, because every
            // section of executeBindings tests 0x4, either directly or through the 0x5 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears them all. This includes
            // 0x2 from setViewModel, which executeBindings never reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a BR id to its typed setter. Returns false for any id this layout does not declare,
     * leaving nothing set. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.prilanor.android.mine.ui.bean.videomonitor.VideoMonitorItemBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.mine.ui.viewmodel.DaRenMonitorListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VideoMonitorItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every item field. For example, flags of 0x1 hit
            // the 0x5 mask but not 0x4, so texts and icons change while the fixed layout is left
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DaRenMonitorListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of no mask in executeBindings, so a new view model takes effect only
            // at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count passed to super is 0). A change
     * inside the item therefore never triggers a rebind; the item must be set again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter running meanwhile then sets
        // fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoMonitorItemBean item = mItem;
        java.lang.Long itemRowFansCount = null;
        java.lang.Long itemRowLikeCount = null;
        java.lang.String itemAwemeCount = null;
        java.lang.String itemReturnRowFansCount = null;
        java.lang.String itemReturnRowLikeCount = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemNickname = null;
        boolean itemVisRowFansCountIcon = false;
        boolean itemVisRowLikeCountIcon = false;
        boolean itemRowFansCountInt0 = false;
        boolean itemRowLikeCountInt0 = false;
        int itemVisRowFansCountIconViewVISIBLEViewGONE = 0;
        int itemVisRowLikeCountIconViewVISIBLEViewGONE = 0;
        Drawable ivFansIconDrawable = null;
        Drawable ivLikeIconDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item every value keeps its default: texts are null, both icons are GONE
            // and both counts are treated as zero.
            if (item != null) {
                itemAvatar = item.getAvatar();
                itemReturnRowLikeCount = item.returnRowLikeCount();
                itemNickname = item.getNickname();
                itemVisRowLikeCountIcon = item.visRowLikeCountIcon();
                itemRowFansCount = item.getRowFansCount();
                itemAwemeCount = item.getAwemeCount();
                itemReturnRowFansCount = item.returnRowFansCount();
                itemVisRowFansCountIcon = item.visRowFansCountIcon();
                itemRowLikeCount = item.getRowLikeCount();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemVisRowLikeCountIcon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemVisRowFansCountIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // The icon is shown only when the bean asks for it; GONE also removes it from layout.
            itemVisRowLikeCountIconViewVISIBLEViewGONE = ((itemVisRowLikeCountIcon) ? (View.VISIBLE) : (View.GONE));
            itemVisRowFansCountIconViewVISIBLEViewGONE = ((itemVisRowFansCountIcon) ? (View.VISIBLE) : (View.GONE));
            // safeUnbox turns a null Long into 0, so a missing count chooses the first icon
            // instead of throwing. For example, null or 0 gives icon1 and 5 gives icon2.
            itemRowFansCountInt0 = (ViewDataBinding.safeUnbox(itemRowFansCount) > 0);
            itemRowLikeCountInt0 = (ViewDataBinding.safeUnbox(itemRowLikeCount) > 0);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemRowFansCountInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemRowLikeCountInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // a positive count shows the second icon, otherwise the first
            ivFansIconDrawable = getDrawableFromResource(this.ivFansIcon, ((itemRowFansCountInt0) ? (R.drawable.video_monitor_icon2) : (R.drawable.video_monitor_icon1)));
            ivLikeIconDrawable = getDrawableFromResource(this.ivLikeIcon, ((itemRowLikeCountInt0) ? (R.drawable.video_monitor_icon2) : (R.drawable.video_monitor_icon1)));
        }
        // Only a full refresh reaches this block. These sizes, margins and listeners do not depend
        // on the item, so item changes skip this work.
        if ((dirtyFlags & 0x4L) != 0) {

            AutoLayout.setScaledMarginTop(this.tvAwemeTitle, 16);
            AutoLayout.setScaledMarginLeft(this.tvAwemeTitle, 58);
            AutoLayout.setScaledTextSize(this.tvAwemeTitle, 24);
            AutoLayout.setScaledTextSize(this.tvAwemeCount, 36);
            AutoLayout.setScaledMarginTop(this.tvFansTitle, 16);
            AutoLayout.setScaledMarginLeft(this.tvFansTitle, 58);
            AutoLayout.setScaledTextSize(this.tvFansTitle, 24);
            AutoLayout.setScaledTextSize(this.tvFansCount, 36);
            AutoLayout.setScaledMarginLeft(this.ivFansIcon, 10);
            AutoLayout.setLayoutSize(this.ivFansIcon, 14, 11);
            AutoLayout.setScaledMarginRight(this.tvLikeTitle, 56);
            AutoLayout.setScaledMarginTop(this.tvLikeTitle, 16);
            AutoLayout.setScaledMarginLeft(this.tvLikeTitle, 58);
            AutoLayout.setScaledTextSize(this.tvLikeTitle, 24);
            AutoLayout.setScaledTextSize(this.tvLikeCount, 36);
            AutoLayout.setScaledMarginLeft(this.ivLikeIcon, 10);
            AutoLayout.setLayoutSize(this.ivLikeIcon, 14, 11);
            AutoLayout.setScaledMarginLeft(this.ivAvatar, 16);
            AutoLayout.setScaledMarginTop(this.ivAvatar, 16);
            AutoLayout.setLayoutSize(this.ivAvatar, 56, 56);

            // A click on the root goes through mCallback7, number 1, to onSettingClick.
            ClickBindingAdapter.setOnClick(this.mboundView0, mCallback7);
            AutoLayout.setScaledLayoutHeight(this.mboundView0, 184);
            AutoLayout.setScaledMarginHorizontal(this.mboundView0, 24);
            AutoLayout.setScaledMarginTop(this.mboundView0, 16);
            AutoLayout.setScaledTextSize(this.mboundView2, 32);
            AutoLayout.setScaledMarginLeft(this.mboundView2, 16);
            AutoLayout.setScaledMarginLeft(this.mboundView4, 16);
            AutoLayout.setLayoutSize(this.mboundView4, 27, 24);
            AutoLayout.setScaledMarginRight(this.mboundView5, 16);
            AutoLayout.setScaledTextSize(this.mboundView5, 24);

            // A click on viewDivider goes through mCallback8, number 2, to onItemClick.
            ClickBindingAdapter.setOnClick(this.viewDivider, mCallback8);
            AutoLayout.setScaledMarginRight(this.viewDivider, 16);
            AutoLayout.setLayoutSize(this.viewDivider, 112, 48);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvAwemeCount, itemAwemeCount);
            TextViewBindingAdapter.setText(this.tvFansCount, itemReturnRowFansCount);
            this.ivFansIcon.setVisibility(itemVisRowFansCountIconViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.ivFansIcon, ivFansIconDrawable);
            TextViewBindingAdapter.setText(this.tvLikeCount, itemReturnRowLikeCount);
            this.ivLikeIcon.setVisibility(itemVisRowLikeCountIconViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.ivLikeIcon, ivLikeIconDrawable);
            // Loads the avatar as a circle, passing a placeholder drawable with the URL. The
            // drawable is looked up again on every item change.
            ImageBindings.loadCircleImageWithError(this.ivAvatar, itemAvatar, 1, getDrawableFromResource(this.ivAvatar, R.drawable.place_214_214_4px));
            TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // item
        VideoMonitorItemBean item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DaRenMonitorListVM viewModel = mViewModel;



        // Any number other than 1 or 2 falls through with no action.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick(item);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSettingClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
