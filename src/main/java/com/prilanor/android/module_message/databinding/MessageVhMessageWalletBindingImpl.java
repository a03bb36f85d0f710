/*
 * Binds one swipeable row of the wallet message list to a MessageItemBean and sends its two click
 * targets to a WalletMessageViewModel. The item and view-model setters OR a bit into mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and redraws only
 * the affected view groups. Fixed sizes and listeners are applied on full invalidation, while
 * time, unread marker, image, title and content follow the item, with a constant image corner.
 */
package com.prilanor.android.module_message.databinding;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;
import app.click.ClickListener;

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

import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.swipe_recycler.SwipeItemLayout;
import com.prilanor.android.module_message.viewmodel.WalletMessageViewModel;

import resources.BR;
import com.prilanor.android.lite.R;

public class MessageVhMessageWalletBindingImpl extends MessageVhMessageWalletBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings fills the 13-slot array only from tagged views, using
        // indices 0 to 12.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final SwipeItemLayout mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final View mboundView11;
    @NonNull
    public final View mboundView12;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final ImageView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // click listeners
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback9;

    public MessageVhMessageWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 becomes footerText in the base class; the remaining slots are cast to their view
     * types and untagged after mapBindings located them. The listeners exist before invalidateAll,
     * so the first pass can attach them.
     */
    public MessageVhMessageWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.footerText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwipeItemLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickListener(this, 2);
        mCallback9 = new ClickListener(this, 1);
        // The first pass sees only bit 0x8, which the 0xa mask also covers, so both the fixed
        // layout and the item are bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x8 by itself triggers every binding block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings clears the field at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The generic position id is routed to setType, so a position supplied through setVariable
        // ends up in mType.
        if (BR.position == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.prilanor.android.module_message.bean.MessageItemBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.module_message.viewmodel.WalletMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer type) {
        // The type is only stored; it sets no dirty bit, and executeBindings never reads it.
        this.mType = type;
    }
    @Override
    public void setItem(@Nullable com.prilanor.android.module_message.bean.MessageItemBean item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 flags a new item and lies inside the 0xa per-item mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_message.viewmodel.WalletMessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 flags a new view model; no block tests it, so only later clicks see the
            // change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a setter during this pass survive in mDirtyFlags and cause another pass.
            mDirtyFlags = 0;
        }
        MessageItemBean item = mItem;
        // Starts at 0, which equals View.VISIBLE, and changes only to INVISIBLE for read items, so
        // unread rows and a null item show the marker.
        int unreadVisibility = 0;
        String messageTime = null;
        // Set by a new item (0x2) or a full invalidation (0x8); a view-model-only change leaves it
        // 0, and no view is written.
        long itemDirtyFlags = dirtyFlags & 0xaL;
        String itemTitle;
        String itemContent;
        String itemImage;

        if (itemDirtyFlags != 0) {
            int itemIsRead;
            if (item != null) {
                // read item.isRead
                itemIsRead = item.isRead();
                // read item.image
                itemImage = item.getImage();
                // read item.messageTime
                messageTime = item.getMessageTime();
                // read item.title
                itemTitle = item.getTitle();
                // read item.content
                itemContent = item.getContent();
            } else {
                // A null item binds null title, content and image, and counts as unread.
                itemImage = null;
                itemContent = null;
                itemTitle = null;
                itemIsRead = 0;
            }

            // read item.isRead == 1
            boolean isRead = itemIsRead == 1;
            // read String.valueOf(item.messageTime)
            messageTime = String.valueOf(messageTime);
            if (itemDirtyFlags != 0) {
                if (isRead) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read item.isRead == 1 ? View.INVISIBLE : View.VISIBLE
            if (isRead) {
                // Example: isRead 1 hides the marker, while isRead 0 or 2 leaves it visible, since
                // only exactly 1 counts as read.
                unreadVisibility = View.INVISIBLE;
            }
        } else {
            // Defaults for definite assignment only; the per-item block below does not run in this
            // case.
            itemImage = null;
            itemContent = null;
            itemTitle = null;
        }
        // Fixed dimensions and click listeners depend on no variable, so they are set only on full
        // invalidation; mCallback9 (id 1) is attached to mboundView2 and mCallback10 (id 2) to
        // mboundView5.
        if ((dirtyFlags & 0x8L) != 0) {
                AutoLayout.setLayoutHeight(this.mboundView1, 173);
                AutoLayout.setTopMargin(this.mboundView10, 8);
                AutoLayout.setTextSize(this.mboundView10, 24);
                AutoLayout.setLayoutHeight(this.mboundView12, 1);
                ClickBindingAdapter.setOnClick(this.mboundView2, this.mCallback9);
                AutoLayout.setLayoutSize(this.mboundView2, 124, 172);
                AutoLayout.setLayoutSize(this.mboundView3, 30, 30);
                ClickBindingAdapter.setOnClick(this.mboundView5, this.mCallback10);
                AutoLayout.setLeftMargin(this.mboundView7, 24);
                AutoLayout.setRightMargin(this.mboundView7, 24);
                AutoLayout.setTextSize(this.mboundView8, 28);
                AutoLayout.setTopMargin(this.mboundView9, 8);
                AutoLayout.setTextSize(this.mboundView9, 24);
                AutoLayout.setTextSize(this.footerText, 24);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView10, messageTime);
                this.mboundView11.setVisibility(unreadVisibility);
            // The corner radius is always 56 here, and this class sets no size on the image.
            ImageBindings.loadImageCornerWithError(this.mboundView6, itemImage, 56, 5, ViewDataBinding.getDrawableFromResource(this.mboundView6, R.drawable.place_img_circle));
                TextViewBindingAdapter.setText(this.mboundView8, itemTitle);
                TextViewBindingAdapter.setText(this.mboundView9, itemContent);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Ids match the constructor: 2 shows the detail with the item's id and link, and 1 removes
        // the item through delItem.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                MessageItemBean item = mItem;
                // Both fields are read once into locals; the call is skipped unless both are
                // non-null.
                WalletMessageViewModel viewModel = mViewModel;
                if (viewModel != null && item != null) {
                    viewModel.showDetail(item.getId(), item.getLink());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                MessageItemBean item = mItem;
                WalletMessageViewModel viewModel = mViewModel;
                if (viewModel != null && item != null) {
                    viewModel.delItem(item.getId());
                }
                break;
            }
        }
    }
}
