/*
 * Binds one row of the account switch list by copying an account item bean into the avatar, check
 * icon, nickname, account text and action label, and sends a tap on the row to the switch view
 * model. setItem and setViewModel set dirty bits under the object lock and request a rebind.
 * executeBindings takes and clears those bits, applies fixed sizes and the click listener when the
 * static bit is set, and recomputes and applies every item-derived value when either the item bit
 * or the static bit is set. The single row listener calls onItemClick, which reads the current
 * item and view model at tap time.
 */
package com.prilanor.android.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.BR;
import account.R;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import app.click2.PositionClickListener;

public class AccountVhDySwithItemBindingImpl extends AccountVhDySwithItemBinding implements PositionClickListener.Callback {

    /**
     * Both tables are null, so mapBindings finds the six views through their binding tags only.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView accountText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mRootLayoutClickListener;
    // 0x1: item, 0x2: viewModel, 0x4: static view attributes; higher bits record which branch each condition took
    public long mDirtyFlags = -1L;

    /**
     * Collects the six views of the row by their binding tags into slots 0 to 5 before the main
     * constructor casts them.
     */
    public AccountVhDySwithItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 must be a ConstraintLayout, slots 1 and 2 ImageViews and slots 3 to 5 TextViews, or
     * the casts throw ClassCastException.
     */
    public AccountVhDySwithItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tag used to find each view is cleared once the view is kept in a field.
        this.avatar.setTag(null);
        this.checkIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText = (android.widget.TextView) bindings[5];
        this.accountText.setTag(null);
        this.actionLabel.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mRootLayoutClickListener = new PositionClickListener(this, 1);
        // Runs after the listener is created, because the first pass attaches that listener to the
        // root layout.
        invalidateAll();
    }

    /**
     * Sets only the static bit 0x4. The value block tests 0x5, so this also recomputes every value
     * from the current item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains in the shared flags; the flags are cleared at the start
     * of each executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the item or view model id to its typed setter and returns false for any other id. A
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.prilanor.android.account.bean.DyAccountItemBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the rebind reads the new value.
     */
    @Override
    public void setItem(@Nullable com.prilanor.android.account.bean.DyAccountItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which executeBindings never tests, so no view changes. onItemClick reads the
     * view model on each tap.
     */
    @Override
    public void setViewModel(@Nullable com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always returns false, because no observable fields are registered and so no field change is
     * ever delivered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so any setter called during the pass
     * schedules a later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFormatDyAccount = null;
        int actionLabelTextColor = 0;
        int itemStatus = 0;
        java.lang.String actionLabelText = null;
        boolean itemStatusInt3 = false;
        boolean itemStatusInt2BooleanTrueItemStatusInt3 = false;
        boolean itemStatusInt2 = false;
        java.lang.String itemAvatar = null;
        boolean itemIsSelectedInt1 = false;
        int accountTextTextColor = 0;
        java.lang.String itemNickName = null;
        boolean itemIsSelected1Int1 = false;
        int itemIsSelected1 = 0;
        android.graphics.drawable.Drawable checkIconAndroidDrawableIconDyAccountUncheckCheckIconAndroidDrawableIconDyAccountCheck = null;
        com.prilanor.android.account.bean.DyAccountItemBean item = mItem;
        int itemIsSelected = 0;

        // A new item or the static bit recomputes every derived value. With a null item, status 0
        // and isSelected 0 give the uncheck drawable, color_96989A for both labels and the second
        // action string, and the texts stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.formatDyAccount
                    itemFormatDyAccount = item.getFormatDyAccount();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.isSelected
                    itemIsSelected1 = item.isSelected();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }


                // read item.status == 2
                itemStatusInt2 = itemStatus == 2;
                // read item.isSelected == 1
                itemIsSelectedInt1 = itemIsSelected == 1;
                // read item.isSelected == 1
                itemIsSelected1Int1 = itemIsSelected1 == 1;
            // The 0x80 side, taken when the status is not 2, is what allows status == 3 to be
            // evaluated below.
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemStatusInt2){
                        dirtyFlags |= 0x100L;
                }
                else{
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSelectedInt1) {
                            dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSelected1Int1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }

                // read item.isSelected == 1 ? @color/color_5657F0 : @color/color_96989A
                actionLabelTextColor = itemIsSelectedInt1 ? getColorFromResource(actionLabel,R.color.color_5657F0) : getColorFromResource(actionLabel,R.color.color_96989A);
                // read item.isSelected == 1 ? "已选择" : "切换"
                actionLabelText = itemIsSelectedInt1 ? ("已选择") : ("切换");
                // read item.isSelected == 1 ? @drawable/icon_dy_account_check : @drawable/icon_dy_account_uncheck
                checkIconAndroidDrawableIconDyAccountUncheckCheckIconAndroidDrawableIconDyAccountCheck = itemIsSelected1Int1 ? getDrawableFromResource(checkIcon,R.drawable.icon_dy_account_check) : getDrawableFromResource(checkIcon,R.drawable.icon_dy_account_uncheck);
        }
        // Evaluated only when the status is not 2, matching the short-circuit in the ternary
        // below.
        if ((dirtyFlags & 0x80L) != 0) {
            // read item.status == 3
            itemStatusInt3 = itemStatus == 3;
        }
        // Status 2 or 3 colors the account text with color_ff0000, and any other status uses
        // color_96989A. For status 3, bit 0x80 was set, so itemStatusInt3 is true.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.status == 2 ? true : item.status == 3
                itemStatusInt2BooleanTrueItemStatusInt3 = itemStatusInt2 ? true : itemStatusInt3;
            if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusInt2BooleanTrueItemStatusInt3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }

                // read item.status == 2 ? true : item.status == 3 ? @color/color_ff0000 : @color/color_96989A
                accountTextTextColor = itemStatusInt2BooleanTrueItemStatusInt3 ? getColorFromResource(accountText,R.color.color_ff0000) : getColorFromResource(accountText,R.color.color_96989A);
        }
        // Static attributes are applied before the values here. The two blocks set different
        // properties, so their order does not change the result.
        if ((dirtyFlags & 0x4L) != 0) {

            AutoLayout.setScaledMarginLeft(this.avatar, 16);
            AutoLayout.setLayoutSize(this.avatar, 96, 96);
            AutoLayout.setScaledMarginRight(this.checkIcon, 16);
            AutoLayout.setLayoutSize(this.checkIcon, 28, 28);
            // The root layout is the only view with a listener, so a tap anywhere on the row
            // reaches onItemClick.
            ClickBindingAdapter.setOnClick(this.rootLayout, mRootLayoutClickListener);
            AutoLayout.setScaledLayoutHeight(this.rootLayout, 128);
            AutoLayout.setScaledMarginTop(this.rootLayout, 16);
            AutoLayout.setScaledTextSize(this.accountText, 24);
            AutoLayout.setScaledMarginTop(this.accountText, 4);
            AutoLayout.setScaledMarginRight(this.actionLabel, 16);
            AutoLayout.setScaledMarginLeft(this.nameText, 16);
            AutoLayout.setScaledMarginTop(this.nameText, 24);
            AutoLayout.setScaledTextSize(this.nameText, 32);
        }
        // Writes the computed values under the same 0x5 test that produced them.
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the avatar string into the avatar image, with the place_214_214_4px drawable
            // passed as the last argument.
            ImageBindings.loadImageByTypeWithError(this.avatar, itemAvatar, 1, getDrawableFromResource(this.avatar, R.drawable.place_214_214_4px));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconAndroidDrawableIconDyAccountUncheckCheckIconAndroidDrawableIconDyAccountCheck);
            this.accountText.setTextColor(accountTextTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, itemFormatDyAccount);
            // When isSelected is 1, the action label shows the first string in color_5657F0;
            // otherwise it shows the second string in color_96989A.
            this.actionLabel.setTextColor(actionLabelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionLabel, actionLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemNickName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int pos, android.view.View viewSource) {
        // item
        com.prilanor.android.account.bean.DyAccountItemBean item = mItem;
        // viewModel
        com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Ignores the position, since only the root listener exists, and checks only the view
        // model. The item is passed on as it stands, null included, and the tap does nothing when
        // no view model has been set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // viewModel.onItemCheck(item)

            viewModel.onItemCheck(item);
        }
    }
}
