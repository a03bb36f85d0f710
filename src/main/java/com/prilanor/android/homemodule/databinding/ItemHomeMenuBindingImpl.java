/*
 * Binds one Menu to a tile holding an icon above a title. The setters store values, mark dirty
 * bits and ask for a rebind. executeBindings takes and clears those bits, reloads the icon and
 * title when the menu or a full rebind is pending, and applies fixed layout numbers and the click
 * listener only on a full rebind. A click on the tile reaches onItemClick, which passes the
 * current menu to the view model's toToolsLink.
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

import app.binding3.ClickBindingAdapter;
import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.databinding.listener.PositionClickListener;
import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import com.prilanor.android.homemodule.ui.bean.Menu;
import com.prilanor.android.homemodule.ui.viewmodel.HomeMenuViewModel;

public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Bits: 1 is the menu, 4 is the view model and 8 is a full rebind. invalidateAll in the
     * constructor sets it to 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
@NonNull
public final ImageView mboundView1;
public ItemHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 views of the layout, read by the next constructor at indexes 0
        // to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under the setters' lock means a menu set during the pass
            // triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final String menuTitle;
        final String menuIcon;

        final Menu menu = this.menu;

        // flag 1: item changed, flag 8: full rebind
        if ((dirtyFlags & 9) != 0) {
            // Example: after setMenu the snapshot is 1, so the title and icon are refreshed but
            // the layout block (1 & 8 is 0) is not. A null menu clears the title and loads a null
            // icon.
            menuTitle = (menu != null ? menu.getTitle() : null);
            menuIcon = (menu != null ? menu.getIcon() : null);
        } else {
            menuTitle = null;
            menuIcon = null;
        }
        if ((dirtyFlags & 8) != 0) {
            AutoLayout.setScaledPaddingBottom(mboundView0, 24);
            ClickBindingAdapter.setOnClick(mboundView0, mCallback1);
            AutoLayout.setLayoutSize(mboundView1, 80, 80);
            AutoLayout.setScaledMarginTop(mboundView2, 8);
            AutoLayout.setScaledTextSize(mboundView2, 20);
        }
        if ((dirtyFlags & 9) != 0) {
            // The place_img_circle drawable is given as the picture to show if the icon cannot be
            // loaded.
            ImageBindings.loadImageWithError(this.mboundView1, menuIcon,
                    getDrawableFromResource(mboundView1, R.drawable.place_img_circle));
            TextViewBindingAdapter.setText(this.mboundView2, menuTitle);
        }
    }

    /**
     * Handles clicks from the {@link PositionClickListener} created in the constructor.
     */
    @Override
    public final void onItemClick(int sourceId, View v) {
        // Reads the menu and view model at click time; with no view model the click does nothing.
        final Menu menu = this.menu;
        final HomeMenuViewModel viewModel = this.viewModel;

        if (((viewModel) != null)) {
            viewModel.toToolsLink(menu);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public ItemHomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object [] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);

        this.setRootTag(root);
        // Id 1 is the sourceId that onItemClick receives. The listener exists before
        // invalidateAll, so the first full pass attaches it.
        mCallback1 = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        if (TaskCodes.CODE_14 == variableId) {
            setMenu((Menu) variable);
            handled = true;
        } else if (TaskCodes.CODE_18 == variableId) {
            setPosition((Integer) variable);
            handled = true;
        } else if (TaskCodes.CODE_30 == variableId) {
            setViewModel((HomeMenuViewModel) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setMenu(@Nullable Menu item) {
        this.menu = item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(TaskCodes.CODE_14);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer item) {
        // Only stored: it sets no dirty bit and asks for no rebind, since executeBindings never
        // reads it.
        this.position = item;
    }
    @Override
    public void setViewModel(@Nullable HomeMenuViewModel item) {
        this.viewModel = item;
        synchronized(this) {
            // Neither block in executeBindings tests bit 4, so the pass this requests only clears
            // flags.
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
