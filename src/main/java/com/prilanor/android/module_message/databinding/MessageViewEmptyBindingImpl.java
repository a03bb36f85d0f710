/*
 * Fills an empty-state view whose root background, icon and text all follow the Integer emptyType.
 * setEmptyType records bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4;
 * executeBindings redraws the three views only when one of those bits is set. Type 1 selects the
 * monitor icon and text, type 2 the car icon and no-message text, and any other value, null
 * included, the wallet icon and text. Every type but 2 gets the color_F8F8F8 background; type 2
 * gets white.
 */
package com.prilanor.android.module_message.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.ViewBindings;

import resources.BR;
import com.prilanor.android.lite.R;

public class MessageViewEmptyBindingImpl extends MessageViewEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings fills its 3 slots only from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public MessageViewEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MessageViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass binds all three views even before emptyType
        // is set; with a null type that pass shows the wallet text and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The generic item id is routed to setMessage, so a String passed as item lands in
        // mMessage, and a non-String fails the cast.
        if (BR.emptyType == variableId) {
            setEmptyType((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String message) {
        // The message is only stored: no dirty bit and no rebind, and executeBindings never reads
        // it, so the shown text always comes from string resources.
        this.mMessage = message;
    }
    @Override
    public void setEmptyType(@Nullable java.lang.Integer emptyType) {
        this.mEmptyType = emptyType;
        synchronized(this) {
            // Bit 0x1 marks a new type and falls inside the 0x5 mask tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer emptyType = mEmptyType;
        boolean isMessageType = false;
        boolean isMonitorType;
        int backgroundColor;

        // Runs when the type changed (0x1) or on full invalidation (0x4); safeUnbox turns a null
        // type into 0, which matches neither 1 nor 2.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(emptyType)
                int type = ViewDataBinding.safeUnbox(emptyType);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(emptyType)) == (2)
                isMessageType = type == 2;
                // read (androidx.databinding.ViewDataBinding.safeUnbox(emptyType)) == (1)
                isMonitorType = type == 1;
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= isMessageType ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= isMessageType ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isMessageType ? 0x400L : 0x200L;
            }
            // Any type but 1 sets 0x20 and 0x800, the bits that make the lookups below load the
            // car or wallet drawable and text; type 1 sets neither, so those lookups are skipped.
            if ((dirtyFlags & 0x5L) != 0) {
                if (isMonitorType) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

            // White for type 2, color_F8F8F8 for every other type.
            backgroundColor = ViewDataBinding.getColorFromResource(mboundView0,
                    isMessageType ? R.color.color_white : R.color.color_F8F8F8);
        } else {
            // These defaults never reach the views, because the writes below need the same 0x5
            // bits.
            isMonitorType = false;
            backgroundColor = 0;
        }
        Drawable emptyDrawable = null;
        // text and icon used when the type is not the monitor type
        String otherText = (dirtyFlags & 0x800L) != 0
                ? mboundView2.getResources().getString(isMessageType ? R.string.message_str_have_no_message : R.string.message_str_have_no_wallet_message)
                : null;
        // Car icon for type 2, wallet icon otherwise; null when the monitor case made this lookup
        // unnecessary.
        Drawable otherDrawable = (dirtyFlags & 0x20L) != 0
                ? ViewDataBinding.getDrawableFromResource(mboundView1,
                isMessageType ? R.drawable.icon_message_empty_car : R.drawable.icon_message_empty_wallet) : null;
        long typeDirtyFlags = dirtyFlags & 0x5L;
        String emptyText;
        if (typeDirtyFlags != 0) {
            // Example: type 1 yields the monitor icon and text; type 2 the car icon and no-message
            // text; type 0 or 3 the wallet icon and no-wallet-message text.
            emptyDrawable = isMonitorType ? ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.icon_message_empty_monitor)
                    : otherDrawable;
            emptyText = isMonitorType ? mboundView2.getResources().getString(R.string.message_str_have_no_monitor_message) : otherText;
        } else {
            emptyText = null;
        }
        if (typeDirtyFlags != 0) {
            // All three views are written in the same pass, so background, icon and text always
            // reflect one type.
            ViewBindings.setBackgroundColorRef(this.mboundView0, Integer.valueOf(backgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, emptyDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, emptyText);
        }
    }
}
