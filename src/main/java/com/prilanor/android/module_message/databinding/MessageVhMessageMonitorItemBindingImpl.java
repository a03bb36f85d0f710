/*
 * Binds one swipeable row of the monitor message list to a MessageItemBean and routes its two
 * click targets to a MonitorMessageViewModel. The item and view-model setters record which input
 * changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the instance lock, then writes only the view groups whose inputs changed. Fixed
 * sizes are written only on a full invalidation, while time, unread marker, image, title and
 * content follow the item. Clicks arrive in onItemClick with the id given to each ClickListener
 * and read the current item and view model at that moment.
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
import com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel;

import resources.BR;
import com.prilanor.android.lite.R;

public class MessageVhMessageMonitorItemBindingImpl extends MessageVhMessageMonitorItemBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings fills its 13-slot array only from the views tagged
        // for binding, indexed 0 to 12.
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
    /**
     * Receives the message time text in the per-item block of executeBindings.
     */
    @NonNull
    public final TextView mboundView10;
    /**
     * Unread marker: visible unless the item's isRead is exactly 1, in which case it becomes
     * INVISIBLE and still keeps its space.
     */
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
    /**
     * Item image, whose corner radius and height both depend on the item's bizType.
     */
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
    /**
     * Listener with id 1; its clicks reach onItemClick case 1, which removes the item through
     * delMessage.
     */
    @Nullable
    public final View.OnClickListener mCallback9;

    public MessageVhMessageMonitorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 is the messageText view handed to the base class; every other slot is cast to the
     * view type placed there, and each tag is cleared once mapBindings has used it to find the
     * view. The listeners are built before invalidateAll so the first binding pass can attach
     * them.
     */
    public MessageVhMessageMonitorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.messageText.setTag(null);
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
        // Replaces the initial all-ones mDirtyFlags with only the full-invalidation bit, so the
        // first pass lays out the fixed sizes and also binds the item, because the 0xa item mask
        // includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone already triggers every block in
                // executeBindings, so any pending item or view-model bits are redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the generic variable id to a typed setter; a value of the wrong type fails the cast
        // with ClassCastException, and an unknown id returns false without changing anything.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.prilanor.android.module_message.bean.MessageItemBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        // Position is only stored: it sets no dirty bit and requests no rebind, so changing it
        // alone never redraws the row.
        this.mPosition = position;
    }
    @Override
    public void setItem(@Nullable com.prilanor.android.module_message.bean.MessageItemBean item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; it falls inside the 0xa mask that executeBindings
            // tests for the per-item views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model; no binding block tests it, so the view model matters
            // only when a click is handled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemBean item = mItem;
        float imageHeight = 0f;
        String messageTime = null;
        // Nonzero when the item changed (0x2) or on full invalidation (0x8). For example, if only
        // setViewModel ran, 0x4 & 0xa is 0 and nothing below touches the views.
        long itemDirtyFlags = dirtyFlags & 0xaL;
        String itemContent;
        String itemImage;
        int unreadVisibility;
        int imageCorner;
        String itemTitle;

        if (itemDirtyFlags != 0) {
            int itemIsRead;
            int itemBizType;
            if (item != null) {
                // read item.isRead
                itemIsRead = item.isRead();
                // read item.image
                itemImage = item.getImage();
                // read item.messageTime
                messageTime = item.getMessageTime();
                // read item.bizType
                itemBizType = item.getBizType();
                // read item.title
                itemTitle = item.getTitle();
                // read item.content
                itemContent = item.getContent();
            } else {
                // A null item binds null title, content and image with isRead and bizType at 0, so
                // the row shows the unread marker, corner 28 and the dimen_112px height.
                itemImage = null;
                itemContent = null;
                itemTitle = null;
                itemIsRead = 0;
                itemBizType = 0;
            }

            // read item.isRead == 1
            boolean isRead = itemIsRead == 1;
            // read String.valueOf(item.messageTime)
            messageTime = String.valueOf(messageTime);
            // read item.bizType == 3
            boolean isBizType3 = itemBizType == 3;
            if (itemDirtyFlags != 0) {
                if (isRead) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isBizType3) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read item.isRead == 1 ? View.INVISIBLE : View.VISIBLE
            unreadVisibility = isRead ? View.INVISIBLE : View.VISIBLE;
            // image corner radius depends on the business type
            imageCorner = isBizType3 ? 8 : 28;
            // Example: isRead 1 with bizType 3 gives an INVISIBLE marker, corner 8 and the
            // dimen_140px height; isRead 0 with bizType 5 gives VISIBLE, corner 28 and
            // dimen_112px. String.valueOf above turns a null time into the text null.
            imageHeight = isBizType3 ? mboundView6.getResources().getDimension(R.dimen.dimen_140px)
                    : mboundView6.getResources().getDimension(R.dimen.dimen_112px);
        } else {
            // These defaults only satisfy definite assignment; they never reach the views, because
            // the per-item block below needs the same 0xa bits that were zero here.
            itemImage = null;
            itemTitle = null;
            itemContent = null;
            imageCorner = 0;
            unreadVisibility = 0;
        }
        // Fixed sizes, margins, text sizes and click listeners depend on no variable, so they are
        // applied only on full invalidation; mCallback9 (id 1) goes on mboundView2 and mCallback10
        // (id 2) on mboundView5.
        if ((dirtyFlags & 0x8L) != 0) {
                AutoLayout.setLayoutHeight(this.mboundView1, 173);
                AutoLayout.setTextSize(this.mboundView10, 24);
                AutoLayout.setLayoutHeight(this.mboundView12, 1);
                ClickBindingAdapter.setOnClick(this.mboundView2, this.mCallback9);
                AutoLayout.setLayoutSize(this.mboundView2, 124, 172);
                AutoLayout.setLayoutSize(this.mboundView3, 30, 30);
                ClickBindingAdapter.setOnClick(this.mboundView5, this.mCallback10);
                AutoLayout.setLayoutHeight(this.mboundView5, 172);
                AutoLayout.setHorizontalPadding(this.mboundView5, 30);
                // Sets the image height from dimen_112px first. On the same pass the per-item
                // block below overrides it with the bizType height, so that block must stay after
                // this one.
                AutoLayout.setRawLayoutHeight(this.mboundView6, this.mboundView6.getResources().getDimension(R.dimen.dimen_112px));
                AutoLayout.setLayoutWidth(this.mboundView6, 112);
                AutoLayout.setLeftMargin(this.mboundView7, 24);
                AutoLayout.setRightMargin(this.mboundView7, 24);
                AutoLayout.setTextSize(this.mboundView8, 28);
                AutoLayout.setTopMargin(this.mboundView9, 8);
                AutoLayout.setTextSize(this.mboundView9, 24);
                AutoLayout.setTextSize(this.messageText, 24);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView10, messageTime);
                this.mboundView11.setVisibility(unreadVisibility);
                AutoLayout.setLayoutHeightPx(this.mboundView6, imageHeight);
            // Loads the item image with the bizType corner radius and passes the place_img_circle
            // drawable along with it.
            ImageBindings.loadImageCornerWithError(this.mboundView6, itemImage, imageCorner, 5, ViewDataBinding.getDrawableFromResource(this.mboundView6, R.drawable.place_img_circle));
                TextViewBindingAdapter.setText(this.mboundView8, itemTitle);
                TextViewBindingAdapter.setText(this.mboundView9, itemContent);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor: 2 opens the detail
        // with the item's id and link, and 1 deletes by the item's id.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                MessageItemBean item = mItem;
                // Each field is read once into a local so the null check and the call use the same
                // objects; a click before both item and view model are set does nothing.
                MonitorMessageViewModel viewModel = mViewModel;
                if (viewModel != null && item != null) {
                    viewModel.showDetail(item.getId(), item.getLink());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                MessageItemBean item = mItem;
                MonitorMessageViewModel viewModel = mViewModel;
                if (viewModel != null && item != null) {
                    viewModel.delMessage(item.getId());
                }
                break;
            }
        }
    }
}
