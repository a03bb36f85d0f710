/*
 * Binds a popup layout of three tagged views (a root RelativeLayout, an inner LinearLayout and a
 * RecyclerView) to a MaterialFilterPop. The popup's category list and item binding fill the
 * RecyclerView, and clicks on the two layouts call back into the popup. Setters and list
 * notifications only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and applies only the groups whose bits are set. The list is
 * observed as local field 0, so edits to it reach onFieldChange and schedule another pass.
 */
package com.prilanor.android.homemodule.databinding;

import app.binding2.AutoLayout;
import app.binding2.ViewBindings;
import app.databinding.listener.PositionClickListener;
import app.binding3.ClickBindingAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.binding.RecyclerBindingAdapters;
import res.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;
import com.prilanor.android.homemodule.view.material.MaterialFilterPop;

public  class ViewMaterialFilterPopBindingImpl extends ViewMaterialFilterPopBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 means the observed category list changed, 0x2 means a new filterPop
     * was set, and 0x4 means a full refresh that includes the one-time click and spacing setup.
     * The field starts at -1L, but the constructor's invalidateAll replaces that with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ViewMaterialFilterPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 tagged views into the array that the second
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewMaterialFilterPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that updateRegistration(0, ...)
        // uses for the category list. bindings[2] is the RecyclerView handed to the base class.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find each view leaves them free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // The first pass therefore attaches clicks, spacing and the adapter even before any
        // filterPop is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced; 0x4
                // passes both masks in executeBindings, so no work is dropped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The popup arrives under the viewModel variable id; any other id returns false.
        if (BR.viewModel == variableId) {
            setFilterPop((com.prilanor.android.homemodule.view.material.MaterialFilterPop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterPop(@Nullable com.prilanor.android.homemodule.view.material.MaterialFilterPop FilterPop) {
        this.filterPop = FilterPop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterPopMCategoryObs((androidx.databinding.ObservableArrayList<com.prilanor.android.homemodule.ui.bean.MaterialFilterBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks 0x1 and returns true, which asks for a rebind. Any other
     * fieldId returns false and leaves the views as they are.
     */
    private boolean onChangeFilterPopMCategoryObs(androidx.databinding.ObservableArrayList<com.prilanor.android.homemodule.ui.bean.MaterialFilterBean> FilterPopMCategoryObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while bindings run sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.prilanor.android.homemodule.ui.bean.MaterialFilterBean> filterPopMCategoryObs = null;
        OnItemBind<MaterialFilterBean> filterPopMItemBinding = null;
        com.prilanor.android.homemodule.view.material.MaterialFilterPop filterPop = this.filterPop;

        // Example: after setFilterPop the flags are 0x2. 0x2 & 0x7 is nonzero, so the list and
        // item binding are reread. 0x2 & 0x4 is zero, so the click and spacing block below is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (filterPop != null) {
                    // read FilterPop.mCategoryObs
                    filterPopMCategoryObs = filterPop.getMCategoryObs();
                    // read FilterPop.mItemBinding
                    filterPopMItemBinding = filterPop.getMItemBinding();
                }
                // With a null filterPop the list stays null, which stops observing any earlier
                // list. A new list takes over slot 0.
                updateRegistration(0, filterPopMCategoryObs);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ClickBindingAdapter.setOnClick(this.mboundView0, mCallback1);
            ClickBindingAdapter.setOnClick(this.mboundView1, mCallback2);
            AutoLayout.setScaledPaddingBottom(this.mboundView1, 28);
            AutoLayout.setScaledPaddingTop(this.mboundView1, 20);
            ViewBindings.setItemAnimatorEnabled(this.recyclerView, false);
            AutoLayout.setScaledMarginLayoutLeft(this.recyclerView, 24);
            AutoLayout.setScaledMarginLayoutRight(this.recyclerView, 24);
            AutoLayout.setScaledMarginLayoutTop(this.recyclerView, 32);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any of the three bits, so the adapter gets the current list and item
            // binding after every change; with no filterPop both are null.
            RecyclerBindingAdapters.bindRecyclerView(this.recyclerView, ItemBinding.of(filterPopMItemBinding), filterPopMCategoryObs, null, null, null, null);
        }
    }
    // callback impls: sourceId 1 is the root view, 2 the content layout
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // filterPop is read at click time, so a popup set later is used without a rebind. A click
        // made while none is set does nothing.
        switch (sourceId) {
            case 1:
            {
                MaterialFilterPop filterPop = this.filterPop;
                if (filterPop != null) {
                    filterPop.dis();
                }
                break;
            }
            case 2:
            {
                MaterialFilterPop filterPop = this.filterPop;
                if (filterPop != null) {
                    filterPop.noVoid();
                }
                break;
            }
        }
    }
}
