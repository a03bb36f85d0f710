/*
 * Binds one account row by reading an account item bean into text, colors, visibility and images,
 * and turns taps on five of the row's views into calls on the account view model. setItem and
 * setViewModel store their value, set a dirty bit under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, then recomputes and applies every
 * item-derived value in one pass. Fixed sizes, margins and click listeners are applied only when
 * the static bit is set. Each tap goes through a numbered PositionClickListener back into
 * onItemClick, which reads the current item and view model at the moment of the tap.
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

/**
 * Implements PositionClickListener.Callback so that all five listeners built in the constructor
 * report back to this one object.
 */
public class AccountVhDyItemBindingImpl extends AccountVhDyItemBinding implements PositionClickListener.Callback {

    /**
     * Both tables are null, so mapBindings collects the row's views from their binding tags alone,
     * with no included layouts and no extra id-only views.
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
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView addAccountText;
    @NonNull
    public final android.widget.TextView authText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.LinearLayout daysLayout;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView daysText;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView tipText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mArrowImageClickListener;
    @Nullable
    public final android.view.View.OnClickListener mAuthTextClickListener;
    @Nullable
    public final android.view.View.OnClickListener mRootLayoutClickListener;
    @Nullable
    public final android.view.View.OnClickListener mAddAccountTextClickListener;
    @Nullable
    public final android.view.View.OnClickListener mNameTextClickListener;
    // 0x1: item, 0x2: viewModel, 0x4: static view attributes; higher bits record which branch each condition took
    public long mDirtyFlags = -1L;

    /**
     * Finds the 13 views of the row (slots 0 to 12) by their binding tags and hands the array to
     * the constructor below.
     */
    public AccountVhDyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type, so the layout must hold a LinearLayout at slots 0 and 4,
     * ImageViews at 1 and 9, and TextViews at 2, 3, 5 to 8 and 10 to 12; any mismatch throws
     * ClassCastException here.
     */
    public AccountVhDyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which is
        // also why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // After mapBindings has located a view, its tag is cleared now that the view is held in a
        // field.
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addAccountText = (android.widget.TextView) bindings[11];
        this.addAccountText.setTag(null);
        this.authText = (android.widget.TextView) bindings[12];
        this.authText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.daysLayout = (android.widget.LinearLayout) bindings[4];
        this.daysLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[5];
        this.labelText.setTag(null);
        this.daysText = (android.widget.TextView) bindings[6];
        this.daysText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[7];
        this.tagText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[8];
        this.tipText.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        // Tags the root view with this binding so that a later bind on the same view can find this
        // object.
        setRootTag(root);
        // listeners
        mArrowImageClickListener = new PositionClickListener(this, 2);
        mAuthTextClickListener = new PositionClickListener(this, 5);
        mRootLayoutClickListener = new PositionClickListener(this, 1);
        mAddAccountTextClickListener = new PositionClickListener(this, 4);
        mNameTextClickListener = new PositionClickListener(this, 3);
        // Called last, after every view field and listener exists, because the first
        // executeBindings pass touches all of them.
        invalidateAll();
    }

    /**
     * Replaces all flags with only the static bit 0x4. The item-derived block tests 0x5, so this
     * single bit also recomputes every value from whatever mItem holds, including null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it, so hasPendingBindings keeps reporting
        // true until that pass starts.
        requestRebind();
    }

    /**
     * Reads the shared flags under the same lock that the setters use. executeBindings zeroes the
     * flags as soon as it begins, so the answer turns false once a pass starts.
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
     * Routes a variable id to its typed setter and returns false for any other id. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.prilanor.android.account.bean.DyAccountItemBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.account.douyin.account.DyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the pass that follows reads the new value. The
     * lock guards only the flag, not the field.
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
     * Sets bit 0x2, which executeBindings never tests, so a new view model changes no view. It
     * matters only because onItemClick reads mViewModel when a tap arrives.
     */
    @Override
    public void setViewModel(@Nullable com.prilanor.android.account.douyin.account.DyAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always returns false, because the binding watches no observable fields and so never receives
     * a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and clears them inside the lock, then works only on the local copy. A
     * setter called during the pass therefore marks bits for the next pass instead of losing them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDaysInt0ViewVISIBLEViewGONE = 0;
        int itemDaysInt0ViewGONEViewVISIBLE = 0;
        int nameTextTextColor = 0;
        java.lang.String stringValueOfItemDays = null;
        android.graphics.drawable.Drawable arrowImageAndroidDrawableIconDyAccountUncheckArrowImageAndroidDrawableIconDyAccountCheck = null;
        java.lang.String nameTextText = null;
        int itemIsRenewalInt1ViewVISIBLEViewGONE = 0;
        int statusTextTextColor = 0;
        java.lang.String itemFormatDyAccount = null;
        com.prilanor.android.account.bean.DyAccountItemBean item = mItem;
        int itemDays = 0;
        int itemIsRenewal = 0;
        java.lang.String itemNickName = null;
        java.lang.String itemAvatar = null;
        int itemStatus = 0;
        boolean itemDaysInt0 = false;
        int itemIsSelected = 0;
        int itemIsSelected1 = 0;
        boolean itemStatusInt2 = false;
        boolean itemStatusInt3 = false;
        boolean itemStatusInt2BooleanTrueItemStatusInt3 = false;
        boolean itemIsRenewalInt1 = false;
        boolean itemIsSelectedInt1 = false;
        boolean itemIsSelected1Int1 = false;

        // Bit 0x1 (a new item) or bit 0x4 (invalidateAll) recomputes all item-derived values
        // together; there is no finer split by property.
        if ((dirtyFlags & 0x5L) != 0) {



                // When the item is null, every read is skipped and the values fall back to zero.
                // For example, days 0 gives days text "0", a hidden days layout and a visible tip,
                // and isSelected 0 picks the unselected label, color and drawable.
                if (item != null) {
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.formatDyAccount
                    itemFormatDyAccount = item.getFormatDyAccount();
                    // read item.days
                    itemDays = item.getDays();
                    // read item.isRenewal
                    itemIsRenewal = item.isRenewal();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.isSelected
                    itemIsSelected1 = item.isSelected();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }


                // read item.status == 2
                itemStatusInt2 = itemStatus == 2;
                // read String.valueOf(item.days)
                stringValueOfItemDays = java.lang.String.valueOf(itemDays);
                // read item.days > 0
                itemDaysInt0 = itemDays > 0;
                // read item.isRenewal == 1
                itemIsRenewalInt1 = itemIsRenewal == 1;
                // read item.isSelected == 1
                itemIsSelectedInt1 = itemIsSelected == 1;
                // read item.isSelected == 1
                itemIsSelected1Int1 = itemIsSelected1 == 1;
            // Records which side of status == 2 was taken. The 0x2000 side, taken when the status
            // is not 2, is what later allows status == 3 to be evaluated.
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemStatusInt2){
                        dirtyFlags |= 0x4000L;
                }
                else{
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(itemDaysInt0) {
                            dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsRenewalInt1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSelectedInt1) {
                            dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSelected1Int1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
            }

                // read item.days > 0 ? View.VISIBLE : View.GONE
                itemDaysInt0ViewVISIBLEViewGONE = ((itemDaysInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.days > 0 ? View.GONE : View.VISIBLE
                itemDaysInt0ViewGONEViewVISIBLE = ((itemDaysInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.isRenewal == 1 ? View.VISIBLE : View.GONE
                itemIsRenewalInt1ViewVISIBLEViewGONE = ((itemIsRenewalInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isSelected == 1 ? @color/color_5657F0 : @color/color_96989A
                nameTextTextColor = itemIsSelectedInt1 ? getColorFromResource(nameText,R.color.color_5657F0) : getColorFromResource(nameText,R.color.color_96989A);
                // read item.isSelected == 1 ? "已设为默认" : "设为默认"
                nameTextText = itemIsSelectedInt1 ? ("已设为默认") : ("设为默认");
                // read item.isSelected == 1 ? @drawable/icon_dy_account_check : @drawable/icon_dy_account_uncheck
                arrowImageAndroidDrawableIconDyAccountUncheckArrowImageAndroidDrawableIconDyAccountCheck = itemIsSelected1Int1 ? getDrawableFromResource(arrowImage,R.drawable.icon_dy_account_check) : getDrawableFromResource(arrowImage,R.drawable.icon_dy_account_uncheck);
        }
        // Evaluates status == 3 only when the status is not 2, matching the short-circuit of the
        // ternary below.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read item.status == 3
            itemStatusInt3 = itemStatus == 3;
        }
        // Status 2 or 3 gives the status text color_ff0000, and any other status gives
        // color_96989A. For example, status 3 leaves itemStatusInt2 false and sets 0x2000, so
        // itemStatusInt3 becomes true and the first color is chosen.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.status == 2 ? true : item.status == 3
                itemStatusInt2BooleanTrueItemStatusInt3 = itemStatusInt2 ? true : itemStatusInt3;
            if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusInt2BooleanTrueItemStatusInt3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }

                // read item.status == 2 ? true : item.status == 3 ? @color/color_ff0000 : @color/color_96989A
                statusTextTextColor = itemStatusInt2BooleanTrueItemStatusInt3 ? getColorFromResource(statusText,R.color.color_ff0000) : getColorFromResource(statusText,R.color.color_96989A);
        }
        // Pushes the values computed above to the views under the same 0x5 test that produced
        // them, so the views and the values are always updated in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the avatar string into the icon image, with the place_214_214_4px drawable
            // passed as the last argument.
            ImageBindings.loadImageByTypeWithError(this.iconImage, itemAvatar, 1, getDrawableFromResource(this.iconImage, R.drawable.place_214_214_4px));
            // The arrow image shows the check or uncheck drawable according to isSelected, and it
            // also carries the position-2 listener that calls onDefaultCheck.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowImageAndroidDrawableIconDyAccountUncheckArrowImageAndroidDrawableIconDyAccountCheck);
            this.authText.setVisibility(itemIsRenewalInt1ViewVISIBLEViewGONE);
            this.statusText.setTextColor(statusTextTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemFormatDyAccount);
            // The days layout and the tip text take opposite visibilities, so exactly one of them
            // shows. For example, days 5 shows the layout with "5", while days 0 or below shows
            // the tip.
            this.daysLayout.setVisibility(itemDaysInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysText, stringValueOfItemDays);
            this.tipText.setVisibility(itemDaysInt0ViewGONEViewVISIBLE);
            // When isSelected is 1, the name text shows the first default label in color_5657F0;
            // otherwise it shows the other label in color_96989A. The nickname goes to the
            // description text, not the name text.
            this.nameText.setTextColor(nameTextTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, itemNickName);
        }
        // Applies fixed sizes, margins, text sizes and click listeners only after invalidateAll.
        // Binding a new item skips this block, so listeners attached here stay on the views across
        // items.
        if ((dirtyFlags & 0x4L) != 0) {

            AutoLayout.setLayoutSize(this.iconImage, 96, 96);
            AutoLayout.setScaledMarginBottom(this.arrowImage, 4);
            ClickBindingAdapter.setOnClick(this.arrowImage, mArrowImageClickListener);
            AutoLayout.setLayoutSize(this.arrowImage, 28, 28);
            AutoLayout.setScaledPadding(this.rootLayout, 16);
            ClickBindingAdapter.setOnClick(this.rootLayout, mRootLayoutClickListener);
            AutoLayout.setScaledMarginTop(this.rootLayout, 16);
            AutoLayout.setScaledMarginHorizontal(this.rootLayout, 24);
            AutoLayout.setScaledLayoutHeight(this.rootLayout, 200);
            AutoLayout.setScaledTextSize(this.addAccountText, 24);
            ClickBindingAdapter.setOnClick(this.addAccountText, mAddAccountTextClickListener);
            AutoLayout.setScaledMarginLeft(this.authText, 16);
            AutoLayout.setScaledTextSize(this.authText, 24);
            ClickBindingAdapter.setOnClick(this.authText, mAuthTextClickListener);
            AutoLayout.setScaledTextSize(this.statusText, 24);
            AutoLayout.setScaledMarginTop(this.statusText, 4);
            AutoLayout.setScaledTextSize(this.labelText, 24);
            AutoLayout.setScaledTextSize(this.daysText, 24);
            AutoLayout.setScaledTextSize(this.tagText, 24);
            ClickBindingAdapter.setOnClick(this.nameText, mNameTextClickListener);
            AutoLayout.setScaledMarginLeft(this.nameText, 2);
            AutoLayout.setScaledMarginLeft(this.descText, 16);
            AutoLayout.setScaledMarginTop(this.descText, 8);
            AutoLayout.setScaledTextSize(this.descText, 32);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int pos, android.view.View viewSource) {
        // item
        com.prilanor.android.account.bean.DyAccountItemBean item = mItem;
        // viewModel
        com.prilanor.android.account.douyin.account.DyAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Every case does nothing unless both the view model and the item are non-null. Because
        // both are read at tap time, a tap uses the latest values even if executeBindings has not
        // run yet.
        switch(pos) {
            // Position 1, the whole row, opens the item's link through the view model.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelJavaLangObjectNull = (item) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // viewModel.onItemClick(item.getLink())

                        viewModel.onItemClick(item.getLink());
                    }
                }
                break;
            }
            // Position 2, the arrow image, passes the item's id to onDefaultCheck, and position 3
            // does the same.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelJavaLangObjectNull = (item) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // viewModel.onDefaultCheck(item.getId())

                        viewModel.onDefaultCheck(item.getId());
                    }
                }
                break;
            }
            // Position 3, the name text, performs the same default check as the arrow image.
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelJavaLangObjectNull = (item) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // viewModel.onDefaultCheck(item.getId())

                        viewModel.onDefaultCheck(item.getId());
                    }
                }
                break;
            }
            // Position 4, the add-account text, passes the item's id to addDyAccount.
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelJavaLangObjectNull = (item) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // viewModel.addDyAccount(item.getId())

                        viewModel.addDyAccount(item.getId());
                    }
                }
                break;
            }
            // Position 5, the auth text, is shown only when isRenewal is 1, and it passes the
            // item's id to jumpToAuth.
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelJavaLangObjectNull = (item) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // viewModel.jumpToAuth(item.getId())

                        viewModel.jumpToAuth(item.getId());
                    }
                }
                break;
            }
        }
    }
}
