/*
 * Binds one valuation history row. A ValuationItem supplies the avatar, nickname, unique id,
 * creation time, valuation figure and currency symbol, and a ValuationHistoryVM receives the row's
 * two kinds of click. Each setter stores its variable, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock. It applies
 * sizing and click listeners only on a full rebind, and pushes item text and the avatar image only
 * when the item bit or the full-rebind bit is set. Clicks come back through two
 * PositionClickListener instances into onItemClick, which reads the current item and view model at
 * the moment of the click.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import app.databinding.listener.PositionClickListener;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import com.prilanor.android.common.bean.detection.ValuationItem;
import com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM;

/**
 * Implements ClickCallback so that both listeners built in the constructor call back into
 * onItemClick, each with its own source id.
 */
public class ItemValuationHistoryBindingImpl extends ItemValuationHistoryBinding implements PositionClickListener.ClickCallback  {

    /**
     * Passed to mapBindings in the constructor; both tables are null here, so every bound view is
     * taken by its index in the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: valuationItem changed, 0x4: viewModel changed, 0x8: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * bindings[1]; receives its height and side padding only on a full rebind.
     */
    @NonNull
    public final LinearLayout layoutAvatarWrap;
    /**
     * Shows the item's valuation string exactly as getValuation returns it, with no formatting.
     */
    @NonNull
    public final TextView textValuation;
    /**
     * Carries mCallback2, so a tap here goes to detectionDialog rather than to the row click.
     */
    @NonNull
    public final TextView textAction;
    @NonNull
    public final View viewDivider;
    /**
     * Receives the avatar thumbnail URL, with place_img_circle given as the error drawable.
     */
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final TextView textNickname;
    /**
     * Its text is the monitor_list_dy_id format resource filled with the item's unique id.
     */
    @NonNull
    public final TextView textUniqueId;
    /**
     * Its text is the valuation_history_time format resource filled with the item's created value.
     */
    @NonNull
    public final TextView textTime;
    /**
     * Only sized on a full rebind; no item data is bound to it.
     */
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textRmb;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * mCallback1 (source id 1) sits on the whole row, mboundView0, and mCallback2 (source id 2) on
     * textAction. Both are created once in the constructor and attached to their views only on a
     * full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Collects the 14 tagged views of the inflated root (indices 0 to 13) into an array and hands
     * it to the array constructor, which does the real setup.
     */
    public ItemValuationHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void setValuationItem(@Nullable com.prilanor.android.common.bean.detection.ValuationItem ValuationItem) {
        // The views do not change here. Setting bit 0x1 and requesting a rebind makes the new
        // contents appear on the next executeBindings pass, and notifyPropertyChanged tells
        // observers of this binding that the item changed.
        this.mValuationItem = ValuationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(TaskCodes.valuationItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means that a setter running during this
        // pass marks its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValuationItem valuationItemValuationItem = mValuationItem;
        String valuationNumber = null;
        // 0x9 is the item bit 0x1 plus the full-rebind bit 0x8. Item views are therefore refreshed
        // after setValuationItem or invalidateAll. A view-model change alone gives 0x4 & 0x9 = 0
        // and skips them.
        long itemDirtyFlags = dirtyFlags & 0x9L;
        String nickName;
        String valuationItemRmbSymbol;
        String valuationItemGetAvatarThumb;
        String idTipString;
        String valuationTime;
        if (itemDirtyFlags != 0) {
            String valuation;
            String valuationItemGetCreated;
            String valuationItemGetUniqueId;
            // A null item leaves every field value null, and null is then passed to each text
            // setter and to the image loader.
            if (valuationItemValuationItem != null) {
                valuationItemGetAvatarThumb = valuationItemValuationItem.getAvatarThumb();
                nickName = valuationItemValuationItem.getNickname();
                valuation = valuationItemValuationItem.getValuation();
                valuationItemGetCreated = valuationItemValuationItem.getCreated();
                valuationItemGetUniqueId = valuationItemValuationItem.getUniqueId();
                valuationItemRmbSymbol = valuationItemValuationItem.getRmbSymbol();
            } else {
                valuationItemGetAvatarThumb = null;
                nickName = null;
                valuation = null;
                valuationItemGetCreated = null;
                valuationItemRmbSymbol = null;
                valuationItemGetUniqueId = null;
            }
            // Both strings are built from format resources with the raw field values as arguments,
            // and they are built even when the item is null.
            valuationTime = this.textTime.getResources().getString(R.string.valuation_history_time, valuationItemGetCreated);
            idTipString = this.textUniqueId.getResources().getString(R.string.monitor_list_dy_id, valuationItemGetUniqueId);
            valuationNumber = valuation;
        } else {
            valuationItemGetAvatarThumb = null;
            nickName = null;
            valuationTime = null;
            valuationItemRmbSymbol = null;
            idTipString = null;
        }
        // Runs only on a full rebind, which includes the invalidateAll at the end of the
        // constructor. All sizes, margins, padding and text sizes go through AutoLayout with the
        // values as written, and both click listeners are attached here, so none of this repeats
        // on ordinary item changes.
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.setScaledMarginTop(this.rootLayout, 0x17);
            ClickBindingAdapter.setOnClick(this.mboundView0, this.mCallback1);
            AutoLayout.setScaledLayoutHeight(this.mboundView0, 0x106);
            AutoLayout.setScaledLayoutHeight(this.layoutAvatarWrap, 0xf6);
            AutoLayout.setScaledPaddingLeft(this.layoutAvatarWrap, 0x18);
            AutoLayout.setScaledPaddingRight(this.layoutAvatarWrap, 0x18);
            AutoLayout.setScaledMarginTop(this.textValuation, 0x2);
            AutoLayout.setScaledTextSize(this.textValuation, 0x28);
            ClickBindingAdapter.setOnClick(this.textAction, this.mCallback2);
            AutoLayout.setScaledMarginBottom(this.textAction, 0x16);
            AutoLayout.setScaledTextSize(this.textAction, 0x1c);
            AutoLayout.setLayoutSize(this.textAction, 0x80, 0x30);
            AutoLayout.setScaledLayoutHeight(this.viewDivider, 0x10);
            AutoLayout.setScaledMarginTop(this.imageAvatar, 0x17);
            AutoLayout.setLayoutSize(this.imageAvatar, 0x58, 0x58);
            AutoLayout.setScaledMarginTop(this.layoutInfo, 0x17);
            AutoLayout.setScaledLayoutWidth(this.textNickname, 0x100);
            AutoLayout.setScaledMarginLeft(this.textNickname, 0x10);
            AutoLayout.setScaledMarginRight(this.textNickname, 0x10);
            AutoLayout.setScaledTextSize(this.textNickname, 0x20);
            AutoLayout.setScaledLayoutWidth(this.textUniqueId, 0x100);
            AutoLayout.setScaledMarginLeft(this.textUniqueId, 0x10);
            AutoLayout.setScaledMarginRight(this.textUniqueId, 0x10);
            AutoLayout.setScaledMarginTop(this.textUniqueId, 0x6);
            AutoLayout.setScaledTextSize(this.textUniqueId, 0x18);
            AutoLayout.setScaledLayoutWidth(this.textTime, 0x100);
            AutoLayout.setScaledPaddingTop(this.textTime, 0x16);
            AutoLayout.setScaledMarginLeft(this.textTime, 0x10);
            AutoLayout.setScaledMarginRight(this.textTime, 0x10);
            AutoLayout.setScaledMarginTop(this.textTime, 0x6);
            AutoLayout.setScaledTextSize(this.textTime, 0x18);
            AutoLayout.setLayoutSize(this.imageIcon, 0xf2, 0xa4);
            AutoLayout.setScaledTextSize(this.textRmb, 0x1c);
            AutoLayout.setScaledTextSize(this.titleText, 0x14);
        }
        // Uses the same mask as the computing branch, so views only receive values that were
        // freshly computed in this pass.
        if (itemDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.textValuation, valuationNumber);
            // The two numeric arguments are passed as written; the place_img_circle drawable is
            // the error image.
            ImageBindings.loadImageCornerWithError(this.imageAvatar, valuationItemGetAvatarThumb, 0x30, 0x5, getDrawableFromResource(this.imageAvatar, R.drawable.place_img_circle));
            TextViewBindingAdapter.setText(this.textNickname, nickName);
            TextViewBindingAdapter.setText(this.textUniqueId, idTipString);
            TextViewBindingAdapter.setText(this.textTime, valuationTime);
            TextViewBindingAdapter.setText(this.textRmb, valuationItemRmbSymbol);
        }
    }

    /**
     * True while any dirty bit is set. Because mDirtyFlags starts at -1L, with all bits set, this
     * reports pending work until the first executeBindings clears it.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit 0x8 remains. Since 0x9
                // includes that bit, a full rebind also refreshes the item views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a TaskCodes variable id to its typed setter and returns false for any other id. A
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (TaskCodes.valuationItem == variableId) {
            setValuationItem((com.prilanor.android.common.bean.detection.ValuationItem) variable);
        }
        else if (TaskCodes.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (TaskCodes.viewModel == variableId) {
            setViewModel((com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemValuationHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes bindings[8] and bindings[11] to the superclass as its rootLayout and titleText,
        // then assigns the remaining indices to this class's own fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutAvatarWrap = (android.widget.LinearLayout) bindings[1];
        this.layoutAvatarWrap.setTag(null);
        this.textValuation = (android.widget.TextView) bindings[10];
        this.textValuation.setTag(null);
        this.textAction = (android.widget.TextView) bindings[12];
        this.textAction.setTag(null);
        this.viewDivider = (android.view.View) bindings[13];
        this.viewDivider.setTag(null);
        this.imageAvatar = (android.widget.ImageView) bindings[2];
        this.imageAvatar.setTag(null);
        this.layoutInfo = (android.widget.LinearLayout) bindings[3];
        this.layoutInfo.setTag(null);
        this.textNickname = (android.widget.TextView) bindings[4];
        this.textNickname.setTag(null);
        this.textUniqueId = (android.widget.TextView) bindings[5];
        this.textUniqueId.setTag(null);
        this.textTime = (android.widget.TextView) bindings[6];
        this.textTime.setTag(null);
        this.imageIcon = (android.widget.ImageView) bindings[7];
        this.imageIcon.setTag(null);
        this.textRmb = (android.widget.TextView) bindings[9];
        this.textRmb.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Source ids 1 and 2 are the values onItemClick switches on, so they must stay in step
        // with its cases.
        mCallback2 = new PositionClickListener(this, 2);
        // Called last, so the first pass sees the full-rebind bit and applies layout sizes and
        // listeners only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads mPosition.
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x4, but neither mask in executeBindings includes it. The view model takes
            // effect only when onItemClick reads mViewModel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(TaskCodes.viewModel);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is a row click sent to itemClick and source 2 a textAction click sent to
        // detectionDialog; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The fields are read at click time, so a click that follows setValuationItem uses
                // the new item even if no rebind has run yet.
                com.prilanor.android.common.bean.detection.ValuationItem valuationItem = this.mValuationItem;
                com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the click is dropped. The item is passed on even if it is
                // null.
                if (viewModelJavaLangObjectNull) {
                    viewModel.itemClick(valuationItem);
                }
                break;
            }
            case 2: {
                com.prilanor.android.common.bean.detection.ValuationItem valuationItem = this.mValuationItem;
                com.prilanor.android.homemodule.ui.viewmodel.ValuationHistoryVM viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.detectionDialog(valuationItem);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passes 0 as the local field count, so there are no
        // observed fields to react to.
        return false;
    }
}
