/*
 * Fills a message list row from a MessageItemBean and sends its two tap targets to
 * MessageIndexViewModel. Setters store a variable, raise a dirty bit under the object lock and
 * request a rebind; executeBindings later takes and clears the bits and applies only the groups
 * those bits select. Bit 0x8 from invalidateAll runs a one-time sizing and click setup, and either
 * 0x2 or 0x8 re-reads the item. Clicks go through onItemClick, which reads the current item and
 * view model when the tap happens rather than caching them during binding.
 */
package com.prilanor.android.module_message.databinding;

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

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;

import com.prilanor.android.module_message.swipe_recycler.SwipeItemLayout;

import resources.BR;
import com.prilanor.android.lite.R;

/**
 * Acts as the click handler for both ClickListener instances created in the constructor.
 */
public class MessageVhMessageCarBindingImpl extends MessageVhMessageCarBinding implements ClickListener.ClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by resource id; all 13 views are found through the
     * layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x2 item, 0x4 viewModel, 0x8 one-time view setup, 0x10/0x20 isRead branches
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SwipeItemLayout swipeLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View unreadDot;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout llAction;
    @NonNull
    public final ImageView ivLeading;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    /**
     * 13 is the number of binding slots (indices 0 to 12) that mapBindings fills from the inflated
     * tree.
     */
    public MessageVhMessageCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MessageVhMessageCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is messageText; the other slots go to this class's fields below, for example slot
        // 1 to swipeLayout and slot 11 to unreadDot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view's binding tag is cleared after mapping, since the tag was needed only
        // to locate the view.
        this.llAction = (android.widget.LinearLayout) bindings[2];
        this.llAction.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[5];
        this.llContent.setTag(null);
        this.llTitle = (android.widget.LinearLayout) bindings[7];
        this.llTitle.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.swipeLayout = (com.prilanor.android.module_message.swipe_recycler.SwipeItemLayout) bindings[1];
        this.swipeLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[9];
        this.contentText.setTag(null);
        this.divider = (android.view.View) bindings[12];
        this.divider.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[6];
        this.ivImage.setTag(null);
        this.ivLeading = (android.widget.ImageView) bindings[3];
        this.ivLeading.setTag(null);
        this.messageText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[10];
        this.timeText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[8];
        this.titleText.setTag(null);
        this.unreadDot = (android.view.View) bindings[11];
        this.unreadDot.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        // Ids 2 and 1 are the values onItemClick switches on; they are created before
        // invalidateAll so the first setup pass has them to attach.
        mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 also falls inside the 0xa mask (0x8 & 0xa = 0x8), so a full invalidate
                // re-reads the item as well as redoing view setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR ids; it returns false for an id this layout does not
     * declare, so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.prilanor.android.module_message.bean.MessageItemBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.module_message.viewmodel.MessageIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stores only: it raises no dirty bit and requests no rebind, and executeBindings never
        // reads the position.
        this.mPosition = Position;
    }
    @Override
    public void setItem(@Nullable com.prilanor.android.module_message.bean.MessageItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read every item field shown in the row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules the pass that consumes the flag set just above.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.module_message.viewmodel.MessageIndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings; the view model is used only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int item_isRead = 0;
        java.lang.String item_image = null;
        java.lang.String itemMessageTime = null;
        // Reads the field once so this pass uses the same item throughout.
        com.prilanor.android.module_message.bean.MessageItemBean item = mItem;
        java.lang.String item_title = null;
        java.lang.String item_content = null;
        boolean itemIsReadInt1 = false;
        int unreadDotVisibility = 0;

        // 0xa is 0x2 (item changed) or 0x8 (full invalidate); either one requires fresh item
        // values.
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null item every value keeps its default: isRead stays 0, so the dot is
                // shown, and the text and image values stay null.
                if (item != null) {
                    // read item.isRead
                    item_isRead = item.isRead();
                    // read item.image
                    item_image = item.getImage();
                    // read item.messageTime
                    itemMessageTime = item.getMessageTime();
                    // read item.title
                    item_title = item.getTitle();
                    // read item.content
                    item_content = item.getContent();
                }
            // read item.isRead == 1
            itemIsReadInt1 = (item_isRead) == (1);
            // read String.valueOf(item.messageTime)
            itemMessageTime = java.lang.String.valueOf(itemMessageTime);
            if((dirtyFlags & 0xaL) != 0) {
                // Example: isRead 1 sets 0x20 on the local flag copy and hides the dot with
                // INVISIBLE, which keeps its space in the layout; 0 or any other value sets 0x10
                // and shows the dot.
                if(itemIsReadInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read item.isRead == 1 ? View.INVISIBLE : View.VISIBLE
            unreadDotVisibility = (itemIsReadInt1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Uses the same 0xa mask, so values are written only on passes where they were just
        // computed.
        if ((dirtyFlags & 0xaL) != 0) {

            // String.valueOf turns a null time into the text "null", which is what this view shows
            // for a null item or time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemMessageTime);
            this.unreadDot.setVisibility(unreadDotVisibility);
            // The placeholder drawable is looked up from resources on every item pass and handed
            // to the loader with the image value.
            ImageBindings.loadImageCornerWithError(this.ivImage, item_image, 56, 5, androidx.databinding.ViewDataBinding.getDrawableFromResource(ivImage, R.drawable.place_img_circle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, item_content);
        }
        // Runs only under 0x8, which only invalidateAll sets, so the fixed sizes and listeners are
        // not reapplied when just the item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            AutoLayout.setScaledLayoutHeight(this.swipeLayout, 173);
            AutoLayout.setScaledMarginTop(this.timeText, 8);
            AutoLayout.setScaledTextSize(this.timeText, 24);
            AutoLayout.setScaledLayoutHeight(this.divider, 1);
            // llAction gets callback id 1 (delete) and llContent gets id 2 (detail).
            ClickBindingAdapter.setOnClick(this.llAction, mCallback0);
            AutoLayout.setLayoutSize(this.llAction, 124, 172);
            AutoLayout.setLayoutSize(this.ivLeading, 30, 30);
            ClickBindingAdapter.setOnClick(this.llContent, mCallback1);
            AutoLayout.setScaledLayoutHeight(this.llContent, 172);
            AutoLayout.setScaledMarginLeft(this.llTitle, 24);
            AutoLayout.setScaledMarginRight(this.llTitle, 24);
            AutoLayout.setScaledTextSize(this.titleText, 28);
            AutoLayout.setScaledMarginTop(this.contentText, 8);
            AutoLayout.setScaledTextSize(this.contentText, 24);
            AutoLayout.setScaledTextSize(this.messageText, 24);
        }
    }
    /**
     * Reads the item and view model at tap time, so a row that was rebound to another item acts on
     * the new one.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View androidViewView) {
        // localize variables for thread safety
        // item
        com.prilanor.android.module_message.bean.MessageItemBean item = mItem;
        // viewModel
        com.prilanor.android.module_message.viewmodel.MessageIndexViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to the ClickListener created in the constructor; any other
        // value does nothing.
        switch(sourceId) {
            // Needs only a view model; showDetail is called even when the item is null.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showDetail(item);
                }
                break;
            }
            // Needs both a view model and an item, because the item's id is read before delItem is
            // called.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItemJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null && item != null
                viewModelJavaLangObjectNullItemJavaLangObjectNull = (viewModelJavaLangObjectNull1) && ((item) != (null));
                if (viewModelJavaLangObjectNullItemJavaLangObjectNull) {




                    viewModel.delItem(item.getId());
                }
                break;
            }
        }
    }
    // Listeners
    // callback 2
    @Nullable
    public final View.OnClickListener mCallback1;
    // callback 1
    @Nullable
    public final View.OnClickListener mCallback0;
}
