/*
 * Binds one HistoryItem to a row with an avatar, a nickname, an update time and a delete image
 * inside a FrameLayout. The setters record dirty bits and ask for a rebind. executeBindings takes
 * and clears the bits, then refreshes the texts and image whenever the item or a full rebind is
 * pending. The same pass applies fixed layout numbers and click listeners only on a full rebind.
 * Clicks on the row and on the delete image both reach onItemClick, and each id sends the current
 * item to a different view model method.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding3.ClickBindingAdapter;
import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.databinding.listener.PositionClickListener;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import com.prilanor.android.common.bean.detection.HistoryItem;
import com.prilanor.android.homemodule.ui.viewmodel.DetectionHistoryVM;

public class ItemDetectionHistoryBindingImpl extends ItemDetectionHistoryBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final View mboundView6;
    @NonNull
    public final ImageView mboundView7;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Bits: 1 is the item, 4 is the view model and 8 is a full rebind. The constructor's
     * invalidateAll sets this to 8 before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
public ItemDetectionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 views of the layout, which the next constructor casts at
        // indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Taking and clearing under one lock keeps a bit ORed in by a setter during the pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final String historyItemAvatarThumb;
        final String historyItemUpdateTime;
        final String historyItemNickname;

        final HistoryItem historyItem = this.historyItem;

        // flag 1: item changed, flag 8: full rebind
        if ((dirtyFlags & 9) != 0) {
            // Example: setHistoryItem alone leaves the snapshot at 1, so 1 & 9 refreshes the
            // avatar and texts but 1 & 8 skips layout. A null item clears the texts and loads a
            // null avatar.
            historyItemAvatarThumb = (historyItem != null ? historyItem.getAvatarThumb() : null);
            historyItemUpdateTime = (historyItem != null ? historyItem.getUpdateTime() : null);
            historyItemNickname = (historyItem != null ? historyItem.getNickname() : null);
        } else {
            historyItemAvatarThumb = null;
            historyItemUpdateTime = null;
            historyItemNickname = null;
        }
        // Layout numbers and click listeners are set only once per full rebind, because item
        // changes do not alter them.
        if ((dirtyFlags & 8) != 0) {
            AutoLayout.setScaledLayoutHeight(mboundView1, 132);
            ClickBindingAdapter.setOnClick(mboundView1, mCallback1);
            AutoLayout.setScaledLayoutHeight(mboundView2, 116);
            AutoLayout.setScaledPaddingLeft(mboundView2, 24);
            AutoLayout.setScaledPaddingRight(mboundView2, 15);
            AutoLayout.setLayoutSize(mboundView3, 84, 84);
            AutoLayout.setScaledMarginLeft(mboundView4, 16);
            AutoLayout.setScaledMarginRight(mboundView4, 16);
            AutoLayout.setScaledTextSize(mboundView4, 32);
            AutoLayout.setScaledTextSize(mboundView5, 24);
            AutoLayout.setScaledLayoutHeight(mboundView6, 16);
            ClickBindingAdapter.setOnClick(mboundView7, mCallback2);
        }
        if ((dirtyFlags & 9) != 0) {
            // Passes the place_img_circle drawable from resources as the picture to show if the
            // avatar cannot be loaded.
            ImageBindings.loadImageCornerWithError(this.mboundView3, historyItemAvatarThumb, 48, 5,
                    getDrawableFromResource(mboundView3, R.drawable.place_img_circle));
            TextViewBindingAdapter.setText(this.mboundView4, historyItemNickname);
            TextViewBindingAdapter.setText(this.mboundView5, historyItemUpdateTime);
        }
    }

    /**
     * Handles clicks from the {@link PositionClickListener}s created in the constructor:
     * 1 is the row, 2 is the delete button.
     */
    @Override
    public final void onItemClick(int sourceId, View v) {
        // Only ids 1 and 2 are handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                final HistoryItem historyItem = this.historyItem;
                final DetectionHistoryVM viewModel = this.viewModel;

                if (((viewModel) != null)) {
                    // The row click gives the view model the item bound at click time; with no
                    // view model it is ignored.
                    viewModel.itemClick(historyItem);
                }
                break;
            }
            case 2: {
                final HistoryItem historyItem = this.historyItem;
                final DetectionHistoryVM viewModel = this.viewModel;

                if (((viewModel) != null)) {
                    // The delete click passes the same current item to delete; a null item is
                    // passed on unchanged.
                    viewModel.delete(historyItem);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public ItemDetectionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object [] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (View) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (ImageView) bindings[7];
        mboundView7.setTag(null);

        this.setRootTag(root);
        // Ids 2 and 1 must match the cases in onItemClick. mCallback1 is attached to the row and
        // mCallback2 to the delete image in executeBindings.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        if (TaskCodes.CODE_14 == variableId) {
            setHistoryItem((HistoryItem) variable);
            handled = true;
        } else if (TaskCodes.CODE_19 == variableId) {
            setPosition((Integer) variable);
            handled = true;
        } else if (TaskCodes.CODE_30 == variableId) {
            setViewModel((DetectionHistoryVM) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 8, so the next pass redoes both content and layout.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setHistoryItem(@Nullable HistoryItem item) {
        this.historyItem = item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(TaskCodes.CODE_14);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer item) {
        // No dirty bit and no rebind, because no view uses the position.
        this.position = item;
    }
    @Override
    public void setViewModel(@Nullable DetectionHistoryVM item) {
        this.viewModel = item;
        synchronized(this) {
            // Bit 4 is tested by neither block in executeBindings, so the requested pass only
            // clears flags; clicks read the view model directly.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(TaskCodes.CODE_30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
